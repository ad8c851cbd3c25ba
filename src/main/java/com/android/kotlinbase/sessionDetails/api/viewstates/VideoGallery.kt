/*
 * Wraps a News item as a session-detail view state whose type() always reports VIDEOGALLERY.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS.SessionDetailType
import com.android.kotlinbase.sessionDetails.api.model.News

data class VideoGallery(val videoList: News) : SessionDetailVS {
    override fun type(): SessionDetailType {
        return SessionDetailType.VIDEOGALLERY
    }

    companion object {
        /**
         * One shared instance, created once with the companion and built from News.empty.
         */
        val EMPTY = VideoGallery(News.empty)
    }
}
