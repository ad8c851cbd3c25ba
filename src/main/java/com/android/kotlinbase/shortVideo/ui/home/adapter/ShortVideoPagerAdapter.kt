/*
 * Shows a paged, swipeable feed of short HLS videos in which some entries are native ad slots
 * instead of videos. Every holder plays through one ExoPlayer owned by its host screen. A holder
 * starts playback only when the host's pagerLastItem LiveData emits its own adapter position;
 * every other holder drops its listener and shows its thumbnail again. The mute choice is saved in
 * Preferences and applied to the shared player whenever a page is attached or the mute icon is
 * tapped. Ad slots reuse views cached in AdViewCacheManager and load a new portrait native ad only
 * when none is cached.
 */
package com.android.kotlinbase.shortVideo.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.loadImageWithCorners
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.android.kotlinbase.shortVideo.adviewCacheManager.AdViewCacheManager
import com.android.kotlinbase.shortVideo.utils.setTextOrHide
import com.android.kotlinbase.videolist.api.model.VideoList
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaAspectRatio
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Paging adapter whose diffCallback matches items by videoId and then compares their contents with
 * equals.
 */
open class ShortVideoPagerAdapter :
    PagingDataAdapter<VideoList, ShortVideoPagerAdapter.ShortVideoViewHolder>(diffCallback) {

    /**
     * Returns the whole item, not only its title, and gives null for a position whose page is not
     * loaded yet.
     */
    fun getItemTitle(position: Int): VideoList? {
        return getItem(position)
    }

    override fun onBindViewHolder(holder: ShortVideoViewHolder, index: Int) {
        // A null item leaves the recycled holder showing whatever it was last bound to.
        getItem(index)?.let { holder.bind(it, index) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortVideoViewHolder {
        return ShortVideoViewHolder.from(parent)
    }

    /**
     * The title is toggled here: a visible title gets a hide scheduled 3 s later, and a hidden one
     * is shown at once. Because the player is shared, the volume set here applies to every page,
     * not just this one.
     */
    override fun onViewAttachedToWindow(holder: ShortVideoViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.apply {
            if (itemView.findViewById<AppCompatTextView>(R.id.text_view_title).visibility == View.VISIBLE) {
                val textViewTitle = itemView.findViewById<AppCompatTextView>(R.id.text_view_title)
                holder.hideView(textViewTitle)
            } else
                itemView.findViewById<AppCompatTextView>(R.id.text_view_title).visibility = View.VISIBLE
            // The saved mute flag decides both the icon and the volume, so a new page matches the
            // last choice.
            if (pref.getIsMuteValue()) {
                itemView.findViewById<AppCompatImageView>(R.id.image_view_mute)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_mute_speaker
                        )
                    )
                player.setVolume(0f)
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.image_view_mute)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_speaker
                        )
                    )
                player.setVolume(1f)
            }
        }
    }

    /**
     * The holder is also a Player.Listener, but it is registered on the shared player only while
     * its own position is the one playing.
     */
    class ShortVideoViewHolder(itemView: View, private val host: ShortVideoHost) : RecyclerView.ViewHolder(itemView),
        Player.Listener {
        /**
         * Set only for video items and nulled for ad slots, so the playback observer never starts
         * media on an ad page.
         */
        private var storyUrl: String? = null
        /**
         * Loaded again from the context on each bind before any value is read.
         */
        var pref: Preferences = Preferences()
        /**
         * Set only in the ad branch of bind, just before callAd reads it; it must be set before
         * callAd runs.
         */
        private lateinit var adMobUnitId: String
        /**
         * Every holder shares the one ExoPlayer owned by its host screen.
         */
        val player: ExoPlayer
            get() = host.player

        lateinit var shareUrl: String
        lateinit var shareData: ShareData
        private var adView: NativeAdView? = null
        /**
         * Holds the loaded NativeAd only until its view goes into the cache, so that a replacement
         * can destroy it first.
         */
        private var currentNativeAd: NativeAd? = null
        /**
         * Compared by identity when an ad load finishes, so a result for an item this holder no
         * longer shows is thrown away.
         */
        private var boundItem: VideoList? = null
        /**
         * Recycled holders are bound many times; this flag keeps the two LiveData observers
         * registered once per holder. They read storyUrl and absoluteAdapterPosition at emission
         * time, so they stay correct after a rebind.
         */
        private var observing = false
        /**
         * Splits into an ad branch and a video branch, then wires the back, tap, mute and share
         * listeners for both kinds.
         */
        fun bind(storiesDataModel: VideoList, index: Int) {
            pref.getPreference(this.itemView.context)
            boundItem = storiesDataModel
            // An item whose title is exactly "AD" is an ad slot, and its videoId is used as the ad
            // unit id.
            if (storiesDataModel.videoTitle.equals("AD")) {
                adMobUnitId = storiesDataModel.videoId.toString()
                storyUrl = null
                itemView.findViewById<ConstraintLayout>(R.id.palyer_layout).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.ad_layout).visibility = View.GONE
                itemView.findViewById<View>(R.id.adFailLayout).visibility = View.GONE
                // The shimmer stays visible until callAd shows a cached view, a loaded ad or the
                // failure layout.
                itemView.findViewById<RelativeLayout>(R.id.adShimmerLayout).visibility =
                    View.VISIBLE

                // Binding an ad slot pauses the shared player.
                if (player.isPlaying)
                    player.pause()
                callAd(index, storiesDataModel)

            } else {
                itemView.findViewById<ConstraintLayout>(R.id.palyer_layout).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.ad_layout).visibility = View.GONE
                itemView.findViewById<View>(R.id.adFailLayout).visibility = View.GONE
                itemView.findViewById<RelativeLayout>(R.id.adShimmerLayout).visibility =
                    View.GONE

                itemView.findViewById<AppCompatTextView>(R.id.text_view_title).visibility =
                    View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.text_view_title)
                    .setTextOrHide(storiesDataModel.videoTitle)
                // Read later by the observer and by mediaSource, not used right away.
                storyUrl = storiesDataModel.videoUrl
                if (!observing) {
                observing = true
                host.pagerLastItem.observe(host,
                    Observer {
                        // For example, if pagerLastItem emits a value whose toInt() is 3 and this
                        // holder sits at adapter position 3, this holder takes the player. Holders
                        // at other positions remove their listener and show their thumbnail again.
                        if (it != null && storyUrl != null && it.toInt() == absoluteAdapterPosition) {
                            itemView.findViewById<TextureView>(R.id.player_view_story).apply {
                                // Sending the shared player's output to this TextureView moves the
                                // picture to this page.
                                player.setVideoTextureView(this)
                            }

                            // Passing true resets the position, so the video starts from its
                            // beginning every time its page becomes current.
                            storyUrl?.let { url ->
                                mediaSource(url)?.let { source ->
                                    player.setMediaSource(source, true)
                                }
                            }
                            player.prepare()
                            player.play()
                            // Applied after play so the saved mute state wins over whatever the
                            // last page left on the player.
                            player.volume = if (pref.getIsMuteValue()) 0f else 1f
                            // Removing before adding keeps this holder registered once, however
                            // often the same position is emitted.
                            player.removeListener(this)
                            player.addListener(this)
                        } else {
                            // The thumbnail covers the stale frame until onPlaybackStateChanged
                            // hides it at STATE_READY.
                            player.removeListener(this)
                            itemView.findViewById<ImageView>(R.id.iv_thumbnail).visibility =
                                View.VISIBLE
                        }
                    })

                // True from the host means paused, so the pause icon is shown.
                host.isPlayPause.observe(host,
                    Observer {
                        if (it) {
                            itemView.findViewById<AppCompatImageView>(R.id.pause_icon).visibility =
                                View.VISIBLE
                        } else {
                            itemView.findViewById<AppCompatImageView>(R.id.pause_icon).visibility =
                                View.GONE
                        }
                    })
                }

                // Glide's frame() takes microseconds, so 1,000,000 picks the frame at 1 s of
                // videoDownloadUrl, scaled to 350×620 and center-cropped.
                val options = RequestOptions()
                options.centerCrop()
                options.frame(1000000).override(350, 620)
                Glide.with(itemView.context)
                    .asBitmap()
                    .load(storiesDataModel.videoDownloadUrl)
                    .apply(options)
                    .into(itemView.findViewById<ImageView>(R.id.iv_thumbnail))
                // Unless the isNull check reports the player, a fresh bind starts in the playing
                // look: no pause icon, and the title fades after 3 s.
                if (!player.isNull()) {
                    itemView.findViewById<AppCompatImageView>(R.id.pause_icon).visibility =
                        View.GONE
                    val textViewTitle = itemView.findViewById<AppCompatTextView>(R.id.text_view_title)
                    hideView(textViewTitle)
                }
            }

            // The back icon may be absent from the layout, hence the safe call; the context must
            // be a FragmentActivity.
            itemView.findViewById<ImageView>(R.id.ic_nav_back)?.setOnClickListener() {
                (itemView.context as FragmentActivity).onBackPressed()
            }

            // Tapping the video toggles the shared player. Pausing shows the icon and title, and
            // resuming hides the icon and fades the title after 3 s.
            itemView.findViewById<TextureView>(R.id.player_view_story).setOnClickListener {
                if (player.isPlaying) {
                    player.pause()
                    itemView.findViewById<AppCompatImageView>(R.id.pause_icon).visibility =
                        View.VISIBLE
                    itemView.findViewById<AppCompatTextView>(R.id.text_view_title).visibility =
                        View.VISIBLE
                } else {
                    player.play()
                    itemView.findViewById<AppCompatImageView>(R.id.pause_icon).visibility =
                        View.GONE
                    val textViewTitle = itemView.findViewById<AppCompatTextView>(R.id.text_view_title)
                    hideView(textViewTitle)
                }
            }

            itemView.findViewById<AppCompatImageView>(R.id.image_view_mute).setOnClickListener {
                doMuteUnMuteAction()

            }

            // Builds a short deep link, then shows the share sheet and logs the event. The work is
            // posted to the main looper, so the UI calls run on the main thread wherever the
            // callback comes from.
            itemView.findViewById<AppCompatImageView>(R.id.image_view_option_share).setOnClickListener {
                // videoId must be numeric here, since toInt() throws NumberFormatException
                // otherwise; a null id skips sharing but still pauses.
                storiesDataModel.videoId?.let { videoId ->
                    val shareUrl = getShareUrl(videoId.toInt())
                    ShareDeeplinkObject().setShortLinkData(
                        getShareData(storiesDataModel),
                        shareUrl,
                        object : LinkCreateListener {
                            override fun onLinkCreate(isSuccess: Boolean, shortLink: Uri) {
                                Handler(Looper.getMainLooper()).post {
                                    if (itemView.context != null) {
                                        val bottomSheetDialogFragment = BottomShareSheet()
                                        bottomSheetDialogFragment.setShareData(
                                            getShareData(storiesDataModel),
                                            shortLink,
                                            itemView.context
                                        )
                                        bottomSheetDialogFragment.show(
                                            (itemView.context as FragmentActivity).supportFragmentManager,
                                            "fragment_share_sheet_dialog"
                                        )

                                        ShareUtil.logFirebaseShortVideoEvents(
                                            getShareData(storiesDataModel),
                                            itemView.context
                                        )
                                    }
                                }
                            }
                        })
                }
                // Runs as soon as the icon is tapped, before the link callback arrives.
                player.pause()
            }
            // Same link flow as the share icon, but it hands the link straight to WhatsApp from
            // the callback, with no main-thread post.
            itemView.findViewById<AppCompatImageView>(R.id.image_view_option_watsapp).setOnClickListener {
                storiesDataModel.videoId?.let { videoId ->
                    val shareUrl = getShareUrl(videoId.toInt())
                    ShareDeeplinkObject().setShortLinkData(
                        getShareData(storiesDataModel),
                        shareUrl,
                        object : LinkCreateListener {
                            override fun onLinkCreate(isSuccess: Boolean, shortLink: Uri) {
                                ShareUtil.shareThroughWhatsapp(
                                    getShareData(storiesDataModel),
                                    shortLink,
                                    itemView.context
                                )
                                ShareUtil.logFirebaseShortVideoEvents(
                                    getShareData(storiesDataModel),
                                    itemView.context
                                )
                            }
                        })
                }
                player.pause()
            }

        }

        /**
         * Shows a cached ad view for this item and position if one exists. Otherwise it loads a
         * portrait native ad with custom targeting and caches the view it builds.
         */
        private fun callAd(index: Int, storiesDataModel: VideoList) {
            Log.d("AdMob", "Ad  to load : $adMobUnitId")
            // The cache key is the item's hashCode together with the index, so the same item at
            // another position misses the cache.
            adView = AdViewCacheManager.getInstance().getAdView(storiesDataModel.hashCode(), index)
            if (adView != null) {
                Log.d("AdMob", "AdView notnull-: ${storiesDataModel.hashCode()}pos-:$index unit-:$adMobUnitId")
                // A View can have only one parent, so a cached view still attached to another
                // holder's container must be detached before addView.
                if (adView?.parent != null) {
                    val parent = adView?.parent
                    if (parent is ViewGroup) {
                        parent.removeView(adView)
                    }
                }
                itemView.findViewById<RelativeLayout>(R.id.adShimmerLayout).visibility =
                    View.GONE
                itemView.findViewById<LinearLayout>(R.id.ad_layout).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.adFailLayout).visibility = View.GONE
                itemView.findViewById<FrameLayout>(R.id.adContainer).removeAllViews()
                itemView.findViewById<FrameLayout>(R.id.adContainer).addView(adView)

            } else {
                val context: Context = itemView.context
                // adMobUnitId was just set from the item's videoId in bind.
                val builder = AdLoader.Builder(context, adMobUnitId)
                val adOptions = NativeAdOptions.Builder().setMediaAspectRatio(
                    MediaAspectRatio.PORTRAIT
                ).build()
                builder.withNativeAdOptions(adOptions)

                // Only one NativeAd is kept per holder, and the previous one is destroyed before
                // it is replaced unless its view was cached. A load that ends after the holder
                // was rebound to another item is discarded.
                builder.forNativeAd { unifiedNativeAd ->
                    if (boundItem !== storiesDataModel) {
                        unifiedNativeAd.destroy()
                        return@forNativeAd
                    }
                    if (currentNativeAd != null) {
                        (currentNativeAd as NativeAd).destroy()
                    }
                    currentNativeAd = unifiedNativeAd

                    // Inflated with no parent and then added to adContainer below.
                    val adView = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.layout_short_video_native_ad, null) as NativeAdView
                    this.adView = adView
                    populateUnifiedNativeAdView(
                        unifiedNativeAd,
                        adView
                    )
                    itemView.findViewById<LinearLayout>(R.id.ad_layout).visibility = View.VISIBLE
                    itemView.findViewById<RelativeLayout>(R.id.adShimmerLayout).visibility =
                        View.GONE
                    itemView.findViewById<View>(R.id.adFailLayout).visibility = View.GONE
                    itemView.findViewById<FrameLayout>(R.id.adContainer).removeAllViews()
                    itemView.findViewById<FrameLayout>(R.id.adContainer).addView(this.adView)
                    // Saved under the same key that getAdView checks, so the next bind of this
                    // slot reuses the view instead of loading again.
                    AdViewCacheManager.getInstance()
                        .saveAdviewMap(storiesDataModel.hashCode(), index, this.adView!!)
                    // The cached view keeps its ad, so this holder no longer destroys it.
                    currentNativeAd = null
                    Log.d("AdMob", "AdView save-: ${storiesDataModel.hashCode()}pos-:$index unit-:$adMobUnitId")
                }

                // On failure the fail layout replaces the shimmer, and nothing is cached, so a
                // later bind tries again.
                val adLoader = builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: LoadAdError) {
                        Log.d("AdMob", "Ad failed to load : ${errorCode.message}")
                        itemView.findViewById<View>(R.id.adFailLayout).visibility = View.VISIBLE
                        itemView.findViewById<RelativeLayout>(R.id.adShimmerLayout).visibility =
                            View.GONE
                        itemView.findViewById<LinearLayout>(R.id.ad_layout).visibility = View.GONE
                    }
                }).build()

                // Three targeting inputs go to the request: the fixed category list ["video",
                // "ListingPage"], the saved price category and the saved publisher-provided id.
                var string = pref.getAdsPriceCategory()
                val arr = arrayOf("video", "ListingPage")
                var targetingString = listOf(*arr)

                val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder()
                    .addCustomTargeting("category", targetingString)
                    .addCustomTargeting("Itgddevprice", string)
                    .setPublisherProvidedId(pref.getPPID())
                    .build()
                adLoader.loadAd(adRequest)
            }
        }

        private fun cancelPreCache() {
            host.downloader.cancel()
        }

        /**
         * The current volume decides the direction: at 1f it saves mute=true, shows the mute icon
         * and sets 0f; at 0f it does the reverse. The saved flag is what other pages read on
         * attach and on playback start.
         */
        private fun doMuteUnMuteAction() {
            if (player.volume > 0.0f) {
                pref.saveIsMute(true)
                itemView.findViewById<AppCompatImageView>(R.id.image_view_mute)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_mute_speaker
                        )
                    )
                player.setVolume(0f)
            } else {
                pref.saveIsMute(false)
                itemView.findViewById<AppCompatImageView>(R.id.image_view_mute)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_speaker
                        )
                    )
                player.setVolume(1f)
            }
        }


        /**
         * A missing id or url becomes an empty string and the type is fixed to "shortVideos"; a
         * null title throws because of !!.
         */
        fun getShareData(shareData: VideoList): ShareData {
            return ShareData(
                shareData.videoId ?: "",
                "shortVideos",
                shareData.videoTitle!!,
                shareData.videoUrl ?: "",
                "",
                "",
                ""
            )
        }

        /**
         * The id goes into item_section_name and the URL-encoded saved short-video title into
         * item_title. For example, id 42 ends the URL with
         * "&item_section_name=42&item_type=shortVideos".
         */
        private fun getShareUrl(id: Int): String {
            return "https://www.newsportal.example?item_title=" + Uri.encode(pref.getShortVideoTitle().toString()) + "&item_section_name=" + id + "&item_type=shortVideos"
        }


        /**
         * Builds a new HLS source for each playback start, using the host's cache data source
         * factory.
         */
        private fun mediaSource(url: String): MediaSource {
            // Segments are read through the host's cache factory. Chunkless preparation lets
            // HLS prepare from the playlist without first downloading media chunks.
            return HlsMediaSource.Factory(
                host.cacheDataSourceFactory
            )
                .setAllowChunklessPreparation(true)
                .createMediaSource(MediaItem.fromUri(url))
        }

        companion object {
            /**
             * Uses the parent's context as the host when it implements ShortVideoHost. Otherwise
             * it takes the fragment that contains the parent, where findFragment throws if there
             * is none and the cast fails if that fragment is not a host.
             */
            fun from(parent: ViewGroup): ShortVideoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(
                    R.layout.fragment_story_view,
                    parent, false
                )
                // The shared-link activity is the host itself; in the home screen it is the tab's
                // fragment that holds this pager.
                return ShortVideoViewHolder(view, parent.context as? ShortVideoHost
                    ?: FragmentManager.findFragment<Fragment>(parent) as ShortVideoHost)
            }
        }

        /**
         * INVISIBLE keeps the view's space in the layout. Each call posts its own delayed hide,
         * and nothing here cancels it, so a pending hide still fires after the view is shown
         * again.
         */
        fun hideView(view: View) {
            Handler(Looper.getMainLooper())
                .postDelayed(
                    { view.visibility = View.INVISIBLE },
                    3000
                )
        }

        /**
         * Hides the thumbnail, not a progress bar, so the video surface shows through once the
         * player is ready.
         */
        private fun hideProgressBar() {
            itemView.findViewById<ImageView>(R.id.iv_thumbnail).visibility = View.GONE
        }

        private fun showProgressBar() {
        }

        /**
         * Only BUFFERING and READY are handled; all other states leave the thumbnail as it is.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> showProgressBar()
                Player.STATE_READY -> hideProgressBar()
            }
            super.onPlaybackStateChanged(playbackState)
        }

        /**
         * Registers each asset view on the NativeAdView, fills those the ad provides and hides the
         * rest, then attaches the ad. setNativeAd comes last, after every asset view is set.
         */
        private fun populateUnifiedNativeAdView(
            nativeAd: NativeAd,
            adView: NativeAdView
        ) {
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            // The headline is mirrored into ad_title_text, and both are hidden together when the
            // ad has none.
            if (nativeAd.headline == null) {
                adView.headlineView!!.visibility = View.INVISIBLE
                adView.findViewById<CustomFontTextView>(R.id.ad_title_text)!!.visibility =
                    View.INVISIBLE
            } else {
                adView.headlineView!!.visibility = View.VISIBLE
                adView.findViewById<CustomFontTextView>(R.id.ad_title_text)!!.visibility =
                    View.VISIBLE
                (adView.headlineView as TextView).text = nativeAd.headline
                adView.findViewById<CustomFontTextView>(R.id.ad_title_text).text =
                    nativeAd.headline
            }

            // The ad must carry media content, since !! throws without it; a missing headline,
            // body or call-to-action keeps its space as INVISIBLE.
            adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction

            }

            // Unlike the other assets, a missing icon is GONE and takes no space.
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                // The icon drawable is drawn with 10f rounded corners when present; a null
                // drawable leaves the view empty but visible.
                val drawable = nativeAd.icon!!.drawable
                if (drawable != null) {
                    (adView.iconView as ImageView).loadImageWithCorners(
                        drawable,
                        10f
                    )
                }
                adView.iconView!!.visibility = View.VISIBLE
            }

            adView.setNativeAd(nativeAd)
            // Ensures the fail and shimmer layouts are gone once an ad is on screen.
            itemView.findViewById<View>(R.id.adFailLayout).visibility = View.GONE
            itemView.findViewById<RelativeLayout>(R.id.adShimmerLayout).visibility = View.GONE
        }
    }

    companion object {
        /**
         * Same videoId means the same item, even when its contents changed.
         */
        val diffCallback = object : DiffUtil.ItemCallback<VideoList>() {
            override fun areItemsTheSame(oldItem: VideoList, newItem: VideoList): Boolean {
                return oldItem.videoId == newItem.videoId
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: VideoList, newItem: VideoList): Boolean {
                // When equals reports a difference, the item is rebound through onBindViewHolder.
                return oldItem == newItem
            }
        }
    }

    /**
     * Rebinding the position re-runs bind; a holder adds its playback observers only once.
     */
    fun setItemTitle(pos: Int) {
        notifyItemChanged(pos)
    }
}
