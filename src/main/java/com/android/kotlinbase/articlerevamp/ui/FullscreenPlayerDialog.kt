/*
 * Plays one video URL in a full-screen dialog through ExoPlayer with an IMA pre-roll ad, and keeps
 * playback in step with audio focus, the fragment lifecycle and "media_control" broadcasts.
 * onCreate reads the URL and start position from the arguments, requests audio focus and releases
 * the picture-in-picture player. onViewCreated then builds the player in setExoplayer, wires the
 * buttons and registers the receiver. The play/pause button, the receiver, audio focus and the
 * lifecycle callbacks all go through pauseVideo and playVideo, which change playWhenReady and
 * broadcast "finish_activity" with a boolean control_type. The quality button leads from
 * bitrateSelection to onQualityListener, which overrides the track choice on renderer 0.
 */
package com.android.kotlinbase.articlerevamp.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.android.kotlinbase.R
import `in`.MireVan.headlines.R.id as Id
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.livetv.util.OnSelectionQuality
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.bumptech.glide.Glide
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

import com.bumptech.glide.request.RequestOptions

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.TrackGroup

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader

import com.google.android.exoplayer2.util.Util

class FullscreenPlayerDialog : DialogFragment(), View.OnClickListener {
    private lateinit var pref: Preferences
    private var url: String? = null
    /**
     * Start position in milliseconds. It comes from the "seekPos" argument and is overwritten with
     * the current position on every pause. setExoplayer and onResume seek back to it, and a null
     * value is treated as 0.
     */
    private var videoPosition: Long? = 0
    private var playbackState: PlaybackState? = null
    private lateinit var audioFocusRequest: AudioFocusRequest
    private var audioManager: AudioManager? = null
    private var isPlayerInitialized = false
    private lateinit var player: SimpleExoPlayer
    /**
     * Recreated on each setExoplayer call. It is shared by bitrateSelection, which reads the
     * mapped tracks, and onQualityListener, which writes override parameters.
     */
    lateinit var trackSelector: DefaultTrackSelector
    /**
     * Holds the last non-null mapping from trackSelector. It stays uninitialized until tracks have
     * been mapped, and the quality sheet is not shown before then.
     */
    lateinit var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo
    lateinit var adsLoader: ImaAdsLoader
    /**
     * Last quality id chosen in the sheet; -1 matches the branch in onQualityListener that clears
     * overrides.
     */
    private var selectedIds = -1
    /**
     * Captured in onPause and read in onResume, so only a video that was actually playing is
     * resumed.
     */
    private var wasPlayingBeforePause = false

