/*
 * Wraps the matches object of a recent matches JSON response.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class RecentMatches(@field:Json(name = "matches")
                   val matches: Matches) {
    companion object {
        /**
         * Shared instance whose Matches holds an empty list.
         */
        val EMPTY = RecentMatches(Matches(ArrayList()))
    }
}
