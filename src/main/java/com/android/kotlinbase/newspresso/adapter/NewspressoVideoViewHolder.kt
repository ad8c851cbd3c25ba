/*
 * Binds one video card in a paged list: it fills title, description, category, time, page counter
 * and thumbnail from a VideoVS, sizes the player to 16:9 of the screen width, and routes bookmark,
 * share, category and fullscreen taps to the NewspressoCallback. No player exists until the play
 * icon is tapped; then setExoplayer builds an ExoPlayer for the stream, requests audio focus and
 * hands the player to the callback through setCurrentPlayer, so outside code can later call
 * pausePlayer, releasePlayer or makeplyerpause. Methods share the player plus the isPlaying,
 * isMute and isFullScreen flags. Fullscreen moves that same player into a dialog and moves it back
 * on exit.
 */
package com.android.kotlinbase.newspresso.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.R.id as ViewIds
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.newspresso.api.viewstate.VideoVS
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.MireVan.headlines.R.id as Id

/**
 * Holds per-card playback state, so a recycled holder carries its flags and player into the next
 * bind until they are reset.
 */
class NewspressoVideoViewHolder(inflater: LayoutInflater, parent: ViewGroup, private val callback: NewspressoCallback) : BaseViewHolder(inflater, parent, NewspressoViewState.Type.VIDEO.value) {


