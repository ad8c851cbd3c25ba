package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * The tracker, flip and display-time fields are non-null, unlike the first seven.
 */
data class TabsData(

    @field:e_2(name = "tab_title")
    val tabTitle: String?,
    @field:e_2(name = "tab_url")
    val widgetUrl: String?,
    @field:e_2(name = "type")
    var type: String?,
    @field:e_2(name = "banner_url")
    val bannerUrl: String?,
    @field:e_2(name = "sponser_loader")
    val loader: String?,
    @field:e_2(name = "sponser_loader_dark")
    val loaderDark: String?,
    @field:e_2(name = "sponser_url")
    val sponserUrl: String?,

    @field:e_2(name = "gif_Image_Loader_tracker")
    val loaderTracker: String,

    @field:e_2(name = "gif_Image_Tapped_tracker")
    val tappedTracker: String,

    @field:e_2(name = "assembly_flip_count")
    val flipCount: Int,
    @field:e_2(name = "assembly_flip_duration")
    val flipDuration: Int,
    @field:e_2(name = "assembly_flip_imageType")
    val flipImageType: String,

    @field:e_2(name = "assembly_sponser_display_time")
    val sponserTime: Int

) {
    companion object {
        /**
         * Arguments are positional, matching field order; type is a var, so changing it here
         * affects every holder of this shared instance.
         */
        val EMPTY = TabsData("", "", "", "", "",
            "", "", "", "",0,0,"",0)
    }
}
