package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * All three match groups are non-null, so each must be supplied when constructing this.
 */
data class ScorecardApiModelBase(
    @field:e_2(name = "upcoming") val upcomingMatches: UpcomingMatches,
    @field:e_2(name = "recent") val recentMatches: RecentMatches,
    @field:e_2(name = "live") val liveMatches: LiveMatches
)
