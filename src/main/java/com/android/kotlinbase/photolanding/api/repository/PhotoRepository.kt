/*
 * Turns a fetched photo landing page into view states for callers by fetching the raw model and
 * converting it.
 */
package com.android.kotlinbase.photolanding.api.repository

import com.android.kotlinbase.photolanding.api.converter.PhotoLandingViewStatesConverter
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingViewStates
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Single

class PhotoRepository(
    private val photoApiFetcherI: PhotoApiFetcherI,
    private val photoLandingViewStatesConverter: PhotoLandingViewStatesConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    fun getPhotoList(url: String, page: Int): Single<PhotoLandingViewStates> {
        // The converter itself serves as the map function, and compose comes last so the
        // scheduling transformer wraps both the fetch and the conversion.
        return photoApiFetcherI.getPhotoLanding(url, page)
            .map(photoLandingViewStatesConverter)
            .compose(schedulingStrategyFactory.create())
    }
}
