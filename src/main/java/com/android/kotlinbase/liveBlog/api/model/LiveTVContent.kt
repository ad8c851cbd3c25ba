/*
 * Holds the non-null livetvcode string; EMPTY is one shared instance whose code is empty.
 */
package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class LiveTVContent(
    @field:Json(name = "livetvcode") val liveTvCode: String
) : Serializable {
    companion object {
        val EMPTY = LiveTVContent("")
    }
}
