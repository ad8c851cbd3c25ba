/*
 * Holds one state's seat tally as decoded by Moshi, with a nested list of PartyDetail entries.
 */
package com.android.kotlinbase.election.api.model

import java.io.Serializable
import com.squareup.moshi.Json

/**
 * Seat counts arrive as strings and partyDetail may be null, so callers must parse and null-check
 * them.
 */
data class OverallSeatDistribution(
    @field:Json(name = "order")
    val order: String?,
    @field:Json(name = "state_id")
    val stateId: String?,
    @field:Json(name = "state_name")
    val stateName: String?,
    @field:Json(name = "state_name_h")
    val stateNameHindi: String?,
    @field:Json(name = "total_seat")
    val totalSeat: String?,
    @field:Json(name = "declared_seat")
    val declaredSeat: String?,
    @field:Json(name = "party_detail")
    val partyDetail: List<PartyDetail>?
) : Serializable
