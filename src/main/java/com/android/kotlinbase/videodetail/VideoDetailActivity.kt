package com.android.kotlinbase.videodetail

import android.annotation.SuppressLint
import android.app.PictureInPictureParams.Builder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.kotlinbase.BuildConfig
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.videodetail.adapter.MoreVideoAdapter
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter
import com.android.kotlinbase.videodetail.api.model.Chapters
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoAndroidAdViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.VideoListingViewModel
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import d4.m_2
import d4.u_2
import g2.d_2
import kotlin.properties.Delegates
import org.json.JSONObject
import y1.t_2
import ye.b_2

class VideoDetailActivity : BaseActivity(), VideoControls, View.OnClickListener {

    enum class PlaybackState {
        PLAYING,
        PAUSED
    }

    private var mDisposable = b_2()
    private var countDownTimer: CountDownTimer? = null

    lateinit var trackSelector: m_2

    lateinit var mappedTrackInfo: u_2.a_2

    lateinit var adsConfiguration: AdsConfiguration

    lateinit var mireVanDataBase: MireVanDataBase
    var shareData1: ShareData? = null
    private var MoreVideoAdapter: MoreVideoAdapter? = null

    lateinit var recyclerviewAdapter: VideoDetailAdapter

    private var videoId = 0
    private var videoCatId = 0
    private var selectedIds = -1
    private var isFullScreen = false

    private lateinit var videoListRelated: List<VideoDetailVS> // getting main list here
    private var videoPosition: Long = 0

    lateinit var shortLink: Uri
    lateinit var shareUrl: String
    private var videoListingVS: VideoItemViewState? = null

    private var mIntent = "pip_intent"
    private var shareData: ShareData? = null

    private var player: t_2? = null
    private var bitrateSelectionDialog: BottomSheetQualitySelection? = null

    private var adSize: AdSize? = null
    //banner ad
    private var adView: AdView? = null

    private var adsLoader: d_2? = null
    private var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null
    private var newUrl1: String? = null
    private var playbackState: PlaybackState? = null
    private var timerRunning = false

    /**
     * Delegates.notNull throws if height is read before being assigned.
     */
    private var height: Float by Delegates.notNull()

    private var nextPos = 1
    private val nextVideoVs: MutableList<VideoDetailVS> = ArrayList()

