/*
 * Implements VideoApiFetcherI by passing each call straight to VideoDetailBackend with its
 * arguments unchanged. It adds no mapping, threading or error handling. Callers such as
 * VideoRepository build scheduling and conversion on top of the Single and Observable it returns.
 */
package com.android.kotlinbase.videodetail.api.repository

import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.videodetail.api.VideoDetailBackend
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import io.reactivex.Observable
import io.reactivex.Single

class VideoAPIFetcher(private val backEnd: VideoDetailBackend) : VideoApiFetcherI {

    override fun fetchWidgetUrl(widgetUrl: String): Single<WidgetType> {
        return backEnd.loadWidgetUrl(widgetUrl)
    }

    override fun getReactionAPI(url: String, id: String): Observable<ReactionData> {
        return backEnd.getReactionAPI(url, id)
    }

    override fun getVideoDetail(url: String, id: Int): Single<VideoDetailLanding> {
        return backEnd.loadVideoDetail(url, id)
    }

    override fun postReactionAPI(
        url: String,
        haha: Int,
        angry: Int,
        sad: Int,
        shocked: Int,
        heart: Int,
        like: Int,
        heartEyes: Int,
        contentMetaType: String,
        ppid: String
    ): Observable<ReactionModel> {
        // The reaction counts are passed positionally. The order haha, angry, sad, shocked, heart,
        // like, heartEyes must match the order in the backend call, or counts land on the wrong
        // reaction.
        return backEnd.postReactionAPI(
            url, haha, angry, sad, shocked, heart, like, heartEyes,
            contentMetaType, ppid
        )
    }
}
