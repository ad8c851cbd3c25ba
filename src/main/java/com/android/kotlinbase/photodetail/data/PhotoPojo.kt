package com.android.kotlinbase.photodetail.data

/**
 * Photo class holds id, title and image of a photo inside list.
 */
data class PhotoPojo(
        val pId: Int,
        val pTitle: String?,
        val pImage: String?
)
