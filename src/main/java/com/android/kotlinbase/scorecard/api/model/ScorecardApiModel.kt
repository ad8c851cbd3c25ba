/*
 * Top-level response decoded by Moshi, mapping the JSON keys upcoming, recent and live onto three
 * separate match groups.
 */
package com.android.kotlinbase.scorecard.api.model

import com.squareup.moshi.Json

data class ScorecardApiModel(
    @field:Json(name = "upcoming")
    val upcomingMatches: UpcomingMatches,

    @field:Json(name = "recent")
    val recentMatches: RecentMatches,

    @field:Json(name = "live")
    val liveMatches: LiveMatches

)
