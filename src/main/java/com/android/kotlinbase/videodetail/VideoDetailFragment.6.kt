package com.android.kotlinbase.videodetail

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.data.WebViewChromeClient
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.videodetail.api.model.Chapters
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import e5.t_2

class VideoDetailFragment : BaseFragment(), VideoControls, View.OnClickListener {

    companion object {
        val TAG: String = VideoDetailFragment::class.java.simpleName
        /**
         * These live in the companion, so every instance of this fragment shares them within the
         * process.
         */
        var IS_COMMENT_OPEN = false
        var isActive = false
    }

    private var player: t_2? = null
    private lateinit var videoListingVS: VideoItemViewState
    private var videoId = 0
    /**
     * Starts as an empty list, so the chapter count reads 0 until real chapters arrive.
     */
    private var chapters: List<Chapters>? = listOf<Chapters>()
    /**
     * Any WebViewClient, even an empty one, makes the WebView load followed links itself instead
     * of handing them to another app.
     */
    private val mWebViewClient = object : WebViewClient() {}
    private var shareData: ShareData? = null
    private var shareData1: ShareData? = null
    private var newUrl1: String? = null
    private var bookmarked: MutableLiveData<Boolean> = MutableLiveData()
    private var isChapter: Int? = null
    private fun onPodcastPlayPauseClick(view: View) {
        // Every podcast handler reads playerController only after this check, so taps before the
        // podcast player is set up do nothing.
        if (PodcastLandingFragment.isPlayerControllerInit()) {
            val currentState = PodcastLandingFragment.playerController.playbackState
            var showPlay = true
            // From playing the icon flips to play (showPlay true), and from paused it flips to
            // pause. Any other state returns before the icon changes.
            when (currentState) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    PodcastLandingFragment.playerController.getTransportControls().b()
                    showPlay = true
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    showPlay = false
                    PodcastLandingFragment.playerController.getTransportControls().c()
                }
                else -> return
            }
            changeVerticalToPause(showPlay)
        }
    }

    private fun onPodcastMiniplayerStop(view: View) {
        if (PodcastLandingFragment.isPlayerControllerInit()) {
            PodcastLandingFragment.playerController.getTransportControls().f()
        }
    }

    private fun onPodcastMiniplayerClose(view: View) {
        if (PodcastLandingFragment.isPlayerControllerInit()) {
            PodcastLandingFragment.playerController.getTransportControls().i()
        }
        // The miniplayer is hidden even when no controller was ever set up.
        val root = requireView()
        root.findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer)
            .setVisibility(View.GONE)
    }

    private fun onPodcastVerticalHideClick(view: View) {
        val root = requireView()
        // This toggles on playerGroup visibility: collapsing shows the left arrow, and expanding
        // shows the right arrow and hides ivPodVertical.
        if (root.findViewById<Group>(R.id.playerGroup).visibility == View.VISIBLE) {
            root.findViewById<ImageView>(R.id.ivPodVertical).setVisibility(View.VISIBLE)
            root.findViewById<ImageView>(R.id.ivPodVerticalHide).setVisibility(View.VISIBLE)
            root.findViewById<ImageView>(R.id.ivPodVerticalClose).setVisibility(View.VISIBLE)
            root.findViewById<Group>(R.id.playerGroup).setVisibility(View.GONE)
            root.findViewById<ImageView>(R.id.ivPodVerticalHide)
                .setImageResource(R.drawable.ic_arrow_left)
        } else {
            root.findViewById<Group>(R.id.playerGroup).setVisibility(View.VISIBLE)
            root.findViewById<ImageView>(R.id.ivPodVertical).setVisibility(View.GONE)
            root.findViewById<ImageView>(R.id.ivPodVerticalHide).setVisibility(View.VISIBLE)
            root.findViewById<ImageView>(R.id.ivPodVerticalClose).setVisibility(View.VISIBLE)
            root.findViewById<ImageView>(R.id.ivPodVerticalHide)
                .setImageResource(R.drawable.ic_arrow_right)
        }
    }

    private fun onPodcastVerticalExpandClick(vieW: View) {
        // Unlike the hide toggle, this leaves the hide and close buttons' visibility untouched.
        requireView().findViewById<Group>(R.id.playerGroup).setVisibility(View.VISIBLE)
        requireView().findViewById<ImageView>(R.id.ivPodVertical)
            .setVisibility(View.GONE)
        requireView().findViewById<ImageView>(R.id.ivPodVerticalHide)
            .setImageResource(R.drawable.ic_arrow_right)
    }

    private fun setShareData(it: VideoItemViewState) {
        shareData = ShareData(
            it.id, "videos",
            it.title, it.shareUrl, it.videoUrl, it.videoDuration, it.catName
        )
        setShareUrl(it.shareUrl)
        // A missing "is_share" argument counts as false. When it is true, the share screen opens
        // as soon as share data exists.
        if (arguments?.getBoolean("is_share", false).orFalse()) {
            openShareFragment()
        }
    }

    private fun setTopWebViewWidget(list: List<Widget>?) {
        // Only the first widget is used, and only when its widgetPosition is exactly 0. An empty
        // list or any other position hides the container.
        if (!list!!.isEmpty()) {
            val xx = list[0]
            val widgetPostion = xx.widgetPosition
            if (widgetPostion != null && widgetPostion == 0) {
                requireView().findViewById<View>(R.id.VideoWebView1)
                    .setVisibility(View.VISIBLE)

                val tvHeading = requireView().findViewById<TextView>(R.id.tvHeading)
                val webView = requireView().findViewById<CustomWebView>(R.id.webView)
                val viewbottom = requireView().findViewById<View>(R.id.viewUnderline)
                setWidgetShareData(list[0])

                webView.getSettings().setDefaultTextEncodingName("utf-8")
                webView.getSettings().setJavaScriptEnabled(true)
                webView.getSettings().setDomStorageEnabled(true)
                webView.getSettings().setAllowContentAccess(true)
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
                webView.getSettings().setLoadsImagesAutomatically(true)
                webView.setWebChromeClient(WebViewChromeClient(requireActivity()))
                // LOAD_NO_CACHE makes every load go to the network, so the widget page never comes
                // from the HTTP cache.
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
                if (list[0].widgetUrl != null && list[0].widgetUrl!!.isNotEmpty() && tvHeading != null) {
                    if (tvHeading != null) {
                        tvHeading.text = list[0].title
                    }

                    // night mode asks the widget page for its dark theme
                    var theme = "1"
                    // The mask keeps only the night bits of uiMode. The theme is "2" only for
                    // UI_MODE_NIGHT_YES; NO and UNDEFINED keep the default "1".
                    val nightModeFlags: Int =
                        getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
                    when (nightModeFlags) {
                        Configuration.UI_MODE_NIGHT_YES -> theme = "2"

                        Configuration.UI_MODE_NIGHT_NO -> {}
                        Configuration.UI_MODE_NIGHT_UNDEFINED -> {}
                    }

                    // appendQueryParameter picks the separator, so a widgetUrl that already has a
                    // query gains "&theme=2" and one without gains "?theme=2".
                    val builder = Uri.parse(list[0].widgetUrl).buildUpon()
                    builder.appendQueryParameter("theme", theme)
                    val themeUrl = builder.build()
                    Log.v("WebViewViewHolder: ", themeUrl.toString())
                    webView.loadUrl(themeUrl.toString())
                } else {
                    // Heading visibility set here is overwritten just below, where the title alone
                    // decides whether tvHeading and the underline show.
                    tvHeading.visibility = View.GONE
                }
                if (list[0].title != null && list[0].title!!.isNotEmpty()) {
                    tvHeading.visibility = View.VISIBLE
                    viewbottom.visibility = View.VISIBLE
                } else {
                    tvHeading.visibility = View.GONE
                    viewbottom.visibility = View.GONE
                }
                webView.setTag(list[0])
                webView.webViewClient = mWebViewClient
                // Only the exact string "1" hides share. A null or any other value shows it.
                if (list[0].disableShare != null && list[0].disableShare == "1") {
                    requireView().findViewById<ImageView>(R.id.share)
                        .setVisibility(View.GONE)
                } else {
                    requireView().findViewById<ImageView>(R.id.share)
                        .setVisibility(View.VISIBLE)
                }
                requireView().findViewById<ImageView>(R.id.share).setOnClickListener {
                    // newUrl1 and shareData1 are written together by setWidgetShareData, which
                    // runs earlier in this method. Until then a tap does nothing.
                    if (newUrl1 != null) {
                        val shareDeeplinkObject = ShareDeeplinkObject()
                        shareDeeplinkObject.setShortLinkData(
                            shareData1!!,
                            newUrl1!!, ShareLinkListener(this)
                        )
                    }
                }
            } else {
                requireView().findViewById<View>(R.id.VideoWebView1).setVisibility(View.GONE)
            }
        } else {
            requireView().findViewById<View>(R.id.VideoWebView1).setVisibility(View.GONE)
        }


    }

    private fun setVideoChapterData() {

        requireView().findViewById<CustomFontTextView>(R.id.chapter_title)
            .setText(videoListingVS.title)
        requireView().findViewById<CustomFontTextView>(R.id.chapter_count)
            .setText(chapters!!.size.toString())
        // The count is written even when hidden. The view shows only with at least one chapter and
        // isChapter == 1, and a null isChapter hides it.
        requireView().findViewById<ConstraintLayout>(R.id.chapter_view).visibility =
            if (chapters!!.size > 0 && isChapter == 1) View.VISIBLE else View.GONE
    }

    private fun setVideoDetails() {
        // The isInitialized check keeps the lateinit videoListingVS from being read before it is
        // set.
        if (::videoListingVS.isInitialized && requireView().findViewById<TextView>(R.id.tvVideoTitle) != null && requireView().findViewById<CustomFontTextView>(
                R.id.tbText
            ) != null
        ) {
            requireView().findViewById<TextView>(R.id.tvVideoTitle)
                .setText(getString(R.string.eng_video) + " :" + videoListingVS.title)
            if (requireView().findViewById<ImageView>(R.id.tbBackArrow) != null) {
                requireView().findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
            }
            // A non-empty "title1" argument replaces the fixed toolbar text. A null or empty value
            // keeps that text.
            if (arguments != null && arguments?.getString("title1") != null) {
                if (!TextUtils.isEmpty(arguments?.getString("title1"))) {
                    requireView().findViewById<CustomFontTextView>(R.id.tbText)
                        .setText(arguments?.getString("title1") ?: "")
                } else {
                    requireView().findViewById<CustomFontTextView>(R.id.tbText)
                        .setText("\u0935\u0940\u0921\u093f\u092f\u094b")

                }
            } else {
                requireView().findViewById<CustomFontTextView>(R.id.tbText)
                    .setText("\u0935\u0940\u0921\u093f\u092f\u094b")
            }
            if (requireView().findViewById<ImageView>(R.id.tbBookMarkIcon) != null) {
                requireView().findViewById<ImageView>(R.id.tbBookMarkIcon)
                    .setOnClickListener(this)
            }
            if (requireView().findViewById<ImageView>(R.id.tbShareIcon) != null) {
                requireView().findViewById<ImageView>(R.id.tbShareIcon).setOnClickListener(this)
            }
            if (requireView().findViewById<ImageView>(R.id.tbCommentIcon) != null) {
                requireView().findViewById<ImageView>(R.id.tbCommentIcon)
                    .setOnClickListener(this)
            }
            // The bookmark state is read once per call, keyed by videoId as a string, and the
            // observer swaps the toolbar icon to match it.
            bookmarked.value = getMireVanDataBase().bookMarkDao()
                .checkBookmarkExists(videoId.toString())
            bookmarked.observe(requireActivity()) {
                if (requireView().findViewById<ImageView>(R.id.tbBookMarkIcon) != null) {
                    requireView().findViewById<ImageView>(R.id.tbBookMarkIcon)
                        .setImageResource(
                            if (it) R.drawable.ic_bookmarked_icon
                            else R.drawable.ic_video_detail_bookmark
                        )
                }
            }
        }
    }

    private fun setWidgetShareData(data: Widget) {
        var shortLink: String? = null
        val ref =
            if (data.extendedUrl.isNullOrEmpty()) {
                "empty"
            } else {
                data.extendedUrl
            }
        // The id is widgetPosition as text, and the title joins title and shareDesc on a newline.
        // Kotlin string concatenation writes a null part as "null".
        shareData1 = ShareData(
            data.widgetPosition.toString(),
            "webView",
            data.title + "\n" + data.shareDesc,
            ref, "", "", ""
        )

        // The "empty" marker set above selects the NotExternal link. Otherwise the fields are
        // appended to extendedUrl with "&" if it already holds "?", so "x?a=1" becomes
        // "x?a=1&item_title=...".
        if (ref == "empty") {
            shortLink = "https://www.newsapp.example?item_title=" + shareData1!!.itemTitle + "&item_section_name=" + data.sectionName + "&item_type=" + "webView" + "&item_extenal=" + "" + "NotExternal"
        } else {
            val operator =
                if (!data.extendedUrl.isNullOrEmpty() && data.extendedUrl.contains("?")) {
                    "&item_title="
                } else {
                    "?item_title="
                }
            shortLink = data.extendedUrl + operator + shareData1!!.itemTitle + "&item_section_name=" + data.sectionName + "&item_type=" + "webView" + "&item_extenal=" + "" + "External"
        }
        newUrl1 = shortLink
    }

    private fun setYtvdEventData() {
        // The YTVD event is logged only once videoListingVS exists and its shareUrl passes
        // isYtvdInUrl.
        if (::videoListingVS.isInitialized && isYtvdInUrl(videoListingVS.shareUrl)) {
            logYTVDEvent()
        }
    }

    private fun showPauseOnPipPlayer() {
        // Picture-in-picture actions need API 26. Below that, neither the actions nor the unmute
        // icon are updated here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (requireActivity() as HomeActivity).updatePictureInPictureActions(
                R.drawable.ic_pause,
                getLabelPause(),
                2,
                2
            )
            // The unmute button shows the volume-on icon only when the player's volume is above 0.
            if (player?.volume!! > 0) requireView().findViewById<ImageButton>(R.id.ivUnmute)
                ?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_on))
        }
    }

    private fun showStickyAd() {
        // The footer becomes visible only when remote config returns a value; otherwise it is left
        // as it was.
        RemoteConfigUtil.getStickyAds(1)?.let {
            loadBanner(it)
            requireView().findViewById<LinearLayout>(R.id.footerAdLayout).visibility =
                View.VISIBLE
        }
    }

    private fun topVideoClick() {
        requireView().findViewById<ConstraintLayout>(R.id.video_overlay)
            .setVisibility(View.GONE)
        requireView().findViewById<ConstraintLayout>(R.id.video_overlay2)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<ImageView>(R.id.vod_arrow).setVisibility(View.GONE)
        requireView().findViewById<CustomFontTextView>(R.id.video_text)
            .setVisibility(View.GONE)
    }

}