    enum class PlaybackState {
        PLAYING,
        PAUSED
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    /**
     * The position is saved before pausing, so a later seekTo returns to the same frame. The catch
     * covers a lateinit player that has not been built yet, and the broadcast is still sent in
     * that case.
     */
    private fun pauseVideo() {
        try {
            videoPosition = player.currentPosition
            player.playWhenReady = false
            playbackState = PlaybackState.PAUSED
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
        // requireActivity throws when the fragment is detached, so the broadcast is skipped then.
        if (isAdded) {
            val broadcastIntent = Intent().apply {
                action = "finish_activity"
                putExtra("control_type", false)
            }
            requireActivity().sendBroadcast(broadcastIntent)
        }
    }

    /**
     * Unlike pauseVideo this has no guard, so the player must already be built; onResume checks
     * isInitialized before calling it.
     */
    private fun playVideo() {
        playbackState = PlaybackState.PLAYING
        player.playWhenReady = true
        if (isAdded) {
            val broadcastIntent = Intent().apply {
                action = "finish_activity"
                putExtra("control_type", true)
            }
            requireActivity().sendBroadcast(broadcastIntent)
        }
    }

    /**
     * Only full gain and permanent loss are handled. Transient loss and ducking codes match no
     * branch and leave playback unchanged.
     */
    private val mAudioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                playVideo()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                pauseVideo()
            }
        }
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Intents without extras are ignored even when the action matches.
            if (intent != null && intent.extras != null) {
                when (intent.action) {
                    "media_control" -> {
                        // Values 1 and 3 pause and show the play icon, and 2 plays and shows the
                        // pause icon. Any other value, including the default 0 when the extra is
                        // missing, does nothing.
                        when (intent.getIntExtra("control_type", 0)) {
                            1, 3 -> {
                                pauseVideo()
                                setPlayPauseImage(true)
                            }
                            2 -> {
                                playVideo()
                                setPlayPauseImage(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any volume above 0, for example 0.5, counts as unmuted and drops to 0. Unmuting always
     * restores 1 rather than the earlier level. The icon shows the state after the toggle.
     */
    private fun doMuteUnMuteAction() {
        if (player.volume > 0) {
            requireView().findViewById<ImageButton>(R.id.ivUnmute)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_volume_off
                    )
                )
            player.volume = 0f
        } else {
            requireView().findViewById<ImageButton>(R.id.ivUnmute)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_on))
            player.volume = 1f
        }
    }

    private fun setExoplayer() {
        // The URL itself is loaded as the thumbnail with a placeholder. The STATE_READY branch in
        // setExoplayerListener hides it once video can render.
        Glide.with(requireActivity())
            .load(url)
            .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
            .into(requireView().findViewById<ImageView>(R.id.video_thumb))
        isPlayerInitialized = true

        adsLoader = ImaAdsLoader.Builder(requireContext())
            .setAdEventListener {
                // The loader is released as soon as an ad completes or is skipped, or all ads
                // complete. onDestroyView releases it again if it was initialized.
                if (it.type == AdEventType.ALL_ADS_COMPLETED || it.type == AdEventType.COMPLETED || it.type == AdEventType.SKIPPED) {
                    adsLoader.release()
                }
            }
            .build()
        val userAgent = Util.getUserAgent(
            requireContext(),
            requireContext().getApplicationInfo().loadLabel(requireContext().getPackageManager())
                .toString()
        )
        // Default parameters with no constraints. onQualityListener later rebuilds them to apply a
        // quality override.
        val trackSelectionParameters = DefaultTrackSelector.ParametersBuilder(requireContext())
            .build()
        val dataSourceFactory =
            DefaultDataSourceFactory(requireContext(), userAgent)
        // adsLoader must be assigned before this factory is used, because its provider lambda
        // returns the field as it stands when ads are loaded.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setAdsLoaderProvider { adsLoader }
            .setAdViewProvider(requireView().findViewById<PlayerView>(R.id.videoPlayer))


        // Releases a player left over from an earlier call before the field is replaced.
        if (this::player.isInitialized) {
            player.release()
        }

        trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.parameters = trackSelectionParameters

        player = SimpleExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector)
            .build()

        val playerView = requireView().findViewById<PlayerView>(R.id.videoPlayer)
        playerView.player = player
        // The loader is linked to the player only after the player exists, since the player is
        // built from the factory that refers to the loader.
        adsLoader.setPlayer(player)

        val prerollAds = RemoteConfigUtil.getPreRollAds()
        // videoDetail is read with a safe call and is null when remote config has no pre-roll
        // data.
        val videoDetailsArray = prerollAds?.videoDetail

        val contentVideoMimeType =
            if (url!!.contains("m3u8")) "application/x-mpegURL" else "application/mp4"

        val mediaItem = MediaItem.Builder()
            .setAdTagUri(videoDetailsArray)
            .setUri(Uri.parse(url))
            .setMimeType(contentVideoMimeType)
            .build()
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true
        playbackState = PlaybackState.PLAYING

        // Seeking after prepare starts playback at the position passed in, for example 45000 ms
        // from the arguments.
        player.seekTo(videoPosition ?: 0)
        setExoplayerListener()
    }

    /**
     * READY hides the spinner and thumbnail and reveals the player view with its controller.
     * BUFFERING only shows the spinner, and it stays visible until the next READY.
     */
    private fun setExoplayerListener() {
        try {
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            requireView().findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
                            requireView().findViewById<ImageView>(R.id.video_thumb)?.visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.video_layout)?.visibility =
                                View.VISIBLE
                            requireView().findViewById<PlayerView>(R.id.videoPlayer)?.visibility = View.VISIBLE
                            requireView().findViewById<PlayerView>(R.id.videoPlayer)?.useController = true
                        }

                        Player.STATE_BUFFERING -> {
                            requireView().findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton)
            .setOnClickListener {
                // The button decides by isPlaying, and the icon is set to the action now
                // available: play after pausing, pause after playing.
                if (player.isPlaying) {
                    setPlayPauseImage(true)
                    pauseVideo()
                } else {
                    playVideo()
                    setPlayPauseImage(false)
                }
            }

        requireView().findViewById<DefaultTimeBar>(R.id.exo_progress)
            .addListener(object : TimeBar.OnScrubListener {
                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                }

                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                }

                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                }
            })
    }

    /**
     * isPaused true shows the play icon. The isAdded and context check avoids requireContext
     * throwing when a broadcast or focus change arrives after detachment.
     */
    private fun setPlayPauseImage(isPaused: Boolean) {
        if (isAdded && context != null) {
            if (isPaused) {
                Glide.with(requireContext()).load(R.drawable.ic_play)
                    .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
            } else {
                Glide.with(requireContext()).load(R.drawable.ic_pause)
                    .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
            }
        }
    }

    private fun bitrateSelection() {
        // Uses the current mapping if there is one, and otherwise keeps whatever was cached
        // before.
        with(trackSelector.currentMappedTrackInfo) {
            if (this != null) {
                mappedTrackInfo = this
            }
        }
        if (this::mappedTrackInfo.isInitialized) {
            val mList = mutableListOf<Format>()
            // list each distinct format only once
            var trackGroups: TrackGroup = mappedTrackInfo.getTrackGroups(0).get(0)
            for (k in 0 until trackGroups.length) {
                var curTrackFormat: Format? = null
                if (mList.isNotEmpty()) {
                    for (item in mList) {
                        // Formats are compared by height only. Heights 360, 720, 720, 1080 produce
                        // the list 360, 720, 1080, and the first format seen at each height is the
                        // one kept.
                        if (item.height == trackGroups.getFormat(k).height)
                            curTrackFormat = item
                    }
                    if (curTrackFormat == null)
                        mList.add(trackGroups.getFormat(k))
                } else {
                    mList.add(trackGroups.getFormat(k))
                }
            }

            val bottomSheetFragment =
                BottomSheetQualitySelection("video", mList, onQualityListener)
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                "fragment_bottom_option_sheet_dialog"
            )
        }
    }

    /**
     * -1 clears overrides on renderer 0 so the selector chooses adaptively. Any other id forces
     * that track index within group 0; for example, 2 becomes SelectionOverride(0, 2). The
     * renderer is re-enabled in both branches. The override reads mappedTrackInfo, which is
     * initialized whenever the sheet has been shown.
     */
    private val onQualityListener =
        object : OnSelectionQuality {
            override fun onQualitySelectio(selectedId: Int) {
                val groupIndex = 0
                val parameters: DefaultTrackSelector.Parameters = trackSelector.parameters
                selectedIds = selectedId
                val builder: DefaultTrackSelector.Parameters.Builder = parameters.buildUpon()
                if (selectedId == -1) {
                    builder.clearSelectionOverrides(groupIndex)
                        .setRendererDisabled(groupIndex, false)
                } else {
                    builder.clearSelectionOverrides(groupIndex)
                        .setRendererDisabled(groupIndex, false)
                    val overrides: List<DefaultTrackSelector.SelectionOverride> = listOf(
                        DefaultTrackSelector.SelectionOverride(
                            groupIndex,
                            selectedId
                        )
                    )
                    if (overrides.isNotEmpty()) {
                        builder.setSelectionOverride(
                            groupIndex, mappedTrackInfo.getTrackGroups(groupIndex), overrides[0]
                        )
                    }
                }
                // Applying the rebuilt parameters makes the selector choose tracks again for the
                // playing item.
                trackSelector.setParameters(builder)
            }
        }

    /**
     * The view must exist before setExoplayer, which looks up the thumbnail and PlayerView. The
     * "finish_activity" broadcast with true announces that playback has started.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pref = Preferences()
        pref.getPreference(requireContext())
        setExoplayer()
        requireView().findViewById<View>(R.id.close_player).setOnClickListener(this)
        requireView().findViewById<View>(R.id.ivUnmute).setOnClickListener(this)
        requireView().findViewById<View>(R.id.exoSettings).setOnClickListener(this)
        val broadcastIntent = Intent().apply {
            action = "finish_activity"
            putExtra("control_type", true)
        }
        requireActivity().sendBroadcast(broadcastIntent)
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps do
        // not reach it. Older versions use the plain registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireActivity().registerReceiver(
                mReceiver,
                IntentFilter("media_control"),
                Context.RECEIVER_NOT_EXPORTED
            )
        else
            requireActivity().registerReceiver(mReceiver, IntentFilter("media_control"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fullscreen_player, container, false)
    }

    override fun onClick(view: View?) {
        // Ids are matched against the Id import rather than R.id.
        when (view?.id) {
            Id.close_player -> {
                dismissDialog()
            }
            Id.ivUnmute -> {
                doMuteUnMuteAction()
            }
            Id.exoSettings -> {
                bitrateSelection()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Re-attach the close listener for landscape and portrait orientations
        when (newConfig.orientation) {
            // Rebinds the close button for both orientations. Any other orientation value leaves
            // it unchanged.
            Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_PORTRAIT -> {
                requireView().findViewById<ImageView>(R.id.close_player)
                    .setOnClickListener(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if the video was playing at onPause, then returns to the position saved by
        // pauseVideo.
        if (this::player.isInitialized) {
            if (wasPlayingBeforePause) {
                playVideo()
            }
            videoPosition?.let { player.seekTo(it) }
        }
        // The host must be HomeActivity, otherwise this cast throws. When that activity reports a
        // video activity available, playback is paused even if it was just resumed above.
        val homeActivity = requireActivity() as HomeActivity
        if (homeActivity.isVideoActivityAvailable) {
            val homeActivity = requireActivity() as HomeActivity
            Log.d("PlayerLog", "onResume: " + homeActivity.isVideoActivityAvailable)
            pauseVideo()
            setPlayPauseImage(true)
        }

        // The close button is rebound on every resume, as it is in onConfigurationChanged.
        val shrinkVideoView = requireView().findViewById<ImageView>(R.id.close_player)
        shrinkVideoView?.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        this.audioManager = audioManager
        // Both branches request full AUDIOFOCUS_GAIN; before API 26 the request is made for
        // STREAM_MUSIC. The API 26 request object is kept in a field so onDestroyView can abandon
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(mAudioFocusListener).build()
            audioManager.requestAudioFocus(audioFocusRequest)
        } else {
            audioManager.requestAudioFocus(
                mAudioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        arguments?.let {
            url = it.getString("url")
            // getLong returns 0 when "seekPos" is absent. A missing "url" leaves the field null,
            // and the non-null assertion in setExoplayer then throws.
            videoPosition = it.getLong("seekPos")
        }
        // The picture-in-picture player is released so the two players do not play at the same
        // time.
        PipPlayer.instance.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        if (this::player.isInitialized) {
            wasPlayingBeforePause = player.isPlaying
            // A video already paused is not paused again, which avoids a second "finish_activity"
            // broadcast.
            if (wasPlayingBeforePause) {
                pauseVideo()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissDialog()
    }

    /**
     * pauseVideo saves the position and broadcasts false. The activity is then locked to portrait
     * before the dialog closes.
     */
    fun dismissDialog() {
        pauseVideo()
        requireActivity().apply {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both player and ads loader are lateinit, so each is released only if it was assigned.
        if (this::player.isInitialized) {
            player.release()
        }
        if (this::adsLoader.isInitialized) {
            adsLoader.release()
        }
        try {
            // Focus is abandoned with the call that matches how it was requested in onCreate.
            // Exceptions are caught and only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager?.abandonAudioFocusRequest(audioFocusRequest)
            } else {
                audioManager?.abandonAudioFocus(mAudioFocusListener)
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, and that case is caught here.
            requireActivity().unregisterReceiver(mReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
