package com.android.kotlinbase.photolanding.api.viewstates

import com.android.kotlinbase.photolisting.api.viewstates.PhotosList

/**
 * One gallery in a landing carousel, with the pictures it holds.
 */
data class PhotoList(
    val photoId: String,
    val photoTitle: String,
    val photoDescription: String,
    val photoBigImage: String,
    val width: String,
    val height: String,
    val authorImage: String,
    val authorId: String,
    val authorTitle: String,
    val updatedDateTime: String,
    val updatedLocation: String,
    val photoCount: String,
    val photoShareLink: String,
    val photos: List<PhotosList>
)
