/*
 * Declares one call that fetches a gallery's details by URL and numeric id, as a single Rx result.
 */
package com.android.kotlinbase.photodetail.api.repository

import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import io.reactivex.Single

interface PhotoDetailsApiFetcherI {
    fun getPhotoDetails(url: String, id: Int): Single<PhotoDetailApiModel>
}
