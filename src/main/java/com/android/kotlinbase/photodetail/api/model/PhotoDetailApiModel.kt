/*
 * Moshi model for one gallery response: a status envelope around a Data object whose photo list
 * holds the pictures. Status code and message are strings here, not numbers.
 */
package com.android.kotlinbase.photodetail.api.model

import com.android.kotlinbase.photodetail.api.viewstates.Photo
import com.squareup.moshi.Json

/**
 * One photo gallery: its details and its photos.
 */
data class PhotoDetailApiModel(
    @field:Json(name = "status_code") val statusCode: String?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "data") val data: Data
) {
    /**
     * Only id and photo are declared non-null. Counts, link, subcategory and timestamp are
     * nullable strings and are not parsed, so readers must supply defaults.
     */
    data class Data(
        @field:Json(name = "id") val id: String,
        @field:Json(name = "title") val title: String?,
        @field:Json(name = "comment_count") val commentCount: String?,
        @field:Json(name = "photo_count") val photoCount: String?,
        @field:Json(name = "share_link") val shareLink: String?,
        @field:Json(name = "subcategory_id") val subcategoryId: String?,
        @field:Json(name = "subcategory_title") val subcategoryTitle: String?,
        @field:Json(name = "updated_datetime") val updatedDatetime: String?,
        @field:Json(name = "photo") val photo: List<Photo>
    )
}
