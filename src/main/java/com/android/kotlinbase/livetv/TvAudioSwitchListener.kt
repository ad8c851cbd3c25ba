/*
 * Handles the audio/video toggle on the live TV screen. It logs an event named after the mode
 * before the toggle, switches the player and switch component when the requested mode differs, and
 * then reveals the collapsing toolbar and scrolls back to the top. The channel always comes from
 * the currently selected tab.
 */
package com.android.kotlinbase.livetv

import android.app.Activity
import androidx.core.widget.NestedScrollView
import com.android.kotlinbase.R
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS
import com.android.kotlinbase.livetv.api.viewstates.LvChannelsViewState
import com.android.kotlinbase.livetv.callbacks.TvAudioSwitch
import com.android.kotlinbase.uicomponents.LiveTvAudioSwitchComponent
import com.android.kotlinbase.uicomponents.LiveTvComponent
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref

class TvAudioSwitchListener(
    private val isTvPlaying: Ref.BooleanRef,
    private val liveTvFragment: LiveTvFragment,
    private val liveTvVS: List<LiveTvVS>,
    private val activity: Activity
) : TvAudioSwitch {
    override fun onSitch(isAudioOn: Boolean) {
        val eventName: String

        val item: Channel

        // The event name reflects the state before toggling, so "_toggle_audio" is logged while
        // video is playing. Both branches pick the same channel.
        if (isTvPlaying.element) {
            eventName = "_toggle_audio"
            item = (liveTvVS[0] as LvChannelsViewState).channelList.channelList[
                    liveTvFragment.view!!.findViewById<TabLayout>(R.id.liveTvTabLayout).selectedTabPosition]
        } else {
            eventName = "_toggle_video"
            item = (liveTvVS[0] as LvChannelsViewState).channelList.channelList[
                    liveTvFragment.view!!.findViewById<TabLayout>(R.id.liveTvTabLayout).selectedTabPosition]
        }
        liveTvFragment.logFirebaseVideoEvent(eventName, item)
        // The views are only reloaded when the requested state differs, so repeated calls with the
        // same value just log and scroll. The flag takes the isAudioOn value as it is.
        if (isTvPlaying.element != isAudioOn) {
            isTvPlaying.element = isAudioOn
            liveTvFragment.view!!.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                .setData(isTvPlaying.element)
            if (liveTvVS[0] is LvChannelsViewState) {
                liveTvFragment.view!!.findViewById<LiveTvComponent>(R.id.tvView).setData(
                    (liveTvVS[0] as LvChannelsViewState).channelList.channelList[
                            liveTvFragment.view!!.findViewById<TabLayout>(R.id.liveTvTabLayout)
                                .selectedTabPosition], isTvPlaying.element)
            }
        }
        (activity as HomeActivity).showCollapsingToolbarWitAd()
        // Scrolling to the top after each toggle keeps the player in view.
        liveTvFragment.view!!.findViewById<NestedScrollView>(R.id.nestedScrollView_live_tv).smoothScrollTo(0, 0)
    }

}
