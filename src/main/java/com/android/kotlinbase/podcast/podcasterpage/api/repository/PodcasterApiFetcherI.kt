/*
 * Fetch contract for one page of a podcaster, keyed by URL, id and page.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.repository

import com.android.kotlinbase.podcast.podcasterpage.api.model.PodcasterData

import io.reactivex.Single

interface PodcasterApiFetcherI {

    fun getPodcaster(url: String, id: Int, page: Int): Single<PodcasterData>
}
