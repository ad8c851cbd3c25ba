/*
 * Declares the category detail fetch by URL, category id and date string, yielding one raw
 * response.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model.PodcastCategoryDetail

import io.reactivex.Single

interface PodcastCategoryDetailApiFetcherI {

    fun getPodcastCategoryDetail(url: String, id: String, date: String): Single<PodcastCategoryDetail>
}
