/*
 * Wraps a photo count that Moshi reads as a nullable string.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class NPhoto(
    @field:Json(name="n_photo_count")
    val nPhotoCount: String?
){
    companion object{
        /**
         * Default whose count is an empty string rather than null.
         */
        val EMPTY = NPhoto(
            nPhotoCount = ""
        )
    }
}
