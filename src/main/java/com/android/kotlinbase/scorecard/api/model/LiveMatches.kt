/*
 * Moshi-bound wrapper for the JSON "matches" object, with a ready-made EMPTY instance built from
 * an empty list.
 */
package com.android.kotlinbase.scorecard.api.model

import com.squareup.moshi.Json

data class LiveMatches(@field:Json(name = "matches") val matches: Matches) {
    companion object {
        /**
         * One shared instance, created once when the companion object is initialized.
         */
        val EMPTY: LiveMatches =
            LiveMatches(
                Matches(
                    arrayListOf(),
                ),
            )
    }
}
