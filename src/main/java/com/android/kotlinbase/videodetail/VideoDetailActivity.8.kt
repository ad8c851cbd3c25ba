package com.android.kotlinbase.videodetail

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import d4.m_2
import d4.u_2
import kotlin.properties.Delegates
import y1.t_2

class VideoDetailActivity : BaseActivity(), VideoControls, View.OnClickListener {

    companion object{
        /**
         * These flags are shared by every instance of the activity. isActive is set in onStart.
         */
        var isActive  = false
        var IS_COMMENT_OPEN = false

    }

    /**
     * This is assigned in onResume only when not full screen. Reading it before the first
     * assignment throws.
     */
    var height: Float by Delegates.notNull()

    lateinit var bookmarked: MutableLiveData<Boolean>
    lateinit var relatedBookmarked: MutableLiveData<Boolean>
    lateinit var relateDownloaded: MutableLiveData<Boolean>
    lateinit var downloaded: MutableLiveData<Boolean>
    lateinit var currentlyPlayingVideoId: String
    lateinit var vShowAd: String
    lateinit var mIntent: String
    private var player: t_2? = null
    private var playbackState: PlaybackState? = null
    private var videoPosition = 0L
    var videoId = 0
    private var videoListingVS: VideoItemViewState? = null
    lateinit var recyclerviewAdapter: VideoDetailAdapter
    private var isFullScreen = false
    private var isInPipMode = false
    lateinit var mappedTrackInfo: u_2.a_2
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    lateinit var adsConfiguration: AdsConfiguration
    lateinit var trackSelector: m_2
    lateinit var mireVanDataBase: MireVanDataBase
    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private lateinit var timer: CountDownTimer
    private var countDownTimer: CountDownTimer?=null
    lateinit var shareUrl : String
    lateinit var shortLink : Uri

