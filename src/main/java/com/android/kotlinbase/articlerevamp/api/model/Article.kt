package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable
import zh.e_2

data class Article (
        @field:e_2(name = "type")
        val type: String?,
        @field:e_2(name = "value")
        val value: String?,
        @field:e_2(name = "ratio")
        val ratio: String?,
        @field:e_2(name = "id")
        val id: String?,
        @field:e_2(name = "thumbnail_url")
        val thumbnail: String?,
        @field:e_2(name = "image_caption")
        val imageCaption: String?): Serializable{

        companion object {
                /**
                 * All six fields are empty strings, not null. Being a data class, equality with
                 * this value compares field by field.
                 */
                val EMPTY = Article("","","","","","")
        }

}
