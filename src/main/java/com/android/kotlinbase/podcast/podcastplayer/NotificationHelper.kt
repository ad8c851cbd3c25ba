/*
 * Builds ExoPlayer's PlayerNotificationManager tied to a media session and shows or removes the
 * now-playing notification by attaching or detaching a player. A MediaControllerCompat over the
 * same session token feeds the title, subtitle and tap intent through the inner
 * DescriptionAdapter, so the text follows whatever metadata the session publishes. The listener
 * passed in receives the manager's posted and cancelled events.
 */
package com.android.kotlinbase.podcast.podcastplayer

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.android.kotlinbase.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * The now-playing notification: title and text from the media session's current item, controls
 * for the given player.
 */
class NotificationHelper(
    context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener
) {
    /**
     * The adapter reads this controller's metadata on each call rather than caching titles.
     */
    private val controller = MediaControllerCompat(context, sessionToken)

    private val notificationManager = PlayerNotificationManager.Builder(
        context, Keys.NOW_PLAYING_NOTIFICATION_ID, Keys.NOW_PLAYING_NOTIFICATION_CHANNEL_ID
    )
        .setChannelNameResourceId(R.string.app_name)
        .setMediaDescriptionAdapter(DescriptionAdapter())
        .setNotificationListener(notificationListener)
        .build()
        .apply {
            // Linking the session token gives the notification media-style controls bound to that
            // session.
            setMediaSessionToken(sessionToken)
            setSmallIcon(R.drawable.ic_podcast)
        }

    fun showNotificationForPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    fun hideNotification() {
        // A null player makes the manager cancel the notification.
        notificationManager.setPlayer(null)
    }

    private inner class DescriptionAdapter : PlayerNotificationManager.MediaDescriptionAdapter {
        /**
         * Falls back to an empty title when the session has no metadata or description, since this
         * method must return non-null.
         */
        override fun getCurrentContentTitle(player: Player): CharSequence =
            controller.metadata?.description?.title ?: ""

        override fun createCurrentContentIntent(player: Player): PendingIntent? = controller.sessionActivity

        override fun getCurrentContentText(player: Player): CharSequence? =
            controller.metadata?.description?.subtitle

        /**
         * No large icon is supplied, so the callback is never used.
         */
        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? = null
    }
}
