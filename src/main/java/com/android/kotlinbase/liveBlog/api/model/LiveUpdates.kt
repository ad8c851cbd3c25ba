package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable

import zh.e_2

/**
 * Each update carries its description twice, with and without HTML. updatedDateTime stays an
 * unparsed String.
 */
data class LiveUpdates(@e_2(name = "id") val id: String?,
                       @e_2(name = "desc_withouthtml") val descWithOutHtml: String?,
                       @e_2(name = "desc_withhtml") val descWithHtml: String?,
                       @e_2(name = "updated_datetime") val updatedDateTime: String?,
                       @e_2(name = "title") val title: String?
                       ):Serializable