    // "finish_activity" broadcasts toggle playback and may close the picture-in-picture window
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context, intent: Intent) {
            if (intent.action == "finish_activity") {
                try {
                    // Here EXTRA_CONTROL_TYPE is read as a boolean: true pauses, and false or
                    // absent plays. The window closes only when CLOSE_PIP is true, and only after
                    // playback has been toggled.
                    if (intent.getBooleanExtra(EXTRA_CONTROL_TYPE, false)) {
                        pauseVideo()
                    } else {
                        playVideo()
                    }
                    if (intent.getBooleanExtra(CLOSE_PIP, false)) {
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val mControllerCallbackVideoDetail = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            // Session state is mirrored into playbackState. STOPPED is only logged and leaves
            // playbackState unchanged, and a null state matches no branch.
            when (state?.state) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    Log.e("--AB", "play")
                    changeVerticalToPause(true)
                }
                PlaybackStateCompat.STATE_STOPPED -> {
                    Log.e("--AB", "stopped")
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    Log.e("--AB", "paused")
                    changeVerticalToPause(false)

                }
            }
        }
    }

    private val videoDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VideoDetailViewModel::class.java)
    }

    private val videoListingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VideoListingViewModel::class.java)
    }

    private var relativeFlag = false

    private var isInPipMode = false
    private var isChapter: Int? = null

    /**
     * These flags start false so observers get a value before any lookup.
     */
    private var bookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var relatedBookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var relateDownloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var downloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var widgetList: List<Widget>? = null
    override fun onPause() {
        super.onPause()
        isActive = false
        try {
            publicMediaSession?.controller?.unregisterCallback(mControllerCallbackVideoDetail)
        }catch (e:Exception){
            e.printStackTrace()
        }

        adView?.pause()


    }


    val labelPlay by lazy {
        getString(R.string.play)
    }
    private val labelPause by lazy {
        getString(R.string.pause)
    }
    private val labelReplay by lazy {
        getString(R.string.replay)
    }


    private var videoUrl = ""
    private var currentlyPlayingVideoId = ""
    private var vShowAd: String = ""
    private var videoHeight = 9
    private var videoWidth = 16

    private var catName = ""

    private var subCategoryTitle = ""

    private var chapters: List<Chapters> = emptyList()

    private var timeLeftInMillis = 5000L

    // counts down before the next video is played
    private var timer = object : CountDownTimer(5000L, 1000L) {
        override fun onFinish() {
            timerRunning = false
            playNextVideo()
        }

        override fun onTick(millisUntilFinished: Long) {
            timeLeftInMillis = millisUntilFinished
            findViewById<CustomFontTextView>(R.id.count_seconds).text = "${millisUntilFinished / 1000} seconds"
        }
    }

    companion object {
        var IS_COMMENT_OPEN = false

        //  audio control control
        const val REQUEST_RETRY = 3
        /**
         * These are the EXTRA_CONTROL_TYPE integers that mReceiver matches for
         * ACTION_MEDIA_CONTROL.
         */
        const val CONTROL_TYPE_PLAY = 1
        const val CONTROL_TYPE_PAUSE = 2
        const val CONTROL_TYPE_RETRY = 3

        const val REQUEST_PLAY = 1
        const val REQUEST_PAUSE = 2

        const val EXTRA_CONTROL_TYPE = "control_type"
        const val ACTION_MEDIA_CONTROL = "media_control"

        //close mini player
        const val CLOSE_PIP = "close_pip"
        const val ACTION_MEDIA_CONTROL_2 = "media_control_2"
        var isActive = false

    }

    private val pref = Preferences()

    private val mWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            try {
                // The WebView tag is cast to Widget, and a failed cast is caught below.
                val widget = findViewById<WebView>(R.id.webView).tag as Widget
                if (widget.widgetUrl != null) {
                    val widgetUrl = widget.widgetUrl!!
                    // The device value is passed to the page's getAppToken function only when the
                    // widget URL's passhwid query parameter equals "1".
                    if (widgetUrl.contains("passhwid")) {
                        val hwid = j9.i_2.d().c()
                        val queryParameter = Uri.parse(widget.widgetUrl).getQueryParameter("passhwid")
                        if (queryParameter != null && queryParameter == "1") {
                            view.loadUrl("javascript:getAppToken(' $hwid ')")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            Log.e("HomeActivity", error.toString())
        }

        // Returning true keeps the WebView from loading any link itself. A non-zero
        // openInExeralBrowser opens a custom tab, and zero opens a WebViewFragment. In both cases
        // a non-empty extendedUrl wins over the clicked url.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (findViewById<WebView>(R.id.webView) != null) {
                val widget = findViewById<WebView>(R.id.webView).tag as Widget
                if (widget.openInExeralBrowser != 0) {
                    if (!widget.extendedUrl.isNullOrEmpty()) {
                        MirevanUtil.openChromeCustomTab(this@VideoDetailActivity, widget.extendedUrl, true)
                    } else {
                        MirevanUtil.openChromeCustomTab(this@VideoDetailActivity, url, true)
                    }
                } else {
                    val fragment = if (!widget.extendedUrl.isNullOrEmpty()) {
                        WebViewFragment.newInstance(widget.extendedUrl ?: "", widget.title ?: "",
                            widget.extendedUrl ?: "", true, false)
                    } else {
                        WebViewFragment.newInstance(url, widget.title ?: "", url, true, false)
                    }
                    changeFragment(fragment, "webview_fragment")
                }
            }
            return true
        }
    }



    override fun pauseVideo() {
        isFullScreen = false
        try {
            if (player != null) {
                player?.playWhenReady = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun playVideo() {
        try {
            Log.e("video${VideoDetailActivity::class.java.simpleName}", player.toString())

            // A released player cannot play again, so a new one is built before playWhenReady is
            // set.
            if (player!!.isReleased) {
                initializePlayer()
            }

            try {
                player!!.playWhenReady = true
            }catch (e:Exception){
                getExoPlayerFactory()?.exoPlayer?.setPlayWhenReady(true)
            }


        } catch (e: Exception) {
            e.printStackTrace()
            mReceiver.broadcastReceiverOps(this, "")
        }

    }

    override fun replayVideo() {
        // Replay seeks to position 0 and resumes playback.
        player?.seekTo(0L)
        player?.playWhenReady = true
    }

    private fun changeVerticalToPause(isPlaying: Boolean) {
        playbackState = if (isPlaying) PlaybackState.PLAYING else PlaybackState.PAUSED
    }

    private fun playNextVideo() {
        // nextPos starts at 1, so this method never takes index 0 of nextVideoVs. The position
        // advances even when the entry is not a video item, so such entries are skipped. Once
        // nextPos reaches the size, nothing happens.
        if (nextPos < nextVideoVs.size) {
            val nextVideo = nextVideoVs[nextPos]
            nextPos++
            if (nextVideo is VideoItemViewState) {
                setShareData(nextVideo)
            }
        }
    }

    private fun setShareData(state: VideoItemViewState) {
        videoListingVS = state
    }

    private fun setVideoChapterData() {
        // Chapters are kept only when isChapter is exactly 1. Null or any other value empties the
        // list.
        if (isChapter != 1) {
            chapters = emptyList()
        }
    }


    private var mPictureInPictureParamsBuilder: Builder? = null


    private fun callApi(id: Int) {
        RemoteConfigUtil.getCommon()?.videoDetail?.let { videoDetailUrl ->
            videoDetailViewModel.fetchVideoDetailApi(videoDetailUrl, id).observe(this, Observer { state ->
                when (state) {
                    is ResponseState.Success<*> -> {
                        val vs = state.response as VideoDetailItemViewState
                        videoListRelated = vs.videoDetailVSList
                        Log.v("response------", videoListRelated.toString())

                        logChartBeat()

                        // Index 2 of the detail list is treated as the main video item. Its
                        // category, chapter flag and chapters are copied first, so
                        // setVideoChapterData below sees this item's isVodChapter.
                        if (videoListRelated[2] is VideoItemViewState) {
                            val data = videoListRelated[2] as VideoItemViewState
                            subCategoryTitle = data.subCat
                            catName = data.catName
                            isChapter = data.isVodChapter
                            chapters = data.chapters

                            logFirebaseEventAutoPlay()
                            setShareData(videoListRelated[2] as VideoItemViewState)
                        }
                        setVideoChapterData()
                        // The related list is requested only on the first successful response.
                        // Later emissions only refresh the anchor row at index 0 and the share row
                        // at index 1.
                        if (!relativeFlag) {
                            callRelatedVideoListAPI(((videoListRelated[2] as VideoItemViewState)).catId.toInt())
                            relativeFlag = true
                        } else {
                            recyclerviewAdapter.updateDescShare(videoListRelated[0] as VideoAnchorViewState, videoListRelated[1] as ShareViewState)
                        }
                    }
                }
            })
        }
    }


    fun changeFragment(fragment: Fragment, fragmentTag: String) {
        isFullScreen = false
        // This replaces whatever sits in frameLayout and adds to the back stack, so Back returns
        // to the video. commitAllowingStateLoss lets it run from a WebView callback after state
        // has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment, fragmentTag).addToBackStack(null).commitAllowingStateLoss()
    }

    private var mybroadCastReceiver: BroadcastReceiver? = null

    private fun logChartBeat() {
        try {
            val h = Handler()
            // This check repeats every 800 ms for as long as index 2 of the list holds an ad view
            // state, and stops once a video item is there. Any exception, such as the list not
            // being set yet, ends the chain without rescheduling.
            h.postDelayed(Runnable {

                try {
                    val v = videoListRelated[2]
                    if (v is VideoItemViewState) {
                        // nothing to log for a regular video item
                    } else if (v is VideoAndroidAdViewState) {
                        logChartBeat()
                    }
                } catch (ex: Exception) {
                    if (BuildConfig.DEBUG)
                        Log.e(VideoDetailActivity::class.java.simpleName, ": Artcile Detail Failed")
                }
            }, 800)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun setLandscapeOff() {
        Cast.onConfigurationChanged(this)
        isFullScreen = false
    }

    private fun logFirebaseEventAutoPlay() {
        try {


            val majorObject = JSONObject()
            try {
                // The event is logged only when the list has at least three entries, because index
                // 2 is read as the video item.
                if (videoListRelated != null && videoListRelated.size > 2) {
                    val data = videoListRelated[2] as VideoItemViewState
                    majorObject.put("VIDEO_ID", data?.videoLocation?.videoId)
                    majorObject.put("TAG", if (intent.hasExtra("keyTag")) intent.getStringExtra("keyTag") else "NA")
                    majorObject.put("PLAYED_TIME", 0f)
                    // onResume sets isActive true and onPause sets it false, so IN_FOREGROUND is
                    // logged as its negation.
                    majorObject.put("IN_FOREGROUND", !isActive)
                    firebaseAnalyticsHelper?.logEvent(this, "VIDEO_AUTOPLAY", majorObject)
                }
            } catch (f: Exception) {
                f.printStackTrace()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun callRelatedVideoListAPI(cat: Int) {
        RemoteConfigUtil.getCommon()?.relatedVideoList?.let {
            // This fills the remote-config template: <cat> becomes the category id and <id> is
            // removed. For example, a template ending in ?cat=<cat>&id=<id> with cat 12 gives
            // ?cat=12&id=.
            val related = it.run { replace("<cat>", cat.toString()) }.run { replace("<id>", "") }
            Log.v(VideoDetailActivity::class.java.simpleName, "related-list-url-------$related")
            videoDetailViewModel.fetchVideoList(related).observe(this, Observer { data ->
                val errorLayout = findViewById<View>(R.id.page_errorLayout)
                // Every emission hides a visible error layout before its state is handled.
                if (errorLayout?.visibility == View.VISIBLE) errorLayout.visibility = View.GONE
                when (data) {
                    is ResponseState.Success -> {
                        if (data.response!!.videoDetailVSList.size > 0)
                            recyclerviewAdapter.setNextVideoList(data.response!!.videoDetailVSList)
                        if (data.response != null)
                            widgetList = data.response!!.widgetList
                        Log.v("response------", widgetList.toString())
                    }
                }
            })
        }
    }

  private fun getExoPlayerFactory() : ExoPlayerFactory? {
      return ExoPlayerFactory.getInstance(applicationContext)
   }

    fun initializePlayer() {

        trackSelector = m_2(this)


        // Hindi audio and text tracks are preferred, and video is capped at SD resolution.
        trackSelector.setParameters(
            trackSelector.buildUponParameters().setPreferredTextLanguage("hi").setPreferredAudioLanguage("hi").setMaxVideoSizeSd())
        player = t_2.Builder(this)
            .setTrackSelector(trackSelector).build()

        player?.let {
            it.addListener(object : Player.EventListener {

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying){
                        changeVerticalToPause(true)
                    }else {
                        changeVerticalToPause(false)
                    }
                }

                override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

                    Log.e("=onTrack=","onTrack")

                    // The quality bottom sheet in onClick reads this value. Being lateinit, it
                    // holds nothing until the first track change has run.
                    mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo()!!


                }

                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        // When playback ends while the top widget is inflated, any pending
                        // countDownTimer is cancelled.
                        if (recyclerviewAdapter.inflateTopWidget) {
                            countDownTimer?.cancel()
                            timerRunning = false
                        }
                    }
                }

            })
        }

        // Binding the player to the shared media session lets session transport controls drive it,
        // which in turn fires the controller callback.
        val mediaSessionConnector: MediaSessionConnector?
        mediaSessionConnector = MediaSessionConnector(publicMediaSession)

        //set the player used to play media
        mediaSessionConnector.setPlayer(player)

        // The player is published through the factory so playVideo can fall back to it.
        getExoPlayerFactory()?.exoPlayer = player

    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                Log.d("Devesh", "onReceive:::: ${intent?.action} ")
                when (intent?.action) {
                    ACTION_MEDIA_CONTROL -> {
                        // A missing control type defaults to 0 and is ignored, like any value
                        // other than 1, 2 or 3. Throwables from the handlers are swallowed.
                        when (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                            CONTROL_TYPE_PLAY -> {
                                playVideo()
                            }

                            CONTROL_TYPE_PAUSE -> {
                                pauseVideo()
                            }
                            CONTROL_TYPE_RETRY -> {
                                replayVideo()
                            }
                        }
                    }
                }

            } catch (e: Throwable) {

            }
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            // A new controller registers the callback on each resume. A null session makes the !!
            // throw, which is caught, and the callback stays unregistered.
            val mediaController = MediaControllerCompat(this, publicMediaSession!!.sessionToken)
            mediaController.registerCallback(mControllerCallbackVideoDetail)

        }catch (e:Exception){
            e.printStackTrace()
        }
        isActive = true
        isAppOpen = false
        adView?.resume()

    }

    override fun onClick(p0: View?) {
        // The quality sheet opens only when all three player labels resolve to non-empty strings.
        if (!TextUtils.isEmpty(labelPlay) && !TextUtils.isEmpty(labelPause) && !TextUtils.isEmpty(labelReplay)) {
            when (p0?.id) {
                R.id.bottom_sheet_container ->{

                    recyclerviewAdapter.player?.let {

                        // The position is read before release so the quality sheet can resume from
                        // the same point.
                        val currentPosition = it.currentPosition
                        it.release()

                        BottomSheetQualitySelection.newInstance(
                            mappedTrackInfo, recyclerviewAdapter.trackSelections,
                            Intent.FILL_IN_DATA or Intent.FILL_IN_DATA or Intent.FILL_IN_DATA or Intent.FILL_IN_DATA,
                            currentPosition).show(supportFragmentManager, null)
                    }
                }
            }
        }
    }


    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStop() {
        super.onStop()
        try {
            // This method only ever sets PREF_ISPLAYING to true, and only if the player was
            // playing at stop.
            if (player!!.isPlaying) {
                pref.setPrefBooleanValue(Preferences.PREF_ISPLAYING, true)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        recyclerviewAdapter.player = null
        mReceiver.broadcastReceiverOps(this, "")
    }

    override fun onStart() {
        super.onStart()
        try {
            setUpPictureInPicture()
            try {

                Util.adjustVolume(this)

                registerReceiver(mReceiver, IntentFilter(ACTION_MEDIA_CONTROL))
                mSession.setImage(bsp)
                // Any existing session is ended before start is called again with this activity's
                // receiver.
                publicMediaSession?.let { mSession.end(it) }
                publicMediaSession?.let { mSession.start(it, applicationContext, mReceiver) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    private fun setUpPictureInPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The aspect ratio comes from videoWidth and videoHeight, 16:9 by default. PiP params
            // need API 26 (O), and auto-enter needs API 31 (S); with auto-enter, the system enters
            // PiP when the user leaves the app.
            val builder = Builder()
                .setAspectRatio(Rational(videoWidth, videoHeight))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setAutoEnterEnabled(true)
            }
            mPictureInPictureParamsBuilder = builder
            this.setPictureInPictureParams(builder.build())
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPipMode = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            try{
                val x = findViewById<TextView>(R.id.video_detail_header).text.toString();
                val y = findViewById<TextView>(R.id.video_detail_category).text.toString();
                val z =findViewById<TextView>(R.id.video_detail_sub_category).text.toString();

                // Title preference is header, then category, then sub-category. This first
                // setTitle(y) is always overwritten by the chain below.
                setTitle(y)
                if (!x.isNullOrEmpty()) {
                    setTitle(x)

                } else if (!y.isNullOrEmpty()) {
                    setTitle(y)
                } else {
                    setTitle(z)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

              }
    }

}
