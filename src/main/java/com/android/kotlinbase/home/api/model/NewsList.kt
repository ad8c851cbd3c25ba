/*
 * Holds one news entry as read through Moshi, where each annotated property takes its value from
 * the JSON key named in its @field:Json annotation. The companion supplies one ready-made instance
 * whose fields are all non-null defaults, built from the EMPTY constants of NPhoto, NVideo and
 * NWidget.
 */
package com.android.kotlinbase.home.api.model

import com.android.kotlinbase.livetv.api.model.Channel
import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must null-check. liveTv, adsUnit and adsSize are var and
 * carry no Json name, unlike the rest.
 */
data class NewsList(
    @field:Json(name = "n_id") val nId: String?,
    @field:Json(name = "n_type") val nType: String?,
    @field:Json(name = "n_title") val nTitle: String?,
    @field:Json(name = "n_category_name") val nCategoryName: String?,
    @field:Json(name = "n_image") val nImage: String?,
    @field:Json(name = "n_related_stories") val nRelatedStories: List<NRelatedStories>?,
    @field:Json(name = "n_updated_datetime") val nUpdatedDateTime: String?,
    @field:Json(name = "n_share_desc") val nShareDesc: String?,
    @field:Json(name = "n_share_url") val nShareUrl: String?,
    @field:Json(name = "n_photo") val nPhoto: NPhoto?,
    @field:Json(name = "n_video") val nVideo: NVideo?,
    @field:Json(name = "n_widget") val nWidget: NWidget?,
    var liveTv: List<Channel>?,
    var adsUnit: String?,
    var adsSize: String?,
    @field:Json(name = "n_is_video_associated") val nIsVideoAssociated:
    Int?,
    @field:Json(name = "font_size") val nFontSize: String?,
    @field:Json(name = "n_dark_image")
    val nDarkImage: String?,
    @field:Json(name = "n_is_blog")
    val nIsBlog: String?,
    @field:Json(name = "n_read_time")
    val nReadTime: Int?
) {
    companion object {
        /**
         * Created once and shared by every caller, since liveTv, adsUnit and adsSize are var,
         * assigning them on INITIAL_AD changes the same object for all readers, so copy() gives a
         * separate entry. As a data class, any instance with equal field values compares equal to
         * it.
         */
        val INITIAL_AD: NewsList = NewsList(
            nId = "",
            nType = "",
            nTitle = "",
            nCategoryName = "",
            nImage = "",
            nRelatedStories = emptyList(),
            nUpdatedDateTime = "",
            nShareDesc = "",
            nShareUrl = "",
            nPhoto = NPhoto.EMPTY,
            nVideo = NVideo.EMPTY,
            nWidget = NWidget.EMPTY,
            liveTv = emptyList(),
            adsUnit = "",
            adsSize = "",
            nIsVideoAssociated = 0,
            nFontSize = "",
            nDarkImage = "",
            nIsBlog = "",
            nReadTime = 0
        )
    }
}
