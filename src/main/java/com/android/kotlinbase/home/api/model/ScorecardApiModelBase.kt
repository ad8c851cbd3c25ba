/*
 * Moshi maps a scorecard JSON object's upcoming, recent and live keys into three match groups.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class ScorecardApiModelBase(
    @field:Json(name = "upcoming") val upcomingMatches: UpcomingMatches,
    @field:Json(name = "recent") val recentMatches: RecentMatches,
    @field:Json(name = "live") val liveMatches: LiveMatches
)
