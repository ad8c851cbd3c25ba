/*
 * Builds the listing stream in three steps: fetch the raw page, convert it to view states, then
 * apply the transformer from SchedulingStrategyFactory.
 */
package com.android.kotlinbase.photolisting.api.repository

import com.android.kotlinbase.photolisting.api.converter.PhotoListViewStatesConverter
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListViewStates
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import io.reactivex.Single

class PhotoListRepository(
    private val photoListApiFetcherI: PhotoListApiFetcherI,
    private val photoListViewStatesConverter: PhotoListViewStatesConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    /**
     * Nothing runs until a subscriber arrives. The converter runs as the map function, so an
     * exception it throws reaches the subscriber as onError, just as a network failure does; no
     * loading state is emitted.
     */
    fun getPhotoList(url: String, id: Int, page: Int): Single<PhotoListViewStates> =
        photoListApiFetcherI.getPhotoList(url, id, page)
            .map(photoListViewStatesConverter)
            .compose(schedulingStrategyFactory.create())
}
