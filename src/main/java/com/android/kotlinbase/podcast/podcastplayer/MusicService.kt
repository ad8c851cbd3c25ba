/*
 * Plays podcast audio with ExoPlayer and exposes it to controllers through a MediaSessionCompat
 * inside a media browser service. A play request reaches onPlayFromUri on the session callback,
 * which turns the URI into a media source. It either resumes the current player (same URI as last
 * time) or loads the new source followed by the rest of the shared playlist. It then binds a
 * MediaSessionConnector with a queue navigator and a preparer that answers custom progress and
 * next-track commands. The notification listener moves the service into and out of the foreground
 * as the player notification is posted or cancelled.
 */
package com.android.kotlinbase.podcast.podcastplayer

import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.C
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.media.MediaBrowserServiceCompat

import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.rx.RxEvent
import com.google.android.exoplayer2.source.hls.HlsMediaSource

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.util.Util
class MusicService: MediaBrowserServiceCompat() {

    /**
     * Last URI passed to onPlayFromUri, compared against the next request to choose between
     * resuming and reloading; it is updated even when no source was built.
     */
    private var oldUri: Uri? = null
    private var mAttrs: AudioAttributes? = null
    private var mExtractorFactory: ProgressiveMediaSource.Factory? = null
    private var mExoPlayer: ExoPlayer?= null
    private var mMediaSession: MediaSessionCompat? = null
    private lateinit var mStateBuilder: PlaybackStateCompat.Builder
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private lateinit var packageValidator: PackageValidator
    /**
     * Guards against promoting the service twice: set true when an ongoing notification is posted,
     * false when the notification is cancelled.
     */
    private var isForegroundService = false

    /**
     * Recreated on every play request; onDestroy checks isInitialized because the service can be
     * destroyed before any play request arrives.
     */
    private lateinit var notificationHelper: NotificationHelper

