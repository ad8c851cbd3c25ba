/*
 * Single-call contract for fetching one podcast detail page, so the repository is not tied to one
 * source.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.repository

import com.android.kotlinbase.podcast.podcastdetail.api.model.PodcastDetail

import io.reactivex.Single

interface PodcastDetailApiFetcherI {

    fun getPodcastDetail(url: String, page: Int): Single<PodcastDetail>
}
