/*
 * One picture in a gallery. Every field, size included, is a string.
 */
package com.android.kotlinbase.photolisting.api.viewstates

data class PhotosList(
    val id: String,
    val caption: String,
    val imageUrl: String,
    val credit: String,
    val width: String,
    val height: String
)
