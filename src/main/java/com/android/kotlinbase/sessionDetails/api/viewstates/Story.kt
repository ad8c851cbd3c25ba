/*
 * Wraps one News item as a session-detail view state whose type() always reports STORY.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS.SessionDetailType
import com.android.kotlinbase.sessionDetails.api.model.News

data class Story(val storyList: News) : SessionDetailVS {
    override fun type(): SessionDetailType {
        return SessionDetailType.STORY
    }

    companion object {
        /**
         * One shared instance, built from News.empty.
         */
        val EMPTY = Story(News.empty)
    }
}
