/*
 * Fetches a widget, or one page of a video list from a given URL, each as an RxJava Single.
 */
package com.android.kotlinbase.video.api.repository

import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.video.api.model.VideoLanding

import io.reactivex.Single

interface VideoApiFetcherI {

    fun fetchWidgetUrl(widgetUrl: String): Single<WidgetType>

    fun getVideoList(url: String, page: Int): Single<VideoLanding>
}