    /**
     * Replaced by each setExoplayer call. Only startPlayer, pausePlayer and releasePlayer check
     * isInitialized; playVideo, pauseVideo, the mute methods and fullScreen read it directly, so
     * they need the play icon to have been tapped first.
     */
    private lateinit var player: ExoPlayer
    /**
     * Set only when bind receives a VideoVS; startPlayer checks isInitialized before using it.
     */
    private lateinit var viewState: VideoVS
    /**
     * Queried synchronously inside bind to learn whether the item is already bookmarked.
     */
    var mireVanDataBase: MireVanDataBase = MireVanDataBase(AajTakApplication.appContext)
    var bookmarked = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Decides whether a bookmark tap adds or removes. It is loaded from the database in bind and
     * flipped by bookmark().
     */
    private var isBookmarked = false
    /**
     * Written by the play and pause paths and by the end-of-stream listener; the fullscreen dialog
     * picks its play/pause icon from it.
     */
    private var isPlaying = false
    /**
     * Read by makeplyerpause to choose between the dialog icon and the card icon.
     */
    private var isFullScreen = false
    private var isMute = false
    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Volume saved by muteVideo and restored by unMuteVideo. unMuteVideo only runs while isMute is
     * true, which only muteVideo sets, so a saved value is present by then.
     */
    private var currentVolume = 0f
    /**
     * Both are filled by getAudioManger and read by releasePlayer to give up focus through the
     * same API that requested it.
     */
    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Play/pause icon of the fullscreen dialog. It is kept after the dialog closes.
     */
    private var playPause: ImageView? = null
    /**
     * Built once per holder, so the same listener instance is passed both to requestAudioFocus and
     * to abandonAudioFocus on pre-O devices.
     */
    private val mAudioFocusListener = createOnAudioFocusChangeListener()
    private var descLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Only a VideoVS is handled; any other state leaves the card untouched. The analytics helper
     * is rebuilt on every bind.
     */
    override fun bind(viewState: NewspressoViewState, position: Int, items: Int) {
        firebaseAnalyticsHelper =
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(itemView.context))
        if (viewState is VideoVS) {
            // One-shot listener: it logs the view events on the first layout after bind and then
            // removes itself, so a view is counted once per bind, not once per layout pass.
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    if (::firebaseAnalyticsHelper.isInitialized) {
                        firebaseAnalyticsHelper.logEvent("SF_Con_Type_View_Video", null)
                        Log.v("article--", "SF_Con_Type_View_Video")
                        logCategoryViewEvent(viewState.nCategoryName)
                    }
                    itemView.removeOnLayoutChangeListener(this)
                }

            })
            this.viewState = viewState
            itemView.title.text = viewState.nTitle
            itemView.desc.text = viewState.nShortDesc
            // Fits maxLines to the height the layout gives desc, so text is cut at a whole line.
            // Example: a 300 px view with a 48 px line height gives 6 lines; the integer division
            // drops the remainder. It is added once per holder, on the first bind.
            if (descLayoutListener == null) {
                val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    val numberOfLines = itemView.desc.height / itemView.desc.lineHeight
                    if (itemView.desc.maxLines != numberOfLines) itemView.desc.maxLines = numberOfLines
                }
                descLayoutListener = layoutListener
                itemView.desc.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
            itemView.aur_phade.text = itemView.context.getString(R.string.aur_dekhe)
            // The casts here and below require the item context to be a HomeActivity; any other
            // context throws ClassCastException.
            val displayMetrics = DisplayMetrics()
            (itemView.context as HomeActivity).windowManager.defaultDisplay.getMetrics(
                displayMetrics
            )
            // The player height is width × 9 / 16. For example, a 1080 px screen gives 67.5 × 9 =
            // 607.5, which is truncated to 607 px.
            val width = displayMetrics.widthPixels.toFloat() / 16f
            val height = 9 * width
            itemView.videoPlayer.layoutParams.height = height.toInt()
            // A null category changes nothing, so a recycled card keeps the previous visibility.
            // An empty or blank name hides the label but keeps its space.
            viewState.nCategoryName?.let { categoryName ->
                if (categoryName.isNotEmpty() && !categoryName.isBlank()) {
                    itemView.newspresso_category.text = categoryName
                    itemView.newspresso_category.visibility = View.VISIBLE
                } else {
                    itemView.newspresso_category.visibility = View.INVISIBLE
                }
            }
            // A non-playable item shows the play icon with category and share visible, the same
            // state setVideoView restores.
            if (!viewState.isPlayable) {
                itemView.exoPlayPauseButton.setImageDrawable(
                    getDrawable(
                        itemView.context,
                        R.drawable.ic_play
                    )
                )
                itemView.newspresso_category.visibility = View.VISIBLE
                itemView.iv_share.visibility = View.VISIBLE
            }
            // With a null nId, neither flag is updated, so isBookmarked keeps whatever the holder
            // last held.
            viewState.nId?.let {
                viewState.isBookmarked = mireVanDataBase.bookMarkDao().checkBookmarkExists(it)
                isBookmarked = viewState.isBookmarked
            }
            // A null or blank time leaves the previous text in place.
            if (!viewState.nUpdatedDateTime.isNullOrBlank() && viewState.nUpdatedDateTime!!.isNotEmpty()) {
                itemView.newspresso_time.text =
                    DateUtil.getDateInHours(viewState.nUpdatedDateTime!!)
            }
            if (viewState.isBookmarked) {
                itemView.exo_bookmark?.setImageDrawable(
                    getDrawable(
                        itemView.context,
                        R.drawable.ic_bookmark_fill
                    )
                )
            } else {
                itemView.exo_bookmark?.setImageDrawable(
                    getDrawable(
                        itemView.context,
                        R.drawable.ic_bookmark_white
                    )
                )
            }
            // Chooses description padding and extra line spacing by screen density and device
            // size. Take these cases in turn. Under 420 dpi with size < 5.0 gets zero top padding
            // and margin_2. 421–481 dpi gets margin_2. Everything else gets margin_4, including
            // exactly 420 dpi or a 400 dpi device of size 5.5. Padding is in dp converted to px,
            // so 16 × density 3.0 gives 48 px.
            val mirevanUtil = MirevanUtil
            val size = mirevanUtil.getRealDeviceSizeInPixels(itemView.context as HomeActivity)
            val (desc, count) = when {
                (itemView.context.resources.displayMetrics.densityDpi < 420 && size < 5.0) -> {
                    itemView.desc.setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (0 * itemView.context.resources.displayMetrics.density).toInt(),
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                    itemView.count.setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (0 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                    Pair(itemView.desc, itemView.context.resources.getDimension(R.dimen.margin_2))
                }
                itemView.context.resources.displayMetrics.densityDpi in 421..481 -> {
                    itemView.desc.setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                    itemView.count.setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (0 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                    Pair(itemView.desc, itemView.context.resources.getDimension(R.dimen.margin_2))
                }
                else -> {
                    Log.e("Jordan", "bind: $size")
                    itemView.desc.setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                    itemView.count.setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (0 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                    Pair(itemView.desc, itemView.context.resources.getDimension(R.dimen.margin_4))
                }
            }
            // Title padding and both text sizes are the same in every branch.
            itemView.title.setPadding(
                (16 * itemView.context.resources.displayMetrics.density).toInt(),
                (4 * itemView.context.resources.displayMetrics.density).toInt(),
                (16 * itemView.context.resources.displayMetrics.density).toInt(),
                (4 * itemView.context.resources.displayMetrics.density).toInt()
            )
            // Every branch returns itemView.desc, so this adds count px of extra spacing to the
            // description's lines with a multiplier of 1.
            desc.setLineSpacing(
                count,
                1f
            )
            itemView.title.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                24f
            )
            itemView.desc.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                18f
            )

            itemView.exo_bookmark.setOnClickListener {
                bookmark(viewState)
            }

            // Swallows clicks on the card
            itemView.cv_content.setOnClickListener {
            }

            // Puts the card back to its thumbnail and frees the player and audio focus before
            // drawing cv_content to a bitmap, so the shared image shows the thumbnail, not a video
            // frame.
            itemView.iv_share.setOnClickListener {
                setVideoView()
                releasePlayer()
                callback.onShareClick(viewState, itemView.cv_content.drawToBitmap())
            }

            // Fires only when both the category name and the id are non-empty.
            itemView.newspresso_category.setOnClickListener {
                if (!viewState.nCategoryName.isNullOrEmpty() && viewState.nCategoryId.isNullOrEmpty().not()) {
                    callback.categoryClicked(viewState.nCategoryName, viewState.nCategoryId)
                }
            }
            itemView.exo_fullscreen.setOnClickListener {
                fullScreen(viewState)
            }
            // Page counter, e.g. count 3 of 10 items shows "3" and "/10".
            itemView.count.text = viewState.count.toString()
            itemView.total_count.text = "/$items"
            Glide.with(itemView.context).load(viewState.thumbnail)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                .into(itemView.thumb)
            // Play tap: logs the category, swaps the thumbnail and icon for the player view, hides
            // category and share, then builds and starts a fresh player.
            itemView.video_icon.setOnClickListener {
                if (::firebaseAnalyticsHelper.isInitialized) {
                    logCategoryClickEvent(viewState.nCategoryName)
                }
                itemView.thumb.visibility = View.GONE
                itemView.video_icon.visibility = View.GONE
                itemView.videoPlayer.visibility = View.VISIBLE
                itemView.newspresso_category.visibility = View.GONE
                itemView.iv_share.visibility = View.GONE
                isPlaying = true
                startPlayer()
                itemView.exoPlayPauseButton.setImageDrawable(
                    getDrawable(
                        itemView.context,
                        R.drawable.ic_exo_pause
                    )
                )
            }
        }
    }

    /**
     * Each call builds a new player through setExoplayer and overwrites the player field.
     */
    fun startPlayer() {
        if (::viewState.isInitialized) {
            setExoplayer(viewState)
        }
    }

    /**
     * Reverses the play-tap layout: thumbnail and play icon visible, player hidden.
     */
    fun setVideoView() {
        itemView.thumb.visibility = View.VISIBLE
        itemView.video_icon.visibility = View.VISIBLE
        itemView.videoPlayer.visibility = View.GONE
        itemView.newspresso_category.visibility = View.VISIBLE
        itemView.iv_share.visibility = View.VISIBLE
    }

    /**
     * Does nothing when no player has been built yet, so outside callers need not check.
     */
    fun pausePlayer() {
        if (::player.isInitialized) {
            player.playWhenReady = false
            player.pause()
        }
    }

    /**
     * Stops the player, then gives up audio focus through the API matching the SDK level, as
     * getAudioManger did. When getAudioManger never ran, audioManager is null and that step is
     * skipped; any exception is printed, not thrown.
     */
    fun releasePlayer() {
        if (::player.isInitialized) {
            player.playWhenReady = false
            player.release()
            player.stop()
        }
        try {
            if (audioManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    audioManager?.abandonAudioFocusRequest(audioFocusRequest!!)
                } else {
                    audioManager?.abandonAudioFocus(mAudioFocusListener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a Bookmark with id 0 and type "VIDEOGALLERY" plus the adapter position and an add flag
     * to the callback. It then flips the icon and the toggle at once, without waiting for the
     * callback. Example: isBookmarked true sends flag false, shows the white icon and leaves
     * isBookmarked false.
     */
    private fun bookmark(viewState: VideoVS) {
        if (isBookmarked) {
            logVideoEvents("n_v_bookmark_remove",viewState)
            callback.onBookMarked(
                Bookmark(
                    0,
                    viewState.nId,
                    "VIDEOGALLERY",
                    viewState.nShareUrl,
                    viewState.nTitle,
                    viewState.nShortDesc,
                    null,
                    null,
                    null,
                    viewState.thumbnail,
                    viewState.videoUrl,
                    null,
                    null,
                    viewState.nUpdatedDateTime
                ), absoluteAdapterPosition, false
            )
            itemView.exo_bookmark?.setImageDrawable(
                getDrawable(
                    itemView.context, R.drawable.ic_bookmark_white
                )
            )
        } else {
            logVideoEvents("n_v_bookmarked",viewState)
            callback.onBookMarked(
                Bookmark(
                    0,
                    viewState.nId,
                    "VIDEOGALLERY",
                    viewState.nShareUrl,
                    viewState.nTitle,
                    viewState.nShortDesc,
                    null,
                    null,
                    null,
                    viewState.thumbnail,
                    viewState.videoUrl,
                    null,
                    null,
                    viewState.nUpdatedDateTime
                ),
                absoluteAdapterPosition, true
            )
            itemView.exo_bookmark?.setImageDrawable(
                getDrawable(
                    itemView.context, R.drawable.ic_bookmark_fill
                )
            )
        }

        isBookmarked = !isBookmarked
    }

    /**
     * The steps run in order: build the player, attach it to the card view, add the end listener,
     * set and prepare the media, take audio focus, then start playing.
     */
    private fun setExoplayer(viewState: VideoVS) {
        // Create a default DataSourceFactory.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            itemView.context, Util.getUserAgent(
                itemView.context,
                itemView.context.applicationInfo.loadLabel(itemView.context.packageManager)
                    .toString()
            )
        )
        val mediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory)

// Create an ExoPlayer with a MediaSourceFactory.
        player = ExoPlayer.Builder(itemView.context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        itemView.videoPlayer.setPlayer(player)
        setExoplayerListener()
        // The MIME type is fixed to HLS (application/x-mpegURL) whatever the URL looks like, so
        // non-HLS URLs are still parsed as HLS playlists.
        val mediaItem =
            MediaItem.Builder().setUri(Uri.parse(viewState.videoUrl))
                .setMimeType(MimeTypes.APPLICATION_M3U8).build()
        player.setMediaItem(mediaItem)
        player.prepare()
        getAudioManger()
        player.playWhenReady = true
        // Tapping the video surface only resumes playback; it never pauses.
        itemView.videoPlayer.setOnClickListener {
            isPlaying = true
            playVideo()
            logVideoEvents("n_v_play",viewState)
        }

        itemView.exo_duration.text = viewState.nVideoDuration.toString()
        // Chooses the action from the player's actual isPlaying, not from the isPlaying field.
        itemView.exoPlayPauseButton.setOnClickListener {
            if (player.isPlaying) pauseVideo().also { logVideoEvents("n_v_pause",viewState) }
            else {
                logVideoEvents("n_v_play",viewState)
                playVideo()
            }
        }
        // Registers this player with the callback so code outside the holder can control it.
        callback.setCurrentPlayer(player, "video", this)
        // A new player starts at full volume, so the mute state and icon are reset to match.
        isMute = false
        itemView.ivUnmute.setImageDrawable(getDrawable(itemView.context, R.drawable.ic_exo_volume))
        itemView.ivUnmute.setOnClickListener {
            if (isMute) unMuteVideo() else muteVideo()
        }
    }

    /**
     * Requests audio focus again on every play, then starts playback with repeat off and shows the
     * pause icon.
     */
    private fun playVideo() {
        getAudioManger()
        player.play()
        isPlaying = true
        player.setRepeatMode(Player.REPEAT_MODE_OFF)
        player.playWhenReady = true
        itemView.exoPlayPauseButton.setImageDrawable(getDrawable(itemView.context, R.drawable.ic_exo_pause))
    }

    /**
     * Acts only while the player is playing. This is also what the focus-loss listener calls.
     */
    fun pauseVideo() {
        if (player.isPlaying) {
            isPlaying = false
            player.pause()
            player.playWhenReady = false
            itemView.exoPlayPauseButton.setImageDrawable(getDrawable(itemView.context, R.drawable.ic_play))
        }
    }

    /**
     * On STATE_ENDED the player rewinds to 0 and pauses with the replay icon, so the next play tap
     * starts from the beginning.
     */
    private fun setExoplayerListener() {
        try {
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        player.seekTo(0)
                        isPlaying = false
                        player.pause()
                        player.playWhenReady = false
                        itemView.exoPlayPauseButton.setImageDrawable(
                            getDrawable(
                                itemView.context,
                                R.drawable.ic_replay
                            )
                        )
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works only while playing: a tap while paused changes neither the volume nor the icon.
     */
    private fun muteVideo() {
        if (player.isPlaying) {
            currentVolume = player.volume
            player.volume = 0f
            isMute = true
            itemView.ivUnmute.setImageDrawable(
                getDrawable(
                    itemView.context,
                    R.drawable.ic_baseline_volume_mute_24
                )
            )
        }
    }

    /**
     * Also works only while playing; a tap while paused leaves the card muted.
     */
    private fun unMuteVideo() {
        if (player.isPlaying) {
            player.volume = currentVolume
            isMute = false
            itemView.ivUnmute.setImageDrawable(getDrawable(itemView.context, R.drawable.ic_exo_volume))
        }
    }

    /**
     * Forces landscape, opens a fullscreen dialog and moves the running player into it with
     * switchTargetView. Back or the fullscreen button reverses this: portrait, player back to the
     * card view, dialog dismissed.
     */
    fun fullScreen(viewState: VideoVS) {
        isFullScreen = true
        logVideoEvents("n_v_fullscreen_enter",viewState)

        (itemView.context as? Activity)!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Placeholder only: the var is reassigned to the dialog's PlayerView below, and
        // onBackPressed reads the var when it runs, so it switches back from the dialog's view.
        var liveTv = PlayerView(itemView.context)
        player.setRepeatMode(Player.REPEAT_MODE_OFF)
        val dialog = object : Dialog(itemView.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onBackPressed() {
                logVideoEvents("n_v_fullscreen_exit",viewState)
                isFullScreen = false

                (itemView.context as? Activity)!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                PlayerView.switchTargetView(
                    player,
                    liveTv,
                    itemView.videoPlayer
                )
                super.onBackPressed()
            }
        }
        dialog.setContentView(R.layout.player_full_screen)
        liveTv = dialog.findViewById(Id.playerView) as PlayerView
        liveTv.player = player
        val llFullTapMute = dialog.findViewById(R.id.llFullTapMute) as LinearLayout
        // The tap-to-mute layout is never shown in this dialog.
        llFullTapMute.visibility = View.GONE
        playPause = dialog.findViewById(Id.ivPLayPauseControl) as ImageView
        val clVisibilityChanger = dialog.findViewById(Id.clVisibilityChanger) as ConstraintLayout
        val clItem = dialog.findViewById(Id.clItem) as ConstraintLayout
        // The initial icon follows the isPlaying field. The click handler flips that field through
        // playPauseControlClickFullscreen and then redraws.
        playPause!!.setImageResource(if (isPlaying) R.drawable.ic_pause_icon_light_opactity else R.drawable.ic_play_icon_light_opactity)
        playPause!!.setOnClickListener {
            playPauseControlClickFullscreen()
            playPause!!.setImageResource(if (isPlaying) R.drawable.ic_pause_icon_light_opactity else R.drawable.ic_play_icon_light_opactity)
            hideView(clVisibilityChanger)
        }


        val volumeMute = dialog.findViewById(Id.volumeMute) as ImageView
        volumeMute.setImageResource(if (isMute) R.drawable.ic_baseline_volume_mute_24 else R.drawable.ic_exo_volume)
        // Controls appear at first and hide 2 s after the dialog opens.
        hideView(clVisibilityChanger)
        volumeMute.setOnClickListener {
            if (isMute) unMuteVideo() else muteVideo()
            volumeMute.setImageResource(if (isMute) R.drawable.ic_baseline_volume_mute_24 else R.drawable.ic_exo_volume)
            hideView(clVisibilityChanger)
        }

        // Takes the same exit path as the back key.
        val fullScreen = dialog.findViewById(Id.fullScreen) as ImageView
        fullScreen.setOnClickListener {
            isFullScreen = false
            dialog.onBackPressed()
        }
        dialog.show()
        // The player is switched into the dialog only after the dialog is shown.
        PlayerView.switchTargetView(
            player,
            itemView.videoPlayer,
            liveTv

        )
        // A tap on the video shows the controls, but nothing is scheduled to hide them until a
        // control is pressed.
        clItem.setOnClickListener {
            clVisibilityChanger.visibility = View.VISIBLE
        }
    }

    /**
     * Each call posts its own 2000 ms hide on the main looper, and none is cancelled. Example:
     * taps at 0 s and 1.5 s hide the controls at 2 s, and again at 3.5 s.
     */
    private fun hideView(clVisibilityChanger: View) {
        val h = Handler(Looper.getMainLooper())
        h.postDelayed({
            clVisibilityChanger.visibility = View.INVISIBLE
        }, 2000)
    }

    /**
     * Sets the isPlaying field from the branch taken, even when pauseVideo did nothing because the
     * player had already stopped.
     */
    private fun playPauseControlClickFullscreen() {
        isPlaying = if (isPlaying) {
            pauseVideo()
            false
        } else {
            playVideo()
            true
        }
    }

    /**
     * Pauses podcast playback only when its controller is set up and playing, then tells a
     * HomeActivity to update its pause state; any failure is printed.
     */
    private fun pausePodcast(context: Activity) {
        try {
            if (PodcastLandingFragment.isPlayerControllerInit() && PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING) {
                PodcastLandingFragment.playerController.transportControls.pause()
                if (context is HomeActivity)
                    context.changeVerticalToPause(true)
            }
        } catch (Ex: Throwable) {
            Ex.printStackTrace()
        }
    }

    /**
     * Spaces become underscores, e.g. "Top News" is sent as "Top_News"; a null name sends a null
     * value.
     */
    private fun logCategoryClickEvent(nCategoryName: String?) {
        val params = Bundle()
        params.putString("SF_Con_Play_Video_Cat", nCategoryName?.replace(" ", "_"))
        firebaseAnalyticsHelper.logEvent("SF_Con_Play_Video_Cat", params)
        Log.v("article--", nCategoryName?.replace(" ", "_").toString())
    }

    private fun logCategoryViewEvent(nCategoryName: String?) {
        val params = Bundle()
        params.putString("SF_Con_View_Cat", nCategoryName?.replace(" ", "_"))
        firebaseAnalyticsHelper.logEvent("SF_Con_View_Cat", params)
        Log.v("article--", nCategoryName?.replace(" ", "_").toString())
    }

    /**
     * Changes only the icon, not playback: the dialog icon when fullscreen and that icon exists,
     * otherwise the card's play icon.
     */
    fun makeplyerpause() {
        if (isFullScreen && playPause != null) {
            playPause!!.setImageResource(R.drawable.ic_play_icon_light_opactity)
        } else {
            itemView.exoPlayPauseButton.setImageDrawable(
                getDrawable(
                    itemView.context,
                    R.drawable.ic_play
                )
            )
        }
    }

    /**
     * On API 26+ each call builds a new AudioFocusRequest and replaces the stored one, so
     * releasePlayer gives up only the most recent request.
     */
    fun getAudioManger() {
        audioManager =
            (itemView.context as HomeActivity).getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(
                        mAudioFocusListener
                    ).build()
                audioManager?.requestAudioFocus(audioFocusRequest!!)
            } else {
                audioManager?.requestAudioFocus(
                    mAudioFocusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        }
    }

    /**
     * Only a permanent loss pauses playback. Gain and transient losses are ignored, so playback
     * does not resume when focus returns.
     */
    private fun createOnAudioFocusChangeListener(): AudioManager.OnAudioFocusChangeListener {
        return AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {}
                AudioManager.AUDIOFOCUS_LOSS -> {
                    pauseVideo()
                    Log.v("ab1--", "newspressoLoss")
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {}
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {}
            }
        }
    }

    /**
     * Needs firebaseAnalyticsHelper, which bind sets, and sends only the title.
     */
    fun logVideoEvents(eventName: String,viewState: VideoVS){
        val params = Bundle()
        params.putString("title",viewState.nTitle)
        firebaseAnalyticsHelper.logEvent(eventName,params)
    }
}

// Views of the item layout, looked up on the item view
private val View.title get() = findViewById<CustomFontTextView>(ViewIds.title)
/**
 * Each read runs findViewById on the item view again; nothing is cached, so bind repeats the
 * lookup on every use.
 */
private val View.desc get() = findViewById<CustomFontTextView>(ViewIds.desc)
private val View.aur_phade get() = findViewById<CustomFontTextView>(ViewIds.aur_phade)
/**
 * The card's PlayerView, which fullScreen switches the player away from and back to.
 */
private val View.videoPlayer get() = findViewById<PlayerView>(ViewIds.videoPlayer)
private val View.newspresso_category get() = findViewById<CustomFontTextView>(ViewIds.newspresso_category)
private val View.newspresso_time get() = findViewById<CustomFontTextView>(ViewIds.newspresso_time)
private val View.exoPlayPauseButton get() = findViewById<ImageView>(ViewIds.exoPlayPauseButton)
/**
 * The share control is a CardView, so its click listener sits on the whole card.
 */
private val View.iv_share get() = findViewById<CardView>(ViewIds.iv_share)
private val View.cv_content get() = findViewById<CardView>(ViewIds.cv_content)
private val View.exo_bookmark get() = findViewById<ImageView>(ViewIds.exo_bookmark)
private val View.exo_fullscreen get() = findViewById<ImageView>(ViewIds.exo_fullscreen)
private val View.exo_duration get() = findViewById<TextView>(ViewIds.exo_duration)
private val View.count get() = findViewById<CustomFontTextView>(ViewIds.count)
private val View.total_count get() = findViewById<CustomFontTextView>(ViewIds.total_count)
private val View.thumb get() = findViewById<ImageView>(ViewIds.thumb)
private val View.video_icon get() = findViewById<ImageView>(ViewIds.video_icon)
private val View.ivUnmute get() = findViewById<ImageView>(ViewIds.ivUnmute)
