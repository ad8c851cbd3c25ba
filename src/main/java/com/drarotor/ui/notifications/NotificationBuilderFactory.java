package com.drarotor.ui.notifications;

import android.content.Context;

/**
 * Makes the builder of a push notification on the given channel.
 */
public class NotificationBuilderFactory {

    public static PushNotificationBuilder create(Context context, String channelId) {
        return new PushNotificationBuilder(context, channelId);
    }
}
