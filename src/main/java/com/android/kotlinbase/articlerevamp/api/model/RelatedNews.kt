/*
 * Related-news section with an optional title and background colour; its stories list is non-null,
 * unlike those strings.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class RelatedNews(
    @field:Json(name="title")
    val title: String?,
    @field:Json(name="bg_color")
    val bgColor: String?,
    @field:Json(name="stories")
    val stories: List<Stories>
):Serializable
