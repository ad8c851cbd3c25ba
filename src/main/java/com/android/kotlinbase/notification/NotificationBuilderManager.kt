/*
 * Factory that returns the Notification.Builder-backed implementation, typed as the
 * NotificationBuilder interface.
 */
package com.android.kotlinbase.notification

import android.content.Context

class NotificationBuilderManager {
    companion object {
        fun createNotificationBuilder(context: Context, channelId: String): NotificationBuilder {
            return NotificationBuilderApi(context, channelId)
        }
    }
}
