/*
 * Holds a widget's type, share text, title, short and extended URLs and action as nullable strings
 * parsed by Moshi; the title is read from the JSON key "tilte".
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class NWidget(
    @field:Json(name="type")
    val type: String?,
    @field:Json(name="share_desc")
    val shareDesc: String?,
    @field:Json(name="tilte")
    val title: String?,
    @field:Json(name="short_url")
    val shortUrl: String?,
    @field:Json(name="extended_url")
    val extendedUrl: String?,
    @field:Json(name="action")
    val action: String?
){
    companion object{
        /**
         * Default instance with every field set to an empty string.
         */
        val EMPTY = NWidget(
            type = "",
            shareDesc = "",
            title = "",
            shortUrl = "",
            extendedUrl = "",
            action = ""
        )
    }
}
