/*
 * Holds recent matches decoded from the JSON key matches; EMPTY wraps an empty list.
 */
package com.android.kotlinbase.scorecard.api.model

import com.squareup.moshi.Json

data class RecentMatches(
    @field:Json(name = "matches")
    val matches: Matches
) {

    companion object {
        val EMPTY = RecentMatches(Matches(arrayListOf()))
    }
}
