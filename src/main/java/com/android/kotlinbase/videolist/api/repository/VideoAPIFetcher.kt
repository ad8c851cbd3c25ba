/*
 * Implements VideoApiFetcherI by passing both the related-video request and the main video-list
 * request unchanged to the same VideoBackend.loadVideolanding call, so both return the same
 * VideoLanding shape.
 */
package com.android.kotlinbase.videolist.api.repository

import com.android.kotlinbase.videolist.api.VideoBackend
import com.android.kotlinbase.videolist.api.model.VideoLanding

import io.reactivex.Single

class VideoAPIFetcher (private val backEnd: VideoBackend): VideoApiFetcherI {

    override fun getRelatedVideoList(url: String, id: Int, pageNum: Int): Single<VideoLanding> {
       return backEnd.loadVideolanding(url,id, pageNum)
    }

    override fun getVideoList(url: String, id: Int, pageNum: Int): Single<VideoLanding> {
        return backEnd.loadVideolanding(url, id, pageNum)
    }
}
