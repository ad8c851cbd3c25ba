package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable

import zh.e_2

/**
 * Each update carries its description twice, with and without HTML. updatedDateTime stays an
 * unparsed String.
 */
data class LiveUpdates(@field:e_2(name = "id") val id: String?,
                       @field:e_2(name = "desc_withouthtml") val descWithOutHtml: String?,
                       @field:e_2(name = "desc_withhtml") val descWithHtml: String?,
                       @field:e_2(name = "updated_datetime") val updatedDateTime: String?,
                       @field:e_2(name = "title") val title: String?
                       ):Serializable
