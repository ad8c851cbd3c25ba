/*
 * Holds one election result tally as Moshi reads it from JSON, each property bound by @field:Json
 * to its snake_case key. Every property is nullable, so a key that is absent or null in the
 * payload leaves null here.
 */
package com.android.kotlinbase.election.api.model

import java.io.Serializable

import com.squareup.moshi.Json

/**
 * Seat counts such as total, declared and half-way mark arrive as strings, so callers must parse
 * them before comparing or adding.
 */
data class ResultTallyData(
    @field:Json(name = "total_seat")
    val totalSeat: String?,
    @field:Json(name = "total_seat_text")
    val totalSeatText: String?,
    @field:Json(name = "declared_seat")
    val declaredSeat: String?,
    @field:Json(name = "label")
    val label: String?,
    @field:Json(name = "label_h")
    val labelHindi: String?,
    @field:Json(name = "half_way_mark")
    val halfWayMark: String?,
    @field:Json(name = "target_name_h")
    val targetNameHindi: String?,
    @field:Json(name = "leads_win_h")
    val leadsWinHindi: String?,
    @field:Json(name = "disclaimer_h")
    val disclaimerHindi: String?,
    @field:Json(name = "overall_seat_distribution")
    val overallSeatDistribution: List<OverallSeatDistribution>?,
    @field:Json(name = "half_way_mark_text_h")
    val halfWayMarkText: String?
) : Serializable
