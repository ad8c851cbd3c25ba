/*
 * Declares the landing fetch by URL and page number, yielding one parsed landing response.
 */
package com.android.kotlinbase.photolanding.api.repository

import com.android.kotlinbase.photolanding.api.model.PhotoLandingModel
import io.reactivex.Single

interface PhotoApiFetcherI {
    fun getPhotoLanding(url: String, page: Int): Single<PhotoLandingModel>
}
