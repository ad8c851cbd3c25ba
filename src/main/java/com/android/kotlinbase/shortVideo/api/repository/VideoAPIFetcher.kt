/*
 * Passes each fetch straight to ShorVideoBackend as the VideoApiFetcherI implementation, adding no
 * mapping, caching or threading, so callers get the backend's own Single with url, id and page
 * number unchanged.
 */
package com.android.kotlinbase.shortVideo.api.repository

import com.android.kotlinbase.shortVideo.api.ShorVideoBackend
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import com.android.kotlinbase.videolist.api.model.VideoLanding

import io.reactivex.Single
class VideoAPIFetcher constructor(private val backEnd: ShorVideoBackend) : VideoApiFetcherI {

    override fun getVideoDetail(url: String, id: Int): Single<VideoDetailLanding> {
        return backEnd.loadVideoDetail(url, id)
    }

    override fun getVideoList(url: String, pageNum: Int): Single<VideoLanding> {
        return backEnd.loadVideoList(url, pageNum)
    }
}
