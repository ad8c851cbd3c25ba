package com.android.kotlinbase.election.api.model

import java.io.Serializable

import json.JsonKey

/**
 * Seat counts arrive as strings and any field may be absent, so callers must parse and null-check.
 * Java serialization also requires every OverallSeatDistribution element to be Serializable.
 */
data class ResultTallyData(
    @field:JsonKey(name = "total_seat")
    val totalSeat: String?,
    @field:JsonKey(name = "total_seat_text")
    val totalSeatText: String?,
    @field:JsonKey(name = "declared_seat")
    val declaredSeat: String?,
    @field:JsonKey(name = "label")
    val label: String?,
    @field:JsonKey(name = "label_h")
    val labelHindi: String?,
    @field:JsonKey(name = "half_way_mark")
    val halfWayMark: String?,
    @field:JsonKey(name = "target_name_h")
    val targetNameHindi: String?,
    @field:JsonKey(name = "leads_win_h")
    val leadsWinHindi: String?,
    @field:JsonKey(name = "disclaimer_h")
    val disclaimerHindi: String?,
    @field:JsonKey(name = "overall_seat_distribution")
    val overallSeatDistribution: List<OverallSeatDistribution>?,
    @field:JsonKey(name = "half_way_mark_text_h")
    val halfWayMarkText: String?
) : Serializable
