/*
 * Carries one author's id, image and title read from JSON; each may be null.
 */
package com.android.kotlinbase.photodetail.api.model

import com.squareup.moshi.Json

data class PhotoAuthor(
    @field:Json(name = "a_id")
    val authorId: String?,
    @field:Json(name = "a_image")
    val authorImage: String?,
    @field:Json(name = "a_title")
    val authorTitle: String?
)
