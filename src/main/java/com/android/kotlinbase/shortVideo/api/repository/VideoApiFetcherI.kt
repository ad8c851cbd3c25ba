/*
 * Declares how the short-video screens fetch data: one video's detail by id, or a page of the
 * video list. Each call takes a URL and returns one RxJava Single result.
 */
package com.android.kotlinbase.shortVideo.api.repository

import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import com.android.kotlinbase.videolist.api.model.VideoLanding

import io.reactivex.Single

interface VideoApiFetcherI {

    fun getVideoDetail(url: String, id: Int): Single<VideoDetailLanding>

    fun getVideoList(url: String, pageNum: Int): Single<VideoLanding>
}
