/*
 * Wraps one NotificationCompat.Builder made for a given channel. Each setter forwards its value
 * and returns this, so calls chain, and a repeated setter replaces the earlier value. addAction
 * instead adds another button on each call. build can be called after any set of setters.
 */
package com.drarotor.ui.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Builds a push notification through NotificationCompat; a big picture, when there is one, is
 * shown expanded with its summary text.
 */
public class PushNotificationBuilder {

    /**
     * Created in the constructor and never replaced, so every call on one instance edits the same
     * notification.
     */
    private final NotificationCompat.Builder builder;

    public PushNotificationBuilder(Context context, String channelId) {
        // On Android 8 and above, a notification posted on a channel that was never created is not
        // shown, so the channel id must name an existing channel.
        builder = new NotificationCompat.Builder(context, channelId);
    }

    public PushNotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public PushNotificationBuilder setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public PushNotificationBuilder setContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public PushNotificationBuilder setColor(int color) {
        builder.setColor(color);
        return this;
    }

    public PushNotificationBuilder setPriority(int priority) {
        builder.setPriority(priority);
        return this;
    }

    public PushNotificationBuilder setVisibility(int visibility) {
        builder.setVisibility(visibility);
        return this;
    }

    public PushNotificationBuilder setContentIntent(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    public PushNotificationBuilder setTicker(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    public PushNotificationBuilder setWhen(long when) {
        builder.setWhen(when);
        return this;
    }

    public PushNotificationBuilder setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public PushNotificationBuilder setBigPicture(Bitmap picture, String summary) {
        // With a null picture nothing changes and the summary is dropped, so the notification
        // keeps its plain layout unless an earlier call already set a picture.
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(summary));
        }
        return this;
    }

    public PushNotificationBuilder setLargeIcon(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    public PushNotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        // Each call adds one more action button rather than replacing the last one.
        builder.addAction(icon, title, intent);
        return this;
    }

    public Notification build() {
        return builder.build();
    }
}
