/*
 * Moshi-mapped content block of an article with its type, value, ratio, id, thumbnail and caption.
 * EMPTY sets every field to an empty string rather than null.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable
import com.squareup.moshi.Json

data class Article (
        @field:Json(name = "type")
        val type: String?,
        @field:Json(name = "value")
        val value: String?,
        @field:Json(name = "ratio")
        val ratio: String?,
        @field:Json(name = "id")
        val id: String?,
        @field:Json(name = "thumbnail_url")
        val thumbnail: String?,
        @field:Json(name = "image_caption")
        val imageCaption: String?): Serializable{

        companion object {
                val EMPTY = Article("","","","","","")
        }

}
