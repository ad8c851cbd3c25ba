/*
 * One live update entry as Moshi maps it. It carries the text twice, once plain and once with
 * HTML, plus id, title and update time, all as nullable strings.
 */
package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class LiveUpdates(@field:Json(name = "id") val id: String?,
                       @field:Json(name = "desc_withouthtml") val descWithOutHtml: String?,
                       @field:Json(name = "desc_withhtml") val descWithHtml: String?,
                       @field:Json(name = "updated_datetime") val updatedDateTime: String?,
                       @field:Json(name = "title") val title: String?
                       ):Serializable
