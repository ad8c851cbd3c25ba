package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import json.JsonField

/**
 * stories is non-null with no default, unlike the nullable title and bgColor.
 */
data class RelatedNews(
    @field:JsonField(name="title")
    val title: String?,
    @field:JsonField(name="bg_color")
    val bgColor: String?,
    @field:JsonField(name="stories")
    val stories: List<Stories>
):Serializable
