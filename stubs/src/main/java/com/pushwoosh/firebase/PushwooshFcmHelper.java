// Stand-in for pushwoosh-firebase's PushwooshFcmHelper: turns an FCM message into the push bundle and
// hands it to the notification service extension.
package com.pushwoosh.firebase;

import android.content.Context;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.pushwoosh.notification.NotificationServiceExtension;
import java.util.Map;

public final class PushwooshFcmHelper {
  private PushwooshFcmHelper() {}

  public static Bundle messageToBundle(RemoteMessage message) {
    Bundle bundle = new Bundle();
    for (Map.Entry<String, String> e : message.getData().entrySet()) bundle.putString(e.getKey(), e.getValue());
    return bundle;
  }

  public static boolean isPushwooshMessage(RemoteMessage message) {
    return message.getData().containsKey("pw_msg");
  }

  public static boolean onMessageReceived(Context context, RemoteMessage message) {
    if (!isPushwooshMessage(message)) return false;
    NotificationServiceExtension.handleMessage(context, messageToBundle(message));
    return true;
  }

  /**
   * Drops the token, where the SDK passes it on to Pushwoosh for registration.
   */
  public static void onTokenRefresh(String token) {}
}
