/*
 * Fetches related videos or a video list by id and page, each as an RxJava Single.
 */
package com.android.kotlinbase.videolist.api.repository

import com.android.kotlinbase.videolist.api.model.VideoLanding

import io.reactivex.Single

interface VideoApiFetcherI {

    fun getRelatedVideoList(url: String, id: Int, pageNum: Int): Single<VideoLanding>

    fun getVideoList(url: String, id: Int, pageNum: Int): Single<VideoLanding>
}
