/*
 * Network source that passes the URL and page straight to PhotoBackend and returns its Single
 * unchanged, with no mapping or threading.
 */
package com.android.kotlinbase.photolanding.api.repository

import com.android.kotlinbase.photolanding.api.PhotoBackend
import com.android.kotlinbase.photolanding.api.model.PhotoLandingModel

import io.reactivex.Single

class PhotoApiFetcher(private val backEnd: PhotoBackend) : PhotoApiFetcherI {

    override fun getPhotoLanding(url: String, page: Int): Single<PhotoLandingModel> =
         backEnd.loadPhotoLanding(url, page)
}
