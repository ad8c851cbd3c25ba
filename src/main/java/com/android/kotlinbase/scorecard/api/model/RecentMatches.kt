package com.android.kotlinbase.scorecard.api.model

import zh.e_2

data class RecentMatches(
    @field:e_2(name = "matches")
    val matches: Matches
) {

    companion object {
        /**
         * Placeholder wrapping its own empty Matches instead of reusing Matches.EMPTY.
         */
        val EMPTY = RecentMatches(Matches(arrayListOf()))
    }
}
