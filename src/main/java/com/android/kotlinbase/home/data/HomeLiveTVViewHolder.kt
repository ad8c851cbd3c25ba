/*
 * Shows a home-page row with a live TV player and one tab per channel, and reports playback and
 * watch-time events to Firebase Analytics. When no channels have arrived, bind asks for them over
 * the Rx bus. On the first bind that has channels, it hands the list to setTvData, which builds
 * the tabs, starts the first channel and wires the player and tab listeners. Selecting a tab swaps
 * the player's channel, and leaving a tab runs captureWatchDuration, which turns elapsed time
 * minus recorded pauses into a rounded watch-time event. Pause and watch-start times live in the
 * companion object, so every instance of this holder shares them.
 */
package com.android.kotlinbase.home.data

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomeItemsVS
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.android.kotlinbase.uicomponents.OnAdStatusChange
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.TimeUnit

class HomeLiveTVViewHolder(inflater: LayoutInflater, parent: ViewGroup,val section:String,val itemPosition:Int) :
    HomeSectionBaseViewHolder(inflater, parent, HomeItemsVS.NewsItemType.LIVE_TV.value) {

    /**
     * State shared by all instances. Times must be in the same milliseconds as
     * System.currentTimeMillis, because captureWatchDuration subtracts them from it; livePauseTime
     * of 0 means no pause is open.
     */
    companion object {
        var livePauseTime = 0L
        var totalPauseDutation = 0L
        var liveWatchStartTime = 0L
        /**
         * While true, onTabUnselected skips logging watch time.
         */
        var fromYoutube = false

        /** Adds a pause still open at [now] to totalPauseDutation and closes it. */
        fun closePause(now: Long) {
            if (livePauseTime != 0L) {
                totalPauseDutation += now - livePauseTime
                livePauseTime = 0L
            }
        }

    }
    /**
     * Assigned in bind before setTvData runs; every logging method here reads it, so that order
     * must hold.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Channel currently shown in the player; replaced on tab selection and read when tagging
     * player events.
     */
    private var channelData: Channel? = null
    /**
     * Lets setTvData run once per holder; a second run would append duplicate tabs and another set
     * of listeners.
     */
    var isfirst = true
    lateinit var channelList:List<Channel>
    val isShare = false
    /**
     * Logs a live TV player action, tagged with the current channel.
     */
    private fun logFirebaseLiveTVEvent(action: String) {
        val bundle = Bundle()
        try {
            channelData?.let {
                bundle.putString("channel_id", it.id)
                bundle.putString("channel_name", it.name)

                // Two specific channel names get a two-letter prefix with no separator; any other
                // name is joined with an underscore, e.g. "News One" with "live_tv_autoplay" gives
                // "News One_live_tv_autoplay".
                val actionName = when (it.name) {
                    "Aaj Tak" -> "AT$action"
                    "India Today" -> "IT$action"
                    else -> "${it.name}_$action"
                }
                bundle.putString("live_tv_actions",actionName)
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
        firebaseAnalyticsHelper.logEvent(action, bundle)
    }

    /**
     * The first argument receives the channel name. Spaces become underscores, so "News One" with
     * 120 logs event HP_LTV_News_One_TotalPlaybackTime whose same-named key holds 120.
     */
    private fun logFirebaseTotalLiveTVWatch(tabSelectedPosition: String, selectedIndexTemp: Int, totalTime:Long) {
        val bundle = Bundle()
        val liveChannelName = tabSelectedPosition.replace(" ", "_")
        bundle.putLong("HP_LTV_"+liveChannelName+"_TotalPlaybackTime", totalTime)
        firebaseAnalyticsHelper.logEvent("HP_LTV_"+liveChannelName+"_TotalPlaybackTime", bundle)

        Log.v("totalTime--",totalTime.toString())
    }

    private fun setTvData(liveTvs:List<Channel>) {
        channelList = liveTvs
        // Requires a non-empty list; bind calls this only when liveTv has entries.
        channelData = liveTvs[0]
        for (channel in liveTvs) {
            // Tabs follow list order, so a tab's position is the list index the listeners below
            // use.
            val tab = itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).newTab()
            tab.text = channel.name
            itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).addTab(tab)
        }
        itemView.findViewById<ConstraintLayout>(R.id.clHeader).visibility = View.GONE
        // The first tab is selected before the tab listener is attached, so no tab event fires for
        // the initial channel; it is started directly below instead.
        val tabs = itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).getTabAt(0)
        tabs!!.select()
        // Player play/pause changes are logged as home play or pause events tagged with the
        // current channel; ad status changes are ignored.
        itemView.findViewById<HomeLiveTvComponent>(R.id.homeLivetvView).setAdPLayerListener(object : OnAdStatusChange {
            override fun onAddPlayStatus(isPlaying: Boolean) {

            }

            override fun onLiveTvPlayPause(isPlaying: Boolean) {
                if (isPlaying) {
                    logFirebaseLiveTVEvent("live_tv_home_play")
                }else{
                    logFirebaseLiveTVEvent("live_tv_home_pause")

                }
            }
        })
        // Starts the first channel with its own autoplay flag, then logs a playback event and an
        // autoplay event for it.
        itemView.findViewById<HomeLiveTvComponent>(R.id.homeLivetvView).setData(liveTvs[0], liveTvs[0].autoplay)
        logFirebaseConcurrentUserCountHomeLiveTV(liveTvs[0].name)
        logFirebaseLiveTVEvent("live_tv_autoplay")
        // With one channel the tab strip is hidden and its name becomes the heading, white in the
        // "topstory" section and black_white elsewhere.
        if (channelList.size == 1) {
            itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvSectionHeadings).text  = liveTvs[0].name
            if(section.equals("topstory")){
                itemView.findViewById<TextView>(R.id.tvSectionHeadings).setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            }else{
                itemView.findViewById<TextView>(R.id.tvSectionHeadings).setTextColor(ContextCompat.getColor(itemView.context, R.color.black_white))
            }
        } else {
            itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.clHeader).visibility = View.GONE
        }
        // More than four tabs scroll; up to four share the width.
        if (channelList.size > 4) {
            itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).tabMode = TabLayout.MODE_FIXED
        }
        itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                run {
                    tab?.let {
                        channelData = liveTvs[it.position]
                        itemView.findViewById<HomeLiveTvComponent>(R.id.homeLivetvView).setData(liveTvs[it.position], liveTvs[it.position].autoplay)
                        // The event number is 1-based: position 2 logs Live_TV_Tab3_Home.
                        firebaseAnalyticsHelper.logEvent("Live_TV_Tab" + (tab.position + 1) + "_Home", Bundle())
                        Log.v("event-------","Live_TV_Tab" + (tab.position + 1) + "_Home")
                        logFirebaseConcurrentUserCountHomeLiveTV(liveTvs[it.position].name)

                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null && channelList!=null && !fromYoutube) {
                    // Closes out the watch time of the channel being left, measured from the
                    // shared liveWatchStartTime.
                    captureWatchDuration(liveWatchStartTime, tab.position, liveTvs[tab.position].name)
                }
            }

        })
        if (itemView.findViewById<TabLayout>(R.id.liveTvTabLayout) != null) {
            val tabCount: Int = itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).tabCount
            for (i in 0..tabCount - 1) {
                // Child 0 of the TabLayout is the strip holding the tab views; each tab gets a
                // 4-pixel margin on its left and right.
                val p: ViewGroup = itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).getChildAt(0) as ViewGroup
                val tabLayout: View = p.getChildAt(i)
                val params: ViewGroup.MarginLayoutParams =
                    tabLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(4, 0, 4, 0)
                tabLayout.requestLayout()
            }
        }

    }

    override fun bind(homeItemsVS: NewsList, sectionPosition: Int, callbacks: AdapterCallbacks?) {
        // The analytics helper is rebuilt on every bind.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(itemView.getContext())
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)

        // With no channels, a load request carrying the widget's short URL and this row's position
        // is published, only if that URL exists; the row stays hidden meanwhile.
        if(homeItemsVS.liveTv.isNullOrEmpty()){
            homeItemsVS.nWidget?.shortUrl?.let { RxEvent.CallHomeLiveTV(it, itemPosition) }?.let { RxEvent.RxBus.publish(it) }
        }
        if (!homeItemsVS.liveTv.isNullOrEmpty()) {
            itemView.visibility = View.VISIBLE

           // Later binds with data leave the existing tabs and player as they are.
           if(isfirst){
                isfirst = false
                if (homeItemsVS.liveTv != null) {
                    setTvData(homeItemsVS.liveTv!!)
                }
           }

        } else {
            itemView.visibility = View.GONE
        }

    }

    /**
     * Logs the watch time of a channel, rounded to 30-second steps; 15 seconds or less is not logged.
     */
    fun captureWatchDuration(livestartTime: Long, tabSelectedPosition: Int, channelName: String){
        // Example: start 0, end 130000, pauses 20000 gives 110000 ms, which is 110 s and is logged
        // as 120.
        val endTime = System.currentTimeMillis()
        closePause(endTime)
        val watchTime: Long = endTime - livestartTime - totalPauseDutation
        // The pause total is cleared so the next channel's measurement starts from zero.
        totalPauseDutation = 0
        val readableTime = TimeUnit.MILLISECONDS.toSeconds(watchTime)
        var newValue =0L
        val count = 30
        if (readableTime <= 15) {
            newValue = 0
        } else if (readableTime <= 45) {
            newValue = 1 * count.toLong()
        } else {
            // Rounds to a multiple of 30 that goes up once the remainder reaches 16: 75 s gives 60
            // and 76 s gives 90.
            newValue = ((readableTime + 14) / count) * count.toLong()
        }
        if (newValue > 0) {
            logFirebaseTotalLiveTVWatch(channelName, tabSelectedPosition, newValue)
            Log.v("ab2--",newValue.toString())

        }
    }
    /**
     * Logs a playback-start event with no parameters, e.g. HP_LTV_News_One_Playback, each time a
     * channel is put in the player.
     */
    fun logFirebaseConcurrentUserCountHomeLiveTV(channelName: String) {
        val liveChannelName = channelName.replace(" ", "_")
        firebaseAnalyticsHelper.logEvent("HP_LTV_"+liveChannelName+"_Playback", null)
        Log.v("channelname--","HP_LTV_"+liveChannelName+"_Playback")

    }
}
