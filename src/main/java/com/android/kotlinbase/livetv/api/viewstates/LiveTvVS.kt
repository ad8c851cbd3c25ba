/*
 * Lets mixed list items each report a LiveTvType whose value is the layout resource to inflate for
 * them.
 */
package com.android.kotlinbase.livetv.api.viewstates

import com.android.kotlinbase.R

interface LiveTvVS {
    fun type(): LiveTvType

    enum class LiveTvType(
        val value: Int
    ) {
        LIVE_TV_CHANNELS(R.layout.item_livetv_channel_player),
        LIVE_TV_PROGRAMS(R.layout.item_livetv_program_list),
        VIDEO_ITEM_VIEW(R.layout.item_live_tv_related_videos),
        LIVE_TV_AD_VIEW(R.layout.item_ads),
        WIDGET(R.layout.layout_webview);

        companion object {
            /**
             * Looks up by declaration position, so from(4) gives WIDGET; any index outside 0 to 4
             * throws.
             */
            fun from(value: Int) = LiveTvType.values()[value]
        }
    }
}
