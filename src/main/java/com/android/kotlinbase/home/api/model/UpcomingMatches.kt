package com.android.kotlinbase.home.api.model

import zh.e_2

data class UpcomingMatches(

    @field:e_2(name = "matches")
    val matches: Matches

) {
    companion object {
        /**
         * A placeholder wrapping an empty list, so matches is never null.
         */
        val EMPTY = UpcomingMatches(
            Matches(
                arrayListOf()
            )
        )
    }
}
