/*
 * Implements the rx Converter step that turns a raw gallery response into a ResponseState.
 */
package com.android.kotlinbase.photodetail.api.converter

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.photodetail.api.viewstates.PhotoDetailsViewState
import com.android.kotlinbase.rx.Converter

/**
 * Maps a gallery's detail response to its view state; only a status code of 1 yields the gallery,
 * any other is an API error carrying the server's message.
 */
class PhotoDetailsViewStatesConverter : Converter<PhotoDetailApiModel, ResponseState<PhotoDetailsViewState>> {

    override fun apply(apiData: PhotoDetailApiModel): ResponseState<PhotoDetailsViewState> {
        // The error code is the status code parsed as an Int, or 0 when it is null or not numeric.
        // For example, "404" gives 404 and "abc" gives 0.
        if (apiData.statusCode != "1") return ResponseState.Error(ErrorType.API_ERROR, apiData.statusMessage.orEmpty(), apiData.statusCode?.toIntOrNull() ?: 0)
        // data is read only after the status check passes, so error responses never touch it.
        val data = apiData.data
        // Null text fields become empty strings, photo is passed through as received, and author
        // is always an empty list.
        return ResponseState.Success(PhotoDetailsViewState(
            statusCode = apiData.statusCode.orEmpty(),
            statusMessage = apiData.statusMessage.orEmpty(),
            commentCount = data.commentCount.orEmpty(),
            id = data.id,
            photoCount = data.photoCount.orEmpty(),
            shareLink = data.shareLink.orEmpty(),
            title = data.title.orEmpty(),
            subcategoryId = data.subcategoryId.orEmpty(),
            subcategoryTitle = data.subcategoryTitle.orEmpty(),
            updatedDatetime = data.updatedDatetime.orEmpty(),
            photo = data.photo,
            author = emptyList()
        ))
    }
}
