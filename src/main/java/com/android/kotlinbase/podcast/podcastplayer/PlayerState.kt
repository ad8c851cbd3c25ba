package com.android.kotlinbase.podcast.podcastplayer

import android.support.v4.media.session.PlaybackStateCompat
import com.google.gson.annotations.Expose

/**
 * Empty ids mean no episode is saved; the defaults give a stopped player at normal speed.
 */
data class PlayerState(

        // Last played episode's media id
        @Expose
        var episodeMediaId: String = "",
        // Last saved playback state
        @Expose
        var playbackState: Int = PlaybackStateCompat.STATE_STOPPED,
        // Last saved playback speed
        @Expose
        var playbackSpeed: Float = 1.0f,
        // Next episode's media id
        @Expose
        var upNextEpisodeMediaId: String = "")
