package com.android.kotlinbase.scorecard.api.model

import zh.e_2

data class LiveMatches(@field:e_2(name = "matches") val matches: Matches) {
    companion object {
        /**
         * Single instance whose Matches holds an empty list.
         */
        val EMPTY: LiveMatches =
            LiveMatches(
                Matches(
                    arrayListOf(),
                ),
            )
    }
}
