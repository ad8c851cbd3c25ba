package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable
import zh.e_2

/**
 * Holds both blog entries and the ad slots the converter inserts. adUnit and adSize carry no key
 * mapping.
 */
data class BlogContent(
    @field:e_2(name = "content_id") val contentId: String?,
    @field:e_2(name = "desc_withouthtml") val descWithOutHtml: String?,
    @field:e_2(name = "desc_withhtml") val descWithHtml: String?,
    @field:e_2(name = "updated_datetime") val updatedDateTime: String?,
    @field:e_2(name = "timestamp") val timeStamp: String?,
    @field:e_2(name = "title") val title: String?,
    @field:e_2(name = "posted_by") val postedBy: String?,
    @field:e_2(name = "label") val label: String?,
    val adUnit: String?,
    val adSize: String?,
) : Serializable
