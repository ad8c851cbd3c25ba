package com.android.kotlinbase.scorecard.api.model

import zh.e_2

data class UpcomingMatches(

    @field:e_2(name = "matches")
    val matches: Matches

) {
    companion object {
        /**
         * Placeholder wrapping its own empty Matches instead of reusing Matches.EMPTY.
         */
        val EMPTY = UpcomingMatches(Matches(arrayListOf()))
    }
}
