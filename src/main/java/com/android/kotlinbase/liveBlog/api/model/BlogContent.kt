/*
 * One live blog entry, decoded by Moshi from the named JSON keys. adUnit and adSize have no JSON
 * name. The converter sets them, with every other field empty, on the ad placeholders it inserts.
 */
package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable
import com.squareup.moshi.Json

data class BlogContent(
    @field:Json(name = "content_id") val contentId: String?,
    @field:Json(name = "desc_withouthtml") val descWithOutHtml: String?,
    @field:Json(name = "desc_withhtml") val descWithHtml: String?,
    @field:Json(name = "updated_datetime") val updatedDateTime: String?,
    @field:Json(name = "timestamp") val timeStamp: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "posted_by") val postedBy: String?,
    @field:Json(name = "label") val label: String?,
    val adUnit: String?,
    val adSize: String?,
) : Serializable
