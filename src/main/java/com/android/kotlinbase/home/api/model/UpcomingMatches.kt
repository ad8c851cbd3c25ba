/*
 * Wraps the JSON matches object in a Matches value; EMPTY holds a Matches built from an empty
 * list.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class UpcomingMatches(

    @field:Json(name = "matches")
    val matches: Matches

) {
    companion object {
        val EMPTY = UpcomingMatches(
            Matches(
                arrayListOf()
            )
        )
    }
}
