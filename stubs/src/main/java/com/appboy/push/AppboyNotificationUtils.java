// Stand-in for Appboy's (Braze's) AppboyNotificationUtils: cancels the notification the intent names.
package com.appboy.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

public final class AppboyNotificationUtils {
  private AppboyNotificationUtils() {}

  public static void handleCancelNotificationAction(Context context, Intent intent) {
    if (intent.hasExtra("nid")) {
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      manager.cancel("appboy_notification", intent.getIntExtra("nid", -1));
    }
  }
}