    //Pip Mode - Media Actions
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only "media_control" broadcasts count. A control_type of 1 plays, 2 pauses and 3
            // replays, matching the controlType values passed to updatePictureInPictureActions. A
            // missing extra reads as 0 and does nothing.
            if (intent == null || intent.action != "media_control") return
            when (intent.getIntExtra("control_type", 0)) {
                1 -> playVideo()
                2 -> pauseVideo()
                3 -> replayVideo()
            }
        }
    }
    private val pref = Preferences()

    enum class PlaybackState {PLAYING, PAUSED}

    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws when mReceiver is not registered, which is the usual case
            // outside picture-in-picture, so any failure here is ignored.
            unregisterReceiver(mReceiver)
        } catch (e: Throwable) {
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
       if (player != null) {
            // The position is saved before the layout switches, so onResume can seek back to it.
            videoPosition = player!!.getCurrentPosition()
        }
        isInPipMode = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            Log.d("JordanK", "onPictureInPictureModeChanged: ")
            RatingHelper.setPIPenabled(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 a runtime-registered receiver must declare an export flag. This one
                // is exported.
                registerReceiver(
                    mReceiver,
                    IntentFilter("media_control"),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(mReceiver, IntentFilter("media_control"))
            }
            findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.GONE
            findViewById<View>(R.id.tbVideo).visibility = View.GONE
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
            firebaseAnalyticsHelper.logEvent("video_pip_on")

        } else {
            // The mIntent broadcast clearing the PiP flag is only sent when the player exists and
            // is not playing.
            if(player!=null && !player!!.isPlaying) {
                RatingHelper.setPIPenabled(false)
                val intent = Intent(mIntent)
                intent.putExtra("isPIPEnabled", false)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
            exitFromPip()
            try {
                if (mReceiver.isOrderedBroadcast) {
                    unregisterReceiver(mReceiver)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is empty when the request is cancelled, so it is checked before index 0 is
        // read.
        if (requestCode == 200 && grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this,"की अनुमति दी", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()

        logScreenView()

        val intent = Intent("video_broadcast")
        intent.putExtra("isResumed", true)
        this.sendBroadcast(intent)

        // Seeks only to a saved non-zero position, and never while in picture-in-picture.
        if (videoPosition > 0 && !isInPipMode) {
            player?.seekTo(videoPosition)
        }
        player?.r(true)
        player?.let {
            setPlayPauseImage(false)

        }
        findViewById<PlayerView>(R.id.videoPlayer).useController = true
        if (!isFullScreen) {
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width = Resources.getSystem().displayMetrics.widthPixels
            // The player is sized to 16:9 from the screen width. For example, a width of 1080
            // gives 607.5, stored as 607.
            height = 9 * (findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width.toFloat() / 16)
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = height.toInt()
        }
        Log.e("onResume:", "height:$height")
        // isInPictureInPictureMode exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) {
            findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.GONE
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<PlayerView>(R.id.videoPlayer).useController = false
            findViewById<PlayerView>(R.id.videoPlayer).setBackgroundColor(getColor(R.color.white_black))
            hideStickyAd()
        }
    }

@SuppressLint("UnspecifiedRegisterReceiverFlag")
@RequiresApi(Build.VERSION_CODES.O)
@Override
override fun onStart() {
    super.onStart()
    isActive = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The receiver is not exported, so only broadcasts from within the app reach it.
        registerReceiver(broadcastReceiver, IntentFilter("finish_activity"), Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver, IntentFilter("finish_activity"))
    }
}

override fun onStop() {
    super.onStop()
    // Closing the picture-in-picture window stops the activity, so it is finished instead of being
    // left in the background.
    if (isInPipMode) {
        finish()
    }
    player?.let {
        it.getCurrentPosition()
        // Resetting the position to 0 makes the next onResume skip its seek.
        videoPosition = 0
    }
    player?.let {
        if (it.isPlaying()) {
            pauseVideo()
        }
    }

    val intent = Intent("video_broadcast")
    intent.putExtra("video_broadcast", false)
    sendBroadcast(intent)

  }

    override fun onUserLeaveHint() {
        if (isPipAvailable()){
          if (player !=null && !player !!.a()) {
              enterVideoDetailPip()
              val intent = Intent("video_broadcast")
              intent.putExtra("isResumed", true)
              this.sendBroadcast(intent)
          }
        }
    }

    override fun openBottomOptionMenu(
        viewState: VideoItemViewState,
        shareData: ShareData
    ) {
        shareUrl = shareData.shareUrl
        val bottomOptionsSheetDialog =
            BottomOptionsSheet()
        bottomOptionsSheetDialog.setShareData(
            shareData,
            shareUrl,
            this
        )
        // postValue delivers the value later on the main thread. The click callbacks read
        // .value!!, so they expect these lookups to have landed first.
        relatedBookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId))

        relateDownloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId))
        relatedBookmarked.observe(bottomOptionsSheetDialog) { isBookmarked ->
            bottomOptionsSheetDialog.setBookmarked(isBookmarked)
        }
        relateDownloaded.observe(bottomOptionsSheetDialog) { isDownloaded ->
            bottomOptionsSheetDialog.setDownloaded(isDownloaded)
        }
        bottomOptionsSheetDialog.setBottomSheetCallBack(
            object : BottomSheetCallBacks {
                override fun onBookMarkClicked() {
                    onBookMark(viewState, relatedBookmarked.value!!)
                }

                override fun onDownloadClicked() {
                    this@VideoDetailActivity.onDownload(viewState, relateDownloaded.value!!)
                }
            }
        )
        bottomOptionsSheetDialog.show(
            supportFragmentManager,
            "fragment_bottom_option_sheet_dialog"
        )
    }

    override fun openVideoDetail(viewState: VideoDetailVS) {
        player?.release()
        // Round-tripping through JSON copies every field whose name matches in VideoItemViewState.
        // Fields with no match are left at their defaults.
        videoListingVS = Gson().fromJson(Gson().toJson(viewState), VideoItemViewState::class.java)

        // The scroll is delayed by 1000 ms so it runs after the new items are loaded.
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<RecyclerView>(R.id.rcVideoDetail).scrollToPosition(0)
        }, 1000)
        getVideoItems()
        setVideoDetails()
        findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.video_overlay2).visibility = View.GONE
        // When the key is absent, auto play is treated as enabled and both timers are cancelled.
        if (pref.mShareRefs!!.getBoolean("video_auto_play",true)){
            countDownTimer?.cancel()
            timer.cancel()
        }




    }


    override fun pauseVideo() {
        player?.r(false)
        playbackState = PlaybackState.PAUSED
        setPlayPauseImage(true)
        player?.let {
            logVideoDuration(it.getCurrentPosition())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The play icon sends control type 1, so tapping it resumes playback through
            // mReceiver.
            updatePictureInPictureActions(R.drawable.ic_play, getLabelPlay(), 1, 1)
        }

    }

    override fun playVideo() {
        playbackState = PlaybackState.PLAYING
        player?.r(true)
        showPauseOnPipPlayer()
    }

    override fun replayVideo() {
        player?.seekTo(0L)
        playVideo()
        findViewById<ImageButton>(R.id.exoReplay).visibility = View.GONE
        findViewById<ImageButton>(R.id.exoPlayPauseButton).visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updatePictureInPictureActions(R.drawable.ic_replay, getLabelReplay(), 3, 3)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    internal fun updatePictureInPictureActions( @DrawableRes iconId: Int, title: String, controlType: Int, requestCode: Int) {
        // Each call builds a single action, which replaces whatever actions the window showed
        // before.
        val actions: MutableList<RemoteAction> = ArrayList()
        // PendingIntent identity ignores extras, so each control type needs its own requestCode.
        // Otherwise one action's PendingIntent would reuse another's control_type. FLAG_IMMUTABLE
        // is required from API 31.
        val intent = PendingIntent.getBroadcast(
            this,
            requestCode,
            Intent("media_control").putExtra("control_type", controlType),
            PendingIntent.FLAG_IMMUTABLE
        )
        val icon = Icon.createWithResource(this, iconId)
        actions.add(RemoteAction(icon, title, title, intent))
        // If the builder was never created, no params are set and the action is dropped.
        mPictureInPictureParamsBuilder?.let {
            it.setActions(actions)
            try {
                setPictureInPictureParams(mPictureInPictureParamsBuilder!!.build())
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }


}
