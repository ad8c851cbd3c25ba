/*
 * Each session row reports a SessionType whose value is the layout resource used to draw that row.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.R

interface SessionVS {
    fun type(): SessionType

    enum class SessionType(val value: Int) {
        TOPNEWS(R.layout.layout_landing_sections),
        CATEGORY_VIEW(R.layout.layout_category_view),
        ADSVIEW(R.layout.item_ads),
        WEBVIEWWIDGET(R.layout.layout_webview),
        LIVE_UPDATES(R.layout.blog_live_updates),
        ELECTIONRTWIDGET(R.layout.rt_layout),
        ELECTIONBFWIDGET(R.layout.bf_layout),
        ELECTIONKCWIDGET(R.layout.kc_layout),
        SCORECARD(R.layout.scorecard_container_layout),
        POINTSTABLE(R.layout.point_table_widget),
        ELECTIONEPWIDGET(R.layout.exit_poll_layout),
        ELECTIONRTSTATESWIDGET(R.layout.rt_layout_states),
        ELECTIONLIVERESULTWIDGET(R.layout.live_result_view);
        companion object {
            /**
             * Indexes by declaration order, so from(0) is TOPNEWS and from(12) is
             * ELECTIONLIVERESULTWIDGET. Any number outside 0..12 throws, and reordering the
             * constants changes the mapping.
             */
            fun from(value:Int) = SessionVS.SessionType.values()[value]
        }
    }


}
