package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import json.JsonField

/**
 * All fields are nullable strings, including id, so callers must handle null.
 */
data class Stories(
    @JsonField(name="id")
    val id: String?,
    @JsonField(name="title")
    val title: String?,
    @JsonField(name="type")
    val type: String?,
    @JsonField(name="img_url")
    val imgUrl: String?,
    @JsonField(name="url")
    val url: String?
):Serializable
