/*
 * Checks which player LiveTvComponent uses for a channel. A channel with a YouTube live code shows
 * the YouTube view and creates no player. A plain video stream plays through the player with an
 * ads configuration on its media item. A stream marked as audio plays without one and shows the
 * audio layout. One more test opens SingleChannelLiveTvComponent's full-screen dialog and clicks
 * its play/pause control.
 */
package com.android.kotlinbase.uicomponents

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.widget.ImageView
import com.android.kotlinbase.R
import com.android.kotlinbase.liveBlog.api.model.LiveTVContent
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.api.model.Video
import com.android.kotlinbase.livetv.api.model.Youtube
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Which stream the live TV player takes for a channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveTvComponentTest {

    /**
     * lazy gives each test its own component on a new activity, made on first use; the
     * audio-and-video test reuses one component for two channels.
     */
    private val component by lazy {
        // AppCompat views need an AppCompat theme, and the theme must be set before setup creates
        // the activity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        LiveTvComponent(activity, Robolectric.buildAttributeSet().build())
    }

    private fun play(stream: String, youtubeCode: String?) {
        // Only the stream URL, the YouTube entry and the channel name vary. A null code gives no
        // YouTube list, while an empty string still gives a one-entry list.
        component.setData(Channel("", emptyList(), youtubeCode?.let { listOf(Youtube(it, "youtube")) }, false, false, "", "", "",
            listOf(Video(stream, "cdn")), "", "7", "0", "", "News 24", null), true)
        // Runs the work the component posts to the main looper while it sets up playback.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aYouTubeLiveCodeGoesToTheYouTubePlayerInsteadOfTheStream() {
        play("https://live.example/news.m3u8", "yt-live-1")
        // The live code takes priority over the stream, so no player was created for it.
        assertNull(component.player)
        assertEquals(View.VISIBLE, component.findViewById<View>(R.id.youtubePlayerView).visibility)
    }

    @Test
    fun aVideoStreamPlaysWithThePreRollAndAnAudioStreamWithout() {
        play("https://live.example/news.m3u8", null)
        val video = component.player!!.currentMediaItem!!.localConfiguration!!
        assertEquals("https://live.example/news.m3u8", video.uri.toString())
        // A non-null adsConfiguration is the pre-roll attached to the video stream.
        assertNotNull(video.adsConfiguration)

        // The liveStreamType=audio query marks an audio stream. The empty code still makes a
        // YouTube entry, yet the stream player is used.
        play("https://live.example/radio.m3u8?liveStreamType=audio", "")
        val audio = component.player!!.currentMediaItem!!.localConfiguration!!
        assertEquals("https://live.example/radio.m3u8?liveStreamType=audio", audio.uri.toString())
        assertNull(audio.adsConfiguration)
        assertEquals(View.VISIBLE, component.findViewById<View>(R.id.clAudioPlay).visibility)
    }

    /** The full-screen play/pause button of the blog's live TV player shows play once paused and pause once playing again. */
    @Test
    fun theFullScreenButtonShowsPlayWhenPausedAndPauseWhenPlaying() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val blogPlayer = SingleChannelLiveTvComponent(activity, Robolectric.buildAttributeSet().build())
        blogPlayer.setData(LiveTVContent("news24"), true)
        blogPlayer.findViewById<View>(R.id.fullScreen).performClick()
        // The full-screen click opens a dialog; the control is looked up in the latest dialog
        // Robolectric recorded.
        val button = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.ivPLayPauseControl)

        button.performClick()
        // createdFromResId names the drawable the button now shows; the first click pauses, so the
        // play icon appears.
        assertEquals(R.drawable.ic_play_icon_light_opactity, shadowOf(button.drawable).createdFromResId)
        button.performClick()
        assertEquals(R.drawable.ic_pause_icon_light_opactity, shadowOf(button.drawable).createdFromResId)
    }
}
