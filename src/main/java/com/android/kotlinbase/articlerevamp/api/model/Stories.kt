package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import json.JsonField

/**
 * All fields are nullable strings, including id, so callers must handle null.
 */
data class Stories(
    @field:JsonField(name="id")
    val id: String?,
    @field:JsonField(name="title")
    val title: String?,
    @field:JsonField(name="type")
    val type: String?,
    @field:JsonField(name="img_url")
    val imgUrl: String?,
    @field:JsonField(name="url")
    val url: String?
):Serializable
