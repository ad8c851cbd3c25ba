/*
 * Home-page entry typed LIVETV that carries the live TV channels to show.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType.LIVETV
import com.android.kotlinbase.livetv.api.model.Channel

data class HomeLiveTVViewState(val liveTvChannelList: List<Channel>) : HomePageVS {
    companion object {
        /**
         * Placeholder with no channels.
         */
        val EMPTY = HomeLiveTVViewState(emptyList())
    }

    override fun type() = LIVETV
}
