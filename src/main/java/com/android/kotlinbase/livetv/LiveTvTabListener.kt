/*
 * Responds to channel tab changes on the live TV screen. On selection it takes the channel at the
 * tab position from the first view state, switches the player and audio switch to it, and stores
 * its share URL. It then sends the analytics events and, if a timer was running, checks the watch
 * time for the rating prompt. On unselection it records watch duration for the channel being left
 * and stops playback tracking. The playing flag is written through the BooleanRef, so other
 * holders of that reference see the change.
 */
package com.android.kotlinbase.livetv

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.android.kotlinbase.R
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS
import com.android.kotlinbase.livetv.api.viewstates.LvChannelsViewState
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.uicomponents.LiveTvAudioSwitchComponent
import com.android.kotlinbase.uicomponents.LiveTvComponent
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class LiveTvTabListener(private val liveTvVS: List<LiveTvVS>, private val isTvPlaying: Ref.BooleanRef, private val liveTvFragment: LiveTvFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        try {
            // Only an LvChannelsViewState in the first slot carries channels, and any other type
            // leaves the list null, so the tab change is ignored.
            val lvChannelViewState = if (liveTvVS[0] is LvChannelsViewState)
                liveTvVS[0] as LvChannelsViewState else null
            val channelList = lvChannelViewState?.channelList?.channelList
            // Positions past the end of the channel list are skipped, so tab 4 with 4 channels
            // does nothing.
            if (tab != null && channelList != null && tab.position < channelList.size) {
                val selctedChannel = channelList[tab.position]

                // Selecting a channel always returns to video mode before the components are
                // updated.
                isTvPlaying.element = true

                liveTvFragment.view!!.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                    .setData(isTvPlaying.element)
                val youtube = selctedChannel.youtube
                // A first YouTube entry with a non-empty liveTvCode hides the audio switch, while
                // a null or empty list or an empty code shows it.
                if (!youtube.isNullOrEmpty() && !TextUtils.isEmpty(youtube[0].liveTvCode)) {
                    liveTvFragment.view!!.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                        .visibility = View.GONE
                } else {
                    liveTvFragment.view!!.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                        .visibility = View.VISIBLE
                }
                liveTvFragment.view!!.findViewById<LiveTvComponent>(R.id.tvView)
                    .setData(selctedChannel, isTvPlaying.element)
                liveTvFragment.newUrl = selctedChannel.shareUrl

                // Only the exact string "1" counts as audio being available.
                val isAudioAvailable = selctedChannel.isAudioAvailable == "1"

                liveTvFragment.view!!.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                    .isAudioAvailabel(isAudioAvailable
                    )
                liveTvFragment.view!!.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                    .setShareData(selctedChannel)

                liveTvFragment.logFirebaseChannelEvent(
                    lvChannelViewState.channelList,
                    tab.position
                )
                liveTvFragment.logFirebaseChannelEventNew(
                    lvChannelViewState.channelList,
                    tab.position
                )
                liveTvFragment.logFirebaseConcurrentUserCount(
                    lvChannelViewState.channelList,
                    tab.position
                )
                liveTvFragment.logChartbeat(selctedChannel)
                // A start time of zero means no timing session is open, so the rating check runs
                // once per session, then both times are reset to zero.
                if (LiveTvFragment.liveTvStartTime != 0L) {
                    LiveTvFragment.liveTvEndTime = System.currentTimeMillis()
                    val liveTvWatchTime =
                        LiveTvFragment.liveTvEndTime - LiveTvFragment.liveTvStartTime
                    // Minutes are truncated, so 150000 ms gives 2 and a configured value of 3
                    // leaves the flag unset. A null config value becomes 0, which lets any session
                    // qualify.
                    val watchTimeMinutes = TimeUnit.MILLISECONDS.toMinutes(liveTvWatchTime)
                    if (watchTimeMinutes >= (RemoteConfigUtil.getRatingLiveTvCount() ?: 0)) {
                        RatingHelper.setLiveTvWatched(true)
                    }

                    LiveTvFragment.liveTvStartTime = 0
                    LiveTvFragment.liveTvEndTime = 0
                }
            }
        } catch (ex: Exception) {
            // Exceptions from view lookups or logging are printed and swallowed, so selection
            // never throws out of the listener.
            ex.printStackTrace()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val lvChannelViewState = if (liveTvVS[0] is LvChannelsViewState)
            liveTvVS[0] as LvChannelsViewState else null
        val channelList = lvChannelViewState?.channelList?.channelList

        if (tab != null && channelList != null && tab.position < channelList.size) {
            // Watch duration is captured only when fromTube is false, measured from
            // liveWatchStartTime.
            if (!LiveTvFragment.fromTube)
                liveTvFragment.captureWatchDuration(LiveTvFragment.liveWatchStartTime, tab.position, lvChannelViewState.channelList)
        }
        // Playback event tracking is stopped on every unselection, even when the position was out
        // of range.
        liveTvFragment.view!!.findViewById<LiveTvComponent>(R.id.tvView)?.stopPlaybackEventTracking(true)
        Log.v("channel1-",tab?.position.toString())
    }
}
