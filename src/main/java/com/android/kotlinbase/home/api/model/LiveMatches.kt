/*
 * Moshi model for a JSON object whose "matches" key holds the live match data.
 */
package com.android.kotlinbase.home.api.model

import java.util.ArrayList
import com.squareup.moshi.Json

data class LiveMatches(
    @field:Json(name = "matches")
    val matches: Matches
){
    companion object{
        /**
         * Shared default instance whose match list is empty.
         */
        val EMPTY = LiveMatches(Matches(match = ArrayList()))
    }
}
