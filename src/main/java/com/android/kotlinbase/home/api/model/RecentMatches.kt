package com.android.kotlinbase.home.api.model

import zh.e_2

data class RecentMatches(@field:e_2(name = "matches")
                   val matches: Matches) {
    companion object {
        /**
         * One shared fallback instance whose matches start from an empty ArrayList.
         */
        val EMPTY = RecentMatches(Matches(ArrayList()))
    }
}
