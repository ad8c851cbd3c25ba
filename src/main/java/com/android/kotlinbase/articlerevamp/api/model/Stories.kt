/*
 * Story entry for RelatedNews; Moshi binds each nullable field, including the string id, to its
 * snake_case JSON key.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class Stories(
    @field:Json(name="id")
    val id: String?,
    @field:Json(name="title")
    val title: String?,
    @field:Json(name="type")
    val type: String?,
    @field:Json(name="img_url")
    val imgUrl: String?,
    @field:Json(name="url")
    val url: String?
):Serializable
