package com.android.kotlinbase.scorecard.api.model

import zh.e_2

/**
 * Holds the three match groups that the converter copies into ScorecardViewState.
 */
data class ScorecardApiModel(
    @field:e_2(name = "upcoming")
    val upcomingMatches: UpcomingMatches,

    @field:e_2(name = "recent")
    val recentMatches: RecentMatches,

    @field:e_2(name = "live")
    val liveMatches: LiveMatches

)
