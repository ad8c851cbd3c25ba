package com.android.kotlinbase.home.api.model

import zh.e_2

data class NWidget(
    @field:e_2(name="type")
    val type: String?,
    @field:e_2(name="share_desc")
    val shareDesc: String?,
    @field:e_2(name="tilte")
    val title: String?,
    @field:e_2(name="short_url")
    val shortUrl: String?,
    @field:e_2(name="extended_url")
    val extendedUrl: String?,
    @field:e_2(name="action")
    val action: String?
){
    companion object{
        /**
         * Default fills all six fields with empty strings, but parsed instances can carry null, so
         * callers should handle both.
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
