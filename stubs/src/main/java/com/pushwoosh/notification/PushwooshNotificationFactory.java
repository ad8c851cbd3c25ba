// Stand-in for the Pushwoosh SDK's default notification factory (the stand-in SDK delivers no pushes; builds none).
package com.pushwoosh.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;

public class PushwooshNotificationFactory {
  /** The SDK's application context; the stand-in SDK is never started, so there is none. */
  public Context getApplicationContext() { return null; }

  protected Bitmap getLargeIcon(PushMessage message) { return null; }

  public CharSequence getContentFromHtml(String content) {
    return content == null ? null : Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
  }

  public String addChannel(PushMessage message) { return "pushwoosh_push_notification"; }

  public Notification onGenerateNotification(PushMessage message) { return null; }

  public String channelName(String channelName) { return channelName == null ? "Push notifications" : channelName; }

  public String channelDescription(String channelName) { return ""; }
}
