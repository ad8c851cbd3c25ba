/*
 * Feeds PhotoDetailsViewStatesConverter a gallery model with two photos. Status "1" must give a
 * Success carrying the gallery's fields and its photos in order. Status "0" must give an
 * API_ERROR.
 */
package com.android.kotlinbase.photodetail

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.photodetail.api.converter.PhotoDetailsViewStatesConverter
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.photodetail.api.viewstates.Photo
import org.junit.Assert.assertEquals
import org.junit.Test

class PhotoDetailsConverterTest {

    private val photos = listOf(Photo("Crowd", "PTI", "600", "81", "81.jpg", "800"), Photo("Stage", "", "", "82", "82.jpg", ""))

    /**
     * Only the status varies between the two tests; the gallery data is the same in both.
     */
    private fun convert(status: String) = PhotoDetailsViewStatesConverter().apply(PhotoDetailApiModel(status, "ok",
        PhotoDetailApiModel.Data("8", "Rally", null, "2", "share/8", "s3", "Politics", "2024-06-04", photos)))

    @Test
    fun aGalleryBecomesItsDetailWithItsPhotosInOrder() {
        val gallery = (convert("1") as ResponseState.Success).response
        // The null passed as the comment count comes out as an empty string.
        assertEquals(listOf("8", "Rally", "", "2", "share/8", "Politics"),
            listOf(gallery.id, gallery.title, gallery.commentCount, gallery.photoCount, gallery.shareLink, gallery.subcategoryTitle))
        assertEquals(photos, gallery.photo)
    }

    @Test
    fun aFailedStatusIsAnApiErrorWithTheServersMessage() {
        // The model's message "ok" becomes the error text, and the code is 0.
        assertEquals(ResponseState.Error(ErrorType.API_ERROR, "ok", 0), convert("0"))
    }
}
