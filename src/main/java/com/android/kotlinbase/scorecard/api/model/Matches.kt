/*
 * Wraps the list of matches decoded from the JSON key match, with an empty default.
 */
package com.android.kotlinbase.scorecard.api.model

import com.squareup.moshi.Json

data class Matches(
    @field:Json(name = "match")
    val match: List<Match>
) {
    companion object {
        val EMPTY = Matches(arrayListOf())
    }
}
