/*
 * Wraps a News item as a session-detail view state whose type() always reports
 * BIG_IMAGE_TITLE_BOTTOM.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS.SessionDetailType
import com.android.kotlinbase.sessionDetails.api.model.News

data class TopNewsViewState(val data: News) : SessionDetailVS {
    /**
     * This class has no EMPTY instance.
     */
    override fun type(): SessionDetailType {
        return SessionDetailType.BIG_IMAGE_TITLE_BOTTOM
    }
}
