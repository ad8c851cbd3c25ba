/*
 * Renders the live TV channel row: one tab per channel with its icon, a player component that
 * shows the selected channel, and a switch whose state is sent with the channel to that player.
 * bind accepts only an LvChannelsViewState, creates the analytics helper and hands off to
 * initTabLayout, which rebuilds the tabs, wires the listeners and shows the first channel. A local
 * isTvPlaying flag is shared by the tab listener and the switch callback, so the switch state
 * carries across tab changes unless the newly selected channel has no audio option.
 */
package com.android.kotlinbase.livetv.data

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.livetv.api.model.Channels
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS.LiveTvType
import com.android.kotlinbase.livetv.api.viewstates.LvChannelsViewState
import com.android.kotlinbase.livetv.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.livetv.callbacks.TvAudioSwitch
import com.android.kotlinbase.uicomponents.LiveTvAudioSwitchComponent
import com.android.kotlinbase.uicomponents.LiveTvComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

class ChannelsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent , LiveTvType.LIVE_TV_CHANNELS.value) {

    /**
     * Recreated on every bind from the item view's context.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Tab positions follow the order of vs.channelList.channelList, so tab p always stands for
     * channel p.
     */
    private fun initTabLayout(vs: LiveTvVS, context: Context) {
        // Starts true on every bind and is captured by both listeners below, making it the one
        // mode value shared by tab changes and switch toggles.
        var isTvPlaying = true

        if(vs is LvChannelsViewState) {


            // The switch takes its audio flag from the first channel; only the string "1" counts
            // as available, and any other value or null counts as not.
            itemView.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                .isAudioAvailabel(vs.channelList.channelList[0].isAudioAvailable == "1")

            // A recycled holder is bound again, so without this clearing the listeners would stack
            // and each bind would append another full set of tabs.
            itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).clearOnTabSelectedListeners()
            itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).removeAllTabs()
            vs.channelList.channelList.forEach {

                val tab = itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).newTab()
                val customView =
                    LayoutInflater.from(context).inflate(R.layout.custom_tab_live_tv, null)
                val ivLiveTvTabImage: ImageView? = customView.findViewById(R.id.ivLiveTvTabImage)
                // The icon is loaded only when both the URL and the image view exist.
                showIcon(it.icon, ivLiveTvTabImage)
                tab.customView = customView
                itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).addTab(tab)
            }
            // The listener is attached only further down, so the first channel is pushed to the
            // player here directly, with isTvPlaying true.
            itemView.findViewById<LiveTvComponent>(R.id.tvView).setData(
                vs.channelList.channelList[0],
                isTvPlaying
            )
            // The switch is hidden when the channel's first YouTube entry has a non-empty
            // liveTvCode; a null or empty youtube list, or a blank code, leaves it visible.
            if (vs.channelList.channelList[0].youtube?.isNotEmpty() == true
                && !TextUtils.isEmpty(vs.channelList.channelList[0].youtube?.get(0)?.liveTvCode)
            ){
                itemView.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                    .setVisibility(View.GONE)
            }
            else{
                itemView.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                    .setVisibility(View.VISIBLE)
            }

            itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

                // The tab position indexes straight into channelList. For a channel without audio,
                // the mode is forced back to true and the switch is reset. For a channel with
                // audio, isTvPlaying keeps its last value, so a false chosen on one audio channel
                // stays false on the next.
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    Log.i("onTabSelected: ", "nln")
                    p0?.let { channelValue ->
                        if (vs.channelList.channelList[channelValue.position].isAudioAvailable != "1") {
                            isTvPlaying = true
                            Log.i("onTabSelected: ", "nln")
                            itemView.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                                .setData(isTvPlaying)

                            // Visibility is re-evaluated only in this branch, so selecting a
                            // channel with audio keeps whatever visibility was set before.
                            if (vs.channelList.channelList[channelValue.position].youtube?.isNotEmpty() == true
                                && !TextUtils.isEmpty(vs.channelList.channelList[channelValue.position].youtube?.get(0)?.liveTvCode)
                            ){
                                itemView.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                                    .setVisibility(View.GONE)
                            }
                            else{
                                itemView.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                                    .setVisibility(View.VISIBLE)
                            }
                        }

                        itemView.findViewById<LiveTvComponent>(R.id.tvView).setData(
                            vs.channelList.channelList[channelValue.position],
                            isTvPlaying
                        )

                        // Refreshed on every selection so the switch matches the newly selected
                        // channel.
                        itemView.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                            .isAudioAvailabel(vs.channelList.channelList[channelValue.position].isAudioAvailable == "1")
                    }
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {

                }

            })
        }

        itemView.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
            .setCallBack(object : TvAudioSwitch {
                override fun onSitch(isEnabled: Boolean) {
                    // Repeated reports of the current state are ignored. For example, with
                    // isTvPlaying true, onSitch(false) sets it to false, updates the switch and
                    // re-sends the channel at selectedTabPosition to the player with false.
                    if (isTvPlaying != isEnabled) {
                        isTvPlaying = isEnabled
                        if (vs is LvChannelsViewState) {
                            itemView.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                                .setData(isTvPlaying)
                            itemView.findViewById<LiveTvComponent>(R.id.tvView).setData(
                                vs.channelList.channelList[itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).selectedTabPosition],
                                isTvPlaying
                            )
                        }
                    }
                }
            })

        // The TabLayout's first child is the strip holding the tab views. Each tab gets left and
        // right margins of 10 pixels, since setMargins takes pixels, and then a relayout.
        val tabCount =
            itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).tabCount
        var p = 0
        while (p < tabCount) {
            val vg =
                itemView.findViewById<TabLayout>(R.id.liveTvTabLayout).getChildAt(0) as ViewGroup
            val tab = vg.getChildAt(p)
            val lp = tab.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(10, 0, 10, 0)
            tab.requestLayout()
            p++
        }
    }
    private fun logVideoFirstTrackPlay(channelList: Channels, position: Int) {
        val channelList1: Channels = channelList
        var bundle = Bundle()
        bundle.putString("channel_id", channelList1.channelList[position].id)
        bundle.putString("channel_name", channelList1.channelList[position].name)
        firebaseAnalyticsHelper.logEvent("_autoplay",bundle)
    }
    /**
     * Makes the image view visible and loads the icon as a bitmap through Glide, using the
     * application context, scaled to fit inside the view and disk-cached. With an empty icon the
     * view keeps its inflated visibility.
     */
    private fun showIcon(
        icon: String?,
        ivLiveTvTabImage: ImageView?
    ) {
        if (!TextUtils.isEmpty(icon) && ivLiveTvTabImage != null) {
            ivLiveTvTabImage.visibility = View.VISIBLE
            var requestOptions = RequestOptions()
            requestOptions = requestOptions.transform(CenterInside())

            Glide.with(AajTakApplication.appContext)
                .asBitmap()
                .load(icon)
                .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivLiveTvTabImage)
        }
    }

    /**
     * Other view states leave the row untouched. Tabs are inflated with the application context
     * rather than the item's own context.
     */
    override fun bind(
        liveTvVS: LiveTvVS,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        if(liveTvVS is LvChannelsViewState) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(itemView.context)
            firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
            initTabLayout(liveTvVS,AajTakApplication.appContext)
        }
    }

}
