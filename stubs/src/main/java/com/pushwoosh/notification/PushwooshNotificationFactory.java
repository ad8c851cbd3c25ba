// Stand-in for the Pushwoosh SDK's default notification factory (NotificationServiceExtension hands it each push):
// the push's header and message, opening the app's launcher activity with the push.
package com.pushwoosh.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;

public class PushwooshNotificationFactory {
  Context applicationContext;

  public Context getApplicationContext() { return applicationContext; }

  protected Bitmap getLargeIcon(PushMessage message) { return null; }

  public CharSequence getContentFromHtml(String content) {
    return content == null ? null : Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
  }

  public String addChannel(PushMessage message) { return "pushwoosh_push_notification"; }

  public Notification onGenerateNotification(PushMessage message) {
    Context context = getApplicationContext();
    String channel = addChannel(message);
    NotificationChannel created = new NotificationChannel(channel, channelName(message.getChannelName()),
        NotificationManager.IMPORTANCE_DEFAULT);
    created.setDescription(channelDescription(message.getChannelName()));
    context.getSystemService(NotificationManager.class).createNotificationChannel(created);
    Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
        .putExtra("PUSH_RECEIVE_EVENT", message.toJson().toString());
    // Only the header, the message and a fixed system icon are used here, while the Pushwoosh
    // factory also applies the push's sound, vibration and pictures.
    return new Notification.Builder(context, channel)
        .setSmallIcon(android.R.drawable.stat_notify_chat)
        .setContentTitle(getContentFromHtml(message.getHeader()))
        .setContentText(getContentFromHtml(message.getMessage()))
        .setContentIntent(PendingIntent.getActivity(context, 0, open,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
        .setAutoCancel(true)
        .build();
  }

  public String channelName(String channelName) { return channelName == null ? "Push notifications" : channelName; }

  public String channelDescription(String channelName) { return ""; }
}
