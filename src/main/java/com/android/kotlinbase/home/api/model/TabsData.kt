/*
 * Holds one tab entry decoded by Moshi, each @field:Json name mapping a snake_case JSON key onto a
 * property; only the first seven strings are nullable.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class TabsData(

    @field:Json(name = "tab_title")
    val tabTitle: String?,
    @field:Json(name = "tab_url")
    val widgetUrl: String?,
    @field:Json(name = "type")
    var type: String?,
    @field:Json(name = "banner_url")
    val bannerUrl: String?,
    @field:Json(name = "sponser_loader")
    val loader: String?,
    @field:Json(name = "sponser_loader_dark")
    val loaderDark: String?,
    @field:Json(name = "sponser_url")
    val sponserUrl: String?,

    @field:Json(name = "gif_Image_Loader_tracker")
    val loaderTracker: String,

    @field:Json(name = "gif_Image_Tapped_tracker")
    val tappedTracker: String,

    @field:Json(name = "assembly_flip_count")
    val flipCount: Int,
    @field:Json(name = "assembly_flip_duration")
    val flipDuration: Int,
    @field:Json(name = "assembly_flip_imageType")
    val flipImageType: String,

    @field:Json(name = "assembly_sponser_display_time")
    val sponserTime: Int

) {
    companion object {
        /**
         * Positional placeholder: all ten strings are empty and flipCount, flipDuration and
         * sponserTime are 0; since type is a var, changing it here changes it for every user of
         * this shared instance.
         */
        val EMPTY = TabsData("", "", "", "", "",
            "", "", "", "",0,0,"",0)
    }
}
