package com.android.kotlinbase.videodetail.api.model

import zh.e_2

/**
 * anchorDetails is the only non-nullable property; every other field, chapters included, may be
 * null. vShowAd and isSponsored are strings while isVodChapter is an Int, so compare each flag in
 * its own type.
 */
data class VideoDetail(

    @field:e_2(name = "v_id")
    val videoId: String?,
    @field:e_2(name = "v_title")
    val videoTitle: String?,
    @field:e_2(name = "v_updated_datetime")
    val updatedDateTime: String?,
    @field:e_2(name = "v_large_image")
    val videoImage: String?,
    @field:e_2(name = "v_short_desc")
    val videoDesc: String?,
    @field:e_2(name = "v_duration")
    val videoDuration: String?,
    @field:e_2(name = "v_url")
    val videoUrl: String?,
    @field:e_2(name = "v_ratio")
    val vRatio: String?,
    @field:e_2(name = "v_subcategory_id")
    val subcatId: String?,
    @field:e_2(name = "v_subcategory_title")
    val subCat: String?,
    @field:e_2(name = "v_share_url")
    val shareUrl: String?,
    @field:e_2(name = "v_download_url")
    val vDwonloadUrl: String?,
    @field:e_2(name = "v_credit")
    val vAnchorName: String?,
    @field:e_2(name = "anchor")
    val anchorDetails: List<Anchor>,
    @field:e_2(name = "location")
    val location: String?,
    @field:e_2(name = "v_show_ad")
    val vShowAd: String?,
    @field:e_2(name = "is_sponsored")
    val isSponsored: String?,
    @field:e_2(name = "chapters")
    val chapters: List<Chapters>?,
    @field:e_2(name = "is_vod_chapter")
    val isVodChapter: Int?

)
