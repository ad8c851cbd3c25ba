/*
 * Declares the network calls the video detail screen relies on. One-shot loads of the detail and
 * the widget return RxJava Single, while reading and posting reactions return Observable.
 * VideoRepository depends only on this contract, which VideoAPIFetcher implements.
 */
package com.android.kotlinbase.videodetail.api.repository

import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import io.reactivex.Observable
import io.reactivex.Single

interface VideoApiFetcherI {
    fun getVideoDetail(
        url: String,
        id: Int
    ): Single<VideoDetailLanding>
    fun getReactionAPI(
        url: String,
        id: String
    ): Observable<ReactionData>

    fun fetchWidgetUrl(widgetUrl: String): Single<WidgetType>
    fun postReactionAPI(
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
    ): Observable<ReactionModel>
}
