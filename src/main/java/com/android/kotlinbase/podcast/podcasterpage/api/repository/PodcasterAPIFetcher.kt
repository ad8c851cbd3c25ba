/*
 * Passes the URL, podcaster id and page straight to the Retrofit backend and returns its Single
 * unchanged.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.repository

import com.android.kotlinbase.podcast.podcasterpage.api.PodcasterBackend
import com.android.kotlinbase.podcast.podcasterpage.api.model.PodcasterData

import io.reactivex.Single

class PodcasterAPIFetcher(private val backEnd: PodcasterBackend) : PodcasterApiFetcherI {

    override fun getPodcaster(url: String, id: Int, page: Int): Single<PodcasterData> =
        backEnd.loadPodcaster(url, id, page)
}
