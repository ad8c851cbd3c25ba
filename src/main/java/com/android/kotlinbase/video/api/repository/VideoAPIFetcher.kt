/*
 * Implements VideoApiFetcherI by passing each request straight to VideoBackend and returning its
 * Single unchanged, with no mapping, scheduling or error handling here.
 */
package com.android.kotlinbase.video.api.repository

import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.video.api.VideoBackend
import com.android.kotlinbase.video.api.model.VideoLanding
import io.reactivex.Single
class VideoAPIFetcher constructor(private val backEnd: VideoBackend):VideoApiFetcherI {
    override fun fetchWidgetUrl(widgetUrl: String): Single<WidgetType> {
        return backEnd.loadWidgetUrl(widgetUrl)
    }

    /**
     * The url and page are forwarded exactly as received, so the caller supplies valid paging.
     */
    override fun getVideoList(url:String,page:Int):Single<VideoLanding> {
        return backEnd.loadVideoLanding(url,page)
    }

}
