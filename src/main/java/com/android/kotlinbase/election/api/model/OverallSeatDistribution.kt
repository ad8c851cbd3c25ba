package com.android.kotlinbase.election.api.model

import java.io.Serializable
import zh.e_2

/**
 * Java serialization writes partyDetail too, so PartyDetail must stay Serializable or writing this
 * object throws NotSerializableException.
 */
data class OverallSeatDistribution(
    @field:e_2(name = "order")
    val order: String?,
    @field:e_2(name = "state_id")
    val stateId: String?,
    @field:e_2(name = "state_name")
    val stateName: String?,
    @field:e_2(name = "state_name_h")
    val stateNameHindi: String?,
    @field:e_2(name = "total_seat")
    val totalSeat: String?,
    @field:e_2(name = "declared_seat")
    val declaredSeat: String?,
    @field:e_2(name = "party_detail")
    val partyDetail: List<PartyDetail>?
) : Serializable