    private val mMediaSessionCallback = object: MediaSessionCompat.Callback() {

        override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
            super.onPlayFromUri(uri, extras)
            // A null URI is ignored entirely, so nothing is played and no connector is built.
            uri?.let {
                val source = extractMediaSourceFromUri(uri)

                // sessionToken relies on setSessionToken in onCreate. The notification is attached
                // only when a player already exists at this point, before play runs.
                notificationHelper = NotificationHelper(applicationContext, sessionToken!!, notificationListener)
                if (mExoPlayer != null) {
                    notificationHelper.showNotificationForPlayer(mExoPlayer!!)
                }

                // Asking again for the same URI only sets playWhenReady on the existing player,
                // keeping its position and queue. A different URI rebuilds the whole queue through
                // play(source).
                if (it != oldUri) {
                    if (source != null) {
                        play(source)
                    }
                } else {
                    play()
                }
                oldUri = uri

                // A new connector is built on each request and bound to the session. setPlayer
                // comes after the navigator and preparer so the connector starts with all of them
                // in place.
                mediaSessionConnector = MediaSessionConnector(mMediaSession!!)
                mediaSessionConnector.setPlaybackPreparer(preparer)

                mediaSessionConnector.setQueueNavigator(object : TimelineQueueNavigator(mMediaSession!!) {
                    // Window indexes line up with playlist indexes because play(source) moves the
                    // current item to index 0 and appends the others in list order. An index
                    // outside the list yields an empty description.
                    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                        val builder = MediaDescriptionCompat.Builder()
                        if (windowIndex in 0 until PodcastLandingFragment.playlist.size) {
                            builder.setMediaId(PodcastLandingFragment.playlist[windowIndex].id)
                            builder.setTitle(PodcastLandingFragment.playlist[windowIndex].title)
                            builder.setSubtitle("")
                            builder.setDescription(PodcastLandingFragment.playlist[windowIndex].shortDesc)
                        }
                        return builder.build()
                    }
                })
                mediaSessionConnector.setPlayer(mExoPlayer)
            }
        }

        override fun onPause() {
            super.onPause()
            pause()
        }

        override fun onStop() {
            super.onStop()
            // stop releases and clears the player, so only a request for a different URI rebuilds
            // it through play(source).
            stop()
        }
    }

    private val notificationListener: PlayerNotificationManager.NotificationListener = object : PlayerNotificationManager.NotificationListener {
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            super.onNotificationCancelled(notificationId, dismissedByUser)
            // Leaving the foreground, stopping the service and publishing StopMiniPlayer happen
            // together, so the UI is told playback has ended once the notification is gone.
            stopForeground(true)
            isForegroundService = false
            stopSelf()
            RxEvent.RxBus.publish(RxEvent.StopMiniPlayer(""))
        }

        @SuppressLint("ForegroundServiceType")
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            super.onNotificationPosted(notificationId, notification, ongoing)
            // Only ongoing notifications promote the service. The flag keeps later updates of the
            // same notification from repeating the foreground calls.
            if (ongoing && !isForegroundService) {
                ContextCompat.startForegroundService(
                    applicationContext,
                    Intent(applicationContext, this@MusicService.javaClass)
                )
                // startForeground follows startForegroundService so the started service is tied to
                // the posted notification.
                startForeground(Keys.NOW_PLAYING_NOTIFICATION_ID, notification)
                isForegroundService = true
            }
        }

    }

    /**
     * Loaded in onCreate through getPreference with the application context.
     */
    val pref = Preferences()

    /**
     * Picks the source type from the URL: m3u8 gives HLS, while mp4 and every other extension give
     * a progressive source. Any exception during detection falls back to a progressive source, so
     * the result is non-null whenever the method returns normally.
     */
    private fun extractMediaSourceFromUri(videoUrl: Uri): MediaSource?{
        // The user agent is built from the app name and shared by every source made here.
        val userAgent = Util.getUserAgent(baseContext, baseContext.getString(R.string.app_name))
        Log.d("Arlo", "userAgent - $userAgent")
        val fileDataSourceFactory = DefaultDataSourceFactory(baseContext, userAgent)
        var mediaSource: MediaSource? = null
        try {
            // The extension is whatever follows the last dot of the URL path. "…/ep.m3u8" gives
            // "m3u8" and HLS. "…/ep.mp3" gives "mp3" and the default factory. A path with no dot
            // gives the whole string, which also falls to the default.
            val extension = (videoUrl.path ?: videoUrl.toString()).substringAfterLast(".")
            val isMP4 = extension.equals("mp4", ignoreCase = true)
            val isM3U8 = extension.equals("m3u8", ignoreCase = true)
            mediaSource = if (isMP4) ProgressiveMediaSource.Factory(fileDataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl)) else {
                if (isM3U8) HlsMediaSource.Factory(fileDataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl)) else ProgressiveMediaSource.Factory(fileDataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl))
            }
        } catch (ignored: Exception) {
            mediaSource = ProgressiveMediaSource.Factory(fileDataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl))
        }
        return mediaSource
    }

    private fun initializeAttributes(){
        // Tags playback as media usage with music content type; play(source) applies these
        // attributes to the player.
        mAttrs = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build()
    }

    private fun initializeExtractor(){
        val userAgent = Util.getUserAgent(baseContext, baseContext.getString(R.string.app_name))
        mExtractorFactory = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, userAgent))
    }

    private fun initializePlayer(){
        // Seek-back and seek-forward steps come from Keys. Passing true with the default
        // attributes lets the player manage audio focus itself, and the noisy flag pauses playback
        // when audio output becomes noisy.
        mExoPlayer = ExoPlayer.Builder(this).setSeekBackIncrementMs(Keys.SKIP_BACK_TIME_SPAN).setSeekForwardIncrementMs(Keys.SKIP_FORWARD_TIME_SPAN).build()
        mExoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT,
            true)
        mExoPlayer?.setHandleAudioBecomingNoisy(true)
        mExoPlayer?.setShuffleModeEnabled(false)
    }

    /**
     * Reports PAUSED to the session only when the player is ready. While it is buffering or idle,
     * the session state is left unchanged.
     */
    private fun pause(){
        mExoPlayer?.setPlayWhenReady(false)
        if(mExoPlayer?.playbackState == Player.STATE_READY) {
            updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
        }
    }

    /**
     * Resumes without reloading; with no player it does nothing at all.
     */
    private fun play(){
        if(mExoPlayer != null){
            mExoPlayer?.setPlayWhenReady(true)
            updatePlaybackState(PlaybackStateCompat.STATE_PLAYING)
            mMediaSession?.setActive(true)
        }
    }

    /**
     * Loads a new queue; the player is rebuilt here if stop released it.
     */
    private fun play(mediaSource: MediaSource){
        Log.d("PodcastCheck24", "play: "+ PodcastLandingFragment.playlist.size+" ")
        if(mExoPlayer == null)
            initializePlayer()
        if(mExoPlayer != null){
            if (mAttrs != null)
                initializeAttributes()
            // Replaces the default attributes set in initializePlayer, still with focus handling
            // on.
            mAttrs?.let { mExoPlayer?.setAudioAttributes(it, true) }
            // Replaces any earlier queue, so the given source becomes window 0.
            mExoPlayer?.setMediaSource(mediaSource)

            if(PodcastLandingFragment.playlist.isNotEmpty()) {
                //updating current video to the 0th position to make sure the player keeps playing the current video
                PodcastLandingFragment.playlist[0] = PodcastLandingFragment.playlist[PodcastLandingFragment.currentPlayPosition].also { //this line does swapping of current songs location
                    PodcastLandingFragment.playlist[PodcastLandingFragment.currentPlayPosition] = PodcastLandingFragment.playlist[0]
                } // now the current song position is 0th position

                when {
                    // Example: playlist [A, B, C] with currentPlayPosition 2 becomes [C, B, A]
                    // after the swap. The given source is window 0 and B and A are appended as
                    // windows 1 and 2. This presumes the source passed in was built from the item
                    // at currentPlayPosition.
                    PodcastLandingFragment.playlist.size > 1 -> {
                        // drop(1) skips index 0 because that item was already loaded from the
                        // mediaSource argument.
                        for (items in  PodcastLandingFragment.playlist.drop(1)) {
                            val mediaSource = extractMediaSourceFromUri(Uri.parse(items.audioUrl))
                            if(mediaSource != null)
                            mExoPlayer!!.addMediaSource(mediaSource)
                        }
                    }
                }
            }

            mMediaSession?.setActive(true)
            // prepare runs once, after every source is queued.
            mExoPlayer?.prepare()
            mExoPlayer?.setPlayWhenReady(true)
        }
    }

    private fun stop(){
        mExoPlayer?.setPlayWhenReady(false)
        mExoPlayer?.release()
        mExoPlayer = null
        // Session state goes to NONE after the player is released; pause and the no-argument play
        // then do nothing until play(source) builds a new player.
        updatePlaybackState(PlaybackStateCompat.STATE_NONE)
        mMediaSession?.setActive(false)
    }

    /**
     * The state always carries position 0 and speed 1. A fresh builder has no actions, so this
     * replaces the PLAY and PLAY_PAUSE actions set in onCreate.
     */
    private fun updatePlaybackState(state: Int) {
        mMediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(state, 0L, 1F)
                .build()
        )
    }
    /**
     * Keys and hint values for the root extras built in onGetRoot: grid for browsable items and
     * list for playable ones.
     */
    companion object {
        const val CONTENT_STYLE_SUPPORTED = "android.media.browse.CONTENT_STYLE_SUPPORTED"
        const val CONTENT_STYLE_BROWSABLE_HINT = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT"
        const val CONTENT_STYLE_PLAYABLE_HINT = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT"
        const val CONTENT_STYLE_LIST_ITEM_HINT_VALUE = 1
        const val CONTENT_STYLE_GRID_ITEM_HINT_VALUE = 2
    }

    /**
     * The player is built here, so the first play request finds it ready. The session token is set
     * here too, which onPlayFromUri depends on.
     */
    override fun onCreate() {
        super.onCreate()
        packageValidator=
            PackageValidator(this, R.xml.allowed_media_browser_callers)

        initializePlayer()
        initializeExtractor()
        initializeAttributes()

        pref.getPreference(applicationContext)
        // Build a PendingIntent that can be used to launch the UI.
        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let {
                it.putExtra("from", "podcast")
                // The extra is added to the launch intent before it is wrapped, so it travels with
                // the PendingIntent. FLAG_IMMUTABLE stops holders from changing the intent.
                PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
            }

        // Routes media buttons and transport controls to mMediaSessionCallback. The first state
        // offers only the play and play/pause actions.
        mMediaSession = MediaSessionCompat(baseContext, "tag for debugging").apply {
            setSessionActivity(sessionActivityPendingIntent)
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                    or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)

            mStateBuilder =   PlaybackStateCompat.Builder().setActions(
                        PlaybackStateCompat.ACTION_PLAY or
                                PlaybackStateCompat.ACTION_PLAY_PAUSE)
            setPlaybackState(
                mStateBuilder.build())

            setCallback(mMediaSessionCallback)

            // hands this session's token to the browser service
            setSessionToken(sessionToken)

            setActive(true)
        }
    }

    /**
     * Hides the notification first. stop runs before release because it still updates and
     * deactivates the session.
     */
    override fun onDestroy() {
        if (::notificationHelper.isInitialized) {
            notificationHelper.hideNotification()
        }
        super.onDestroy()
        stop()
        mMediaSession?.release()

    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot? {
        // Missing hints or a missing key both count as false.
        val isRecentRequest = rootHints?.getBoolean(
            MediaBrowserServiceCompat.BrowserRoot.EXTRA_RECENT
        ) ?:false
        Log.d("TAG", "onGetRoot $rootHints| is recent request = $isRecentRequest")
        // To ensure you are not allowing any arbitrary app to browse your app's contents, you
        // need to check the origin:
        if (!packageValidator.isKnownCaller(clientPackageName, clientUid)) {
            // If the request comes from an untrusted package, return an empty browser root.
            // If you return null, then the media browser will not be able to connect and
            // no further calls will be made to other media browsing methods.
            Log.i("TAG", "OnGetRoot: Browsing NOT ALLOWED for unknown caller. "
                    + "Returning empty browser root so all apps can use MediaController."
                    + clientPackageName)
            // A non-null root keeps the connection open, so unknown callers can still use the
            // controller even though they get nothing to browse.
            return MediaBrowserServiceCompat.BrowserRoot(
                "__EMPTY__", null)
        }

        // Set a hint that the client may choose a browsing style for items with the
        // BrowsableByHint with the following extra constants.  This hint is can be
        // queried by clients by calling getExtras() on a MediaBrowserCompat object
        // or getRoot extras of the MediaBrowserServiceCompat.
        val extras =
            bundleOf(
                CONTENT_STYLE_SUPPORTED to true,
                CONTENT_STYLE_BROWSABLE_HINT to CONTENT_STYLE_GRID_ITEM_HINT_VALUE,
                CONTENT_STYLE_PLAYABLE_HINT to CONTENT_STYLE_LIST_ITEM_HINT_VALUE
            )

        // Return the browser root
        val browserRootPath = when (rootHints?.getBoolean(MediaBrowserServiceCompat.BrowserRoot.EXTRA_RECENT)) {
            true -> "__RECENT__"
            false -> "__ROOT__"
            else ->  "__ROOT__"
        }
        return MediaBrowserServiceCompat.BrowserRoot(browserRootPath, extras)

    }

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // The same null result is sent for every parent id, so no browsable children are listed.
        result.sendResult(null)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Only the custom commands do work here. The prepare callbacks are empty, so prepare requests
     * routed through the connector load nothing, and the supported actions are a fixed bit mask.
     */
    private val preparer = object: MediaSessionConnector.PlaybackPreparer{
        override fun getSupportedPrepareActions(): Long {
            return 101376L
        }

        override fun onPrepare(playWhenReady: Boolean) {

        }

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {

        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {

        }

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {

        }

        override fun onCommand(
            player: Player,
            command: String,
            extras: Bundle?,
            cb: ResultReceiver?
        ): Boolean {
            // A command counts as handled only when a receiver was supplied. Any other command
            // returns false.
            return when {
                // Replies with the current position and duration in milliseconds. The duration is
                // C.TIME_UNSET while it is still unknown.
                command == "REQUEST_PROGRESS_UPDATE" -> {
                    cb?.send(
                        Keys.RESULT_CODE_PROGRESS_UPDATE,
                        bundleOf(
                            "DATA_PLAYBACK_PROGRESS" to player.getCurrentPosition(),
                            "DATA_TRACK_DURATION" to player.getDuration())
                    )
                    cb != null
                }
                command == "REQUEST_NEXT_TRACK" -> {
                    // nextMediaItemIndex is C.INDEX_UNSET when no next item exists, for example on
                    // the last window with repeat off.
                    cb?.send(Keys.RESULT_CODE_NEXT_TRACK_UPDATE, bundleOf("RESULT_DATA_NEXT_TRACK" to player.nextMediaItemIndex))
                    cb != null
                }
                else -> false
            }
        }
    }
}
