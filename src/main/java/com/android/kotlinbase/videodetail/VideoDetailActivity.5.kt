package com.android.kotlinbase.videodetail

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.MutableLiveData
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.data.WebViewChromeClient
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.videodetail.api.model.Chapters
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout

class VideoDetailActivity : BaseActivity(), VideoControls, View.OnClickListener {

    /**
     * These flags live in the companion, so they are shared by every instance of this activity.
     */
    companion object {
        var IS_COMMENT_OPEN = false
        var isActive : Boolean = false
    }

    private var shareData: ShareData? = null
    var shareData1: ShareData? = null
    private var videoId: Int = 0
    private lateinit var videoListingVS: VideoItemViewState
    private var newUrl1: String? = null
    private var isChapter: Int? = null
    private var chapters : List<Chapters>? = emptyList()

    private fun setObserver() {
        // Every non-null error stops and hides the shimmer. UNKNOWN_ERROR and REQUEST_TIME_OUT
        // share the API error text. Any other type shows a toast and leaves tv_error unchanged.
        getVideoListingViewModel().getErrorType().observe(this, { errorType ->
            errorType?.let { type ->
                findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)?.stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)?.visibility =
                    View.GONE
                when (type) {
                    ErrorType.SERVER_ERROR -> {
                        findViewById<TextView>(R.id.tv_error).text =
                            getString(R.string.server_error)
                    }
                    ErrorType.INTERNET_ERROR -> {
                        findViewById<TextView>(R.id.tv_error).text =
                            getString(R.string.you_are_now_offline)
                    }
                    ErrorType.API_ERROR -> {
                        findViewById<TextView>(R.id.tv_error).text =
                            getString(R.string.api_error)
                    }
                    ErrorType.UNKNOWN_ERROR, ErrorType.REQUEST_TIME_OUT -> {
                        findViewById<TextView>(R.id.tv_error).text =
                            getString(R.string.api_error)
                    }
                    else -> {
                        Toast.makeText(
                            this,
                            getString(R.string.nothing_to_update),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
    }

    private fun setPlayPauseImage(isPlay: Boolean){
        // true loads the play icon and false the pause icon, so the image reflects the action the
        // button offers.
        if(isPlay) Glide.with(applicationContext).load(R.drawable.ic_play)
            .into(findViewById<ImageButton>(R.id.exoPlayPauseButton))
        else Glide.with(applicationContext).load(R.drawable.ic_pause)
            .into(findViewById<ImageButton>(R.id.exoPlayPauseButton))
    }

    // Vertical Mini player
    private fun setPodcastVerticalMiniplayer() {

        // The mini player is shown, and the callback registered, only while the controller exists
        // and is playing or paused. In other states the visibility is left as it was.
        if (PodcastLandingFragment.isPlayerControllerInit() && (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING || PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PAUSED)) {
            findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalHide).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalClose).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.VISIBLE
            findViewById<Group>(R.id.playerGroup).visibility = View.GONE
            PodcastLandingFragment.playerController.registerCallback(mControllerCallbackVideoDetail)
        }

            findViewById<ImageView>(R.id.ivPodVerticalForward).setOnClickListener {
                if(PodcastLandingFragment.isPlayerControllerInit()) {
                    PodcastLandingFragment.playerController.transportControls.fastForward()
                }
            }

            findViewById<ImageView>(R.id.ivPodVerticalPlay).setOnClickListener {
                if(PodcastLandingFragment.isPlayerControllerInit()) {
                    // Only playing and paused toggle. Other states, such as buffering or stopped,
                    // ignore the tap.
                    when(PodcastLandingFragment.playerController.playbackState){
                        PlaybackStateCompat.STATE_PLAYING ->{
                            PodcastLandingFragment.playerController.transportControls.pause()
                            changeVerticalToPause(true)
                        }
                        PlaybackStateCompat.STATE_PAUSED ->{
                            PodcastLandingFragment.playerController.transportControls.play()
                            changeVerticalToPause(false)
                        }
                    }
                }
            }


                findViewById<ImageView>(R.id.ivPodVerticalBack).setOnClickListener {
                if(PodcastLandingFragment.isPlayerControllerInit()) {
                    PodcastLandingFragment.playerController.transportControls.rewind()
                }
            }

            // Playback stops only if a controller exists. The mini player is hidden either way.
            findViewById<ImageView>(R.id.ivPodVerticalClose).setOnClickListener {
                if(PodcastLandingFragment.isPlayerControllerInit()) {
                    PodcastLandingFragment.playerController.transportControls.stop()
                }
                findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
            }


        // Without a controller the mini player stays hidden, even though the click listeners are
        // still attached.
        if(!PodcastLandingFragment.isPlayerControllerInit()){
            findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
        }

            findViewById<ImageView>(R.id.ivPodVerticalHide).setOnClickListener {

            // If the full controls are visible, this collapses to the small icon with a left
            // arrow. Otherwise it expands the controls and shows a right arrow.
            if (findViewById<Group>(R.id.playerGroup).visibility == View.VISIBLE) {
                findViewById<ImageView>(R.id.ivPodVertical).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPodVerticalHide).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPodVerticalClose).visibility = View.VISIBLE

                findViewById<Group>(R.id.playerGroup).visibility = View.GONE
                findViewById<ImageView>(R.id.ivPodVerticalHide).setImageResource(R.drawable.ic_arrow_left)
            } else {
                findViewById<Group>(R.id.playerGroup).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPodVertical).visibility = View.GONE

                findViewById<ImageView>(R.id.ivPodVerticalHide).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPodVerticalClose).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivPodVerticalHide).setImageResource(R.drawable.ic_arrow_right)
            }

        }

        // Tapping the collapsed icon always expands the controls.
        findViewById<ImageView>(R.id.ivPodVertical).setOnClickListener {
            findViewById<Group>(R.id.playerGroup).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.GONE

            findViewById<ImageView>(R.id.ivPodVerticalHide).setImageResource(R.drawable.ic_arrow_right)
        }
    }

    private fun setShareData(videoListingVS: VideoItemViewState) {
        shareData = ShareData(videoListingVS.id, "videos", videoListingVS.title, videoListingVS.shareUrl, videoListingVS.videoUrl, videoListingVS.videoDuration,videoListingVS.catName)
        setShareUrl(videoListingVS.shareUrl)
        // shareData is assigned before this check, so the share screen opened by the "is_share"
        // extra has data to use.
        if (intent.getBooleanExtra("is_share",false)){
            openShareFragment()
        }
    }

    private fun setTopWebViewWidget(dataList: List<Widget>?) {
        // dataList must be non-null or the !! throws. The widget shows only when the first entry
        // has widgetPosition 0. An empty list or any other position hides VideoWebView1 and
        // returns before the WebView is set up.
        if (dataList!!.isEmpty() || dataList[0].widgetPosition != 0){
            findViewById<View?>(R.id.VideoWebView1).visibility = View.GONE
            return
        }
        else {
            findViewById<View?>(R.id.VideoWebView1).visibility = View.VISIBLE
        }


        val textViewHeading = findViewById<TextView>(R.id.tvHeading)
        val webView = findViewById<WebView>(R.id.webView)
        val viewUnderLine = findViewById<View>(R.id.viewUnderline)
        setWidgetShareData(dataList[0])

        webView.settings.defaultTextEncodingName = "utf-8"
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadsImagesAutomatically = true
        webView.webChromeClient = WebViewChromeClient(this)
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // UI_MODE_NIGHT_UNDEFINED is handled like light mode. Algorithmic darkening is
            // preferred, and force-dark is the fallback. All of this is reached only when
            // FORCE_DARK is supported.
            when (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, false);
                    } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF);
                    }
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, true);
                    } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON);
                    }
                }
            }
        }


        if (!dataList[0].widgetUrl.isNullOrEmpty()) {
            textViewHeading.text = dataList[0].title

            val uri = Uri.parse(dataList[0].widgetUrl)
            // Theme "2" means the night UI mode is on. Light and undefined modes both give "1".
            // For example, a widgetUrl of ".../w?id=5" loads as ".../w?id=5&theme=2" in night
            // mode. appendQueryParameter adds the pair even if the URL already has a theme
            // parameter.
            val theme = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "2" else "1"
            val bUrl = uri.buildUpon().appendQueryParameter("theme", theme).build()
            Log.v("WebViewViewHolder: ", bUrl.toString())
            webView.loadUrl(bUrl.toString())

        } else textViewHeading.visibility = View.GONE

        // This overrides the GONE set by the else branch above. Heading and underline visibility
        // depend only on the title, so with a title but no URL the heading shows without its text
        // being set here.
        if (!dataList[0].title.isNullOrEmpty()) {
            textViewHeading.visibility = View.VISIBLE
            viewUnderLine.visibility = View.VISIBLE
        } else {
            textViewHeading.visibility = View.GONE
            viewUnderLine.visibility = View.GONE
        }

        // The widget itself is kept on the WebView's tag.
        webView.tag = dataList[0]
        webView.webViewClient = mWebViewClient

        if(dataList[0].disableShare == "1"){
            findViewById<ImageView?>(R.id.share).visibility = View.GONE
        }else{
            findViewById<ImageView?>(R.id.share).visibility = View.VISIBLE
        }

        // Clicks do nothing while newUrl1 is null. Once it is set, shareData1 must also be set, or
        // the !! throws on click.
        findViewById<ImageView?>(R.id.share).setOnClickListener {
            newUrl1?.let {
                ShareDeeplinkObject().setShortLinkData(shareData1!!, it) { shortLink ->
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, shortLink), null
                        )
                    )
                }
            }
        }
    }


    private fun setVideoChapterData(){
        findViewById<CustomFontTextView>(R.id.chapter_title).text = videoListingVS.title
        findViewById<CustomFontTextView>(R.id.chapter_count).text = chapters!!.size.toString()
        val chapterView = findViewById<ConstraintLayout>(R.id.chapter_view)
        // chapters must be non-null for both !! uses. The count label is always written, but the
        // chapter view appears only when there is at least one chapter and isChapter is exactly 1.
        if (chapters!!.size > 0 && isChapter == 1){
            chapterView.visibility = View.VISIBLE
        }else chapterView.visibility = View.GONE
    }
    private fun setVideoDetails() {

        // This does nothing until videoListingVS has been assigned.
        if(this::videoListingVS.isInitialized) {
            val videoTitle: String = getString(R.string.eng_video) + " :" + videoListingVS.title
            findViewById<TextView>(R.id.tvVideoTitle).text = videoTitle

            // findViewById returns null when the id is not in the current layout. Listeners go
            // only on the icons that exist.
            if (findViewById<ImageView>(R.id.tbBackArrow) != null)
                findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
            if (findViewById<ImageView>(R.id.tbBookMarkIcon) != null)
                findViewById<ImageView>(R.id.tbBookMarkIcon).setOnClickListener(this)
            if (findViewById<ImageView>(R.id.tbShareIcon) != null)
                findViewById<ImageView>(R.id.tbShareIcon).setOnClickListener(this)
            if(findViewById<ImageView>(R.id.tbCommentIcon)!=null)
                findViewById<ImageView>(R.id.tbCommentIcon).setOnClickListener(this)

            // Method for bookmark
            bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(videoId.toString()))
            // Each call adds another observer tied to this activity's lifecycle. The posted
            // bookmark value arrives later on the main thread, and the icon follows the latest
            // value.
            bookmarked.observe(this) {
                if (it) findViewById<ImageView>(R.id.tbBookMarkIcon).setImageResource(R.drawable.ic_bookmark_fill)
                else findViewById<ImageView>(R.id.tbBookMarkIcon).setImageResource(R.drawable.ic_bookmark)
            }

        }
    }

    private var bookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * With a WebViewClient assigned, links open inside the WebView rather than in an external
     * browser.
     */
    private val mWebViewClient = object : WebViewClient() {
    }

}
