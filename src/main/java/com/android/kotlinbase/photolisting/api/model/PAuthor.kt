package com.android.kotlinbase.photolisting.api.model

import json.JsonName

/**
 * All fields are non-null, and the converter uses only a photo's first author.
 */
data class PAuthor(

    @field:JsonName(name = "a_id")
    val authorId: String,

    @field:JsonName(name = "a_image")
    val authorImage: String,

    @field:JsonName(name = "a_title")
    val authorTitle: String
)
