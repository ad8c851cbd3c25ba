/*
 * Holds the list of Match objects that Moshi reads from the "match" JSON key.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class Matches(
    @field:Json(name="match")
    val match: List<Match>
){
    companion object{
        /**
         * Shared instance whose match list is empty.
         */
        val EMPTY = Matches(
            match = arrayListOf()
        )
    }
}
