/*
 * Describes one photo detail item as the repository emits it inside a ResponseState: status,
 * counts, share link, title, subcategory and update time as strings, plus Photo view states and
 * PhotoAuthor API models.
 */
package com.android.kotlinbase.photodetail.api.viewstates


import com.android.kotlinbase.photodetail.api.model.PhotoAuthor

/**
 * Counts and the timestamp are Strings, so callers must parse them before numeric or date use;
 * data-class equality compares both lists element by element.
 */
data class PhotoDetailsViewState(val statusCode: String,
                            val statusMessage: String,
                            val commentCount: String,
                            val id: String,
                            val photoCount: String,
                            val shareLink: String,
                            val title: String,
                            val subcategoryId: String,
                            val subcategoryTitle: String,
                            val updatedDatetime: String,
                            val photo: List<Photo>,
                            val author: List<PhotoAuthor>) {
    companion object {
        /**
         * Every string is empty, and both lists come from emptyList(). Code
         * reading photo or author therefore gets an empty list rather than null.
         */
        val EMPTY = PhotoDetailsViewState(
            statusCode = "",
            statusMessage = "",
            commentCount = "",
            id = "",
            photoCount = "",
            shareLink = "",
            title = "",
            subcategoryId = "",
            subcategoryTitle = "",
            updatedDatetime = "",
            photo = emptyList(),
            author = emptyList())
    }
}
