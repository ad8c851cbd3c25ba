// Stand-in for the Pushwoosh SDK's default notification factory (NotificationServiceExtension hands it each push;
// the default one builds no notification).
package com.pushwoosh.notification;

import android.app.Notification;
import android.content.Context;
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

  public Notification onGenerateNotification(PushMessage message) { return null; }

  public String channelName(String channelName) { return channelName == null ? "Push notifications" : channelName; }

  public String channelDescription(String channelName) { return ""; }
}
