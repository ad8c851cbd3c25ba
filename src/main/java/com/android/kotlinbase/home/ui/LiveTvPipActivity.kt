/*
 * Plays a fixed live stream in an ExoPlayer and moves it into a picture-in-picture window. The
 * companion keeps a static reference to the running activity so closePIP can finish it from
 * anywhere; onCreate sets that reference and onStop clears it. The player is built, given its
 * media and prepared once in onCreate, resumed in onStart, paused in onStop and released in
 * onDestroy, so it must not be touched after onDestroy. PiP is requested when playback becomes
 * ready, on every start and when the user leaves, and is skipped below Android 8.0.
 */
package com.android.kotlinbase.home.ui

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.kotlinbase.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

class LiveTvPipActivity : AppCompatActivity() {

    private lateinit var playerView: PlayerView
    private lateinit var player: ExoPlayer
    private lateinit var pipLoader: ProgressBar

    companion object {
        private var instance: LiveTvPipActivity? = null

        fun launchPIP(context: Context) {
            val intent = Intent(context, LiveTvPipActivity::class.java)
            // NEW_TASK lets a non-activity context, such as the application, start this activity.
            // CLEAR_TASK first empties that task, so the new copy starts as its root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        fun closePIP() {
            instance?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_tv_pip)

        instance = this

        playerView = findViewById(R.id.player_view)
        pipLoader = findViewById(R.id.pip_loader)

        player = ExoPlayer.Builder(this).build()
        playerView.player = player

        // The stream address is fixed, and nothing in the launching intent selects a different
        // source.
        val mediaItem = MediaItem.fromUri(Uri.parse("https://feeds.example/tv/api/master.m3u8"))
        player.setMediaItem(mediaItem)

        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_IDLE -> {
                        Log.d("ExoPlayer", "State: IDLE")
                        pipLoader.visibility = View.GONE
                    }
                    Player.STATE_BUFFERING -> {
                        Log.d("ExoPlayer", "State: BUFFERING")
                        pipLoader.visibility = View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        Log.d("ExoPlayer", "State: READY")
                        pipLoader.visibility = View.GONE
                        // Runs on every transition into READY, including after rebuffering, so PiP
                        // is requested again each time.
                        enterPipMode()
                    }
                    Player.STATE_ENDED -> {
                        Log.d("ExoPlayer", "State: ENDED")
                        pipLoader.visibility = View.GONE
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                Log.e("ExoPlayer", "Playback error: ${error.message}")
                Toast.makeText(this@LiveTvPipActivity, "Playback error: ${error.message}", Toast.LENGTH_SHORT).show()
                closePIP()

            }
        })


        player.prepare()
        // Playback starts as soon as the prepared stream is ready, and reaching READY then
        // triggers PiP.
        player.playWhenReady = true
    }

    override fun onStart() {
        super.onStart()
        player.playWhenReady = true
        enterPipMode()
    }

    override fun onStop() {
        super.onStop()
        // Pausing the player here, and clearing the instance, means a later closePIP will not
        // finish this activity.
        player.playWhenReady = false
        instance = null
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPipMode()
        }
    }

    private fun enterPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A fixed 16:9 ratio (about 1.78), inside the range the platform accepts for PiP
            // windows.
            val aspectRatio = Rational(16, 9)
            val params = PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build()
            try {
                enterPictureInPictureMode(params)
            } catch (e: IllegalStateException) {
                Log.e("LiveTvPipActivity", "Failed to enter PiP mode: ${e.message}")
            }
        }
    }
}
