package com.android.kotlinbase.scorecard.api.model

import zh.e_2

data class Matches(
    @field:e_2(name = "match")
    val match: List<Match>
) {
    companion object {
        /**
         * Shared placeholder with an empty match list, reused by every caller.
         */
        val EMPTY = Matches(arrayListOf())
    }
}
