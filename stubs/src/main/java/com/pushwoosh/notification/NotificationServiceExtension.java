// Stand-in for the Pushwoosh SDK's NotificationServiceExtension (the stand-in SDK delivers no pushes; does nothing).
package com.pushwoosh.notification;

import android.content.Context;
import java.util.List;

public class NotificationServiceExtension {
  /** The SDK's application context; the stand-in SDK is never started, so there is none. */
  public Context getApplicationContext() { return null; }

  public boolean onMessageReceived(PushMessage message) { return false; }

  protected void startActivityForPushMessage(PushMessage message) {}

  protected void onMessagesGroupOpened(List<PushMessage> messages) {}
}
