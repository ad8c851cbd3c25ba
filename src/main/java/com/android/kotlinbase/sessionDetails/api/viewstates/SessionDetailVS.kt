/*
 * Declares the contract that every session-detail view state reports a SessionDetailType, whose
 * value is the layout resource used to draw it.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.R

interface SessionDetailVS {
    /**
     * Several entries share a layout, e.g. PHOTOGALLERY, VIDEOGALLERY and STORY all use
     * item_home_news, so the layout id alone does not identify the type.
     */
    enum class SessionDetailType(val value: Int) {
        BIG_IMAGE_TITLE_BOTTOM(R.layout.big_image_title_bottom),
        PHOTOGALLERY(R.layout.item_home_news),
        VIDEOGALLERY(R.layout.item_home_news),
        ADSVIEW(R.layout.item_ads),
        STORY(R.layout.item_home_news),
        WEBVIEWWIDGET(R.layout.layout_webview),
        LIVE_UPDATES(R.layout.blog_live_updates),
        ELECTIONRTWIDGET(R.layout.rt_layout),
        ELECTIONBFWIDGET(R.layout.bf_layout),
        ELECTIONKCWIDGET(R.layout.kc_layout),
        SCORECARD(R.layout.scorecard_container_layout),
        POINTSTABLE(R.layout.point_table_widget),
        ELECTIONEPWIDGET(R.layout.exit_poll_layout),
        ELECTIONRTSTATESWIDGET(R.layout.rt_layout_states_session_detail),
        ELECTIONLIVERESULTWIDGET(R.layout.live_result_view);

        companion object {
            // Looks the type up by its ordinal position.
            infix fun from(value: Int): SessionDetailType = SessionDetailType.values().get(value)
        }
    }

    fun type(): SessionDetailType
}
