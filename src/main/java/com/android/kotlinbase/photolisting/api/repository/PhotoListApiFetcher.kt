/*
 * Implements the listing fetch by passing url, id and page unchanged to the Retrofit backend. It
 * adds no mapping or scheduling of its own; the repository applies both.
 */
package com.android.kotlinbase.photolisting.api.repository

import com.android.kotlinbase.photolisting.api.PhotoListBackend
import com.android.kotlinbase.photolisting.api.model.ApiModel
import io.reactivex.Single

class PhotoListApiFetcher(private val backend: PhotoListBackend) : PhotoListApiFetcherI {

    override fun getPhotoList(url: String, id: Int, page: Int): Single<ApiModel> =
        backend.loadPhotoList(url, id, page)
}
