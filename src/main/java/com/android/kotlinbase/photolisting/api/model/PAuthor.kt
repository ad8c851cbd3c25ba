/*
 * One author of a gallery. All three fields are non-null strings, and the converter reads only the
 * first author.
 */
package com.android.kotlinbase.photolisting.api.model

import com.squareup.moshi.Json

data class PAuthor(

    @field:Json(name = "a_id")
    val authorId: String,

    @field:Json(name = "a_image")
    val authorImage: String,

    @field:Json(name = "a_title")
    val authorTitle: String
)
