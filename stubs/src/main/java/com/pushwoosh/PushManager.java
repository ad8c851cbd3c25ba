// Stand-in for the old Pushwoosh SDK's PushManager: hands registration on to the Pushwoosh stand-in.
package com.pushwoosh;

import android.content.Context;
import com.pushwoosh.notification.SoundType;

public class PushManager {
  private static final PushManager INSTANCE = new PushManager();
  private static SoundType soundType = SoundType.DEFAULT_MODE;

  public static PushManager getInstance(Context context) { return INSTANCE; }

  public void registerForPushNotifications() { Pushwoosh.getInstance().registerForPushNotifications(); }

  public void unregisterForPushNotifications() { Pushwoosh.getInstance().unregisterForPushNotifications(); }

  /**
   * Only stored; the old SDK applied it to the sound of its notifications.
   */
  public static void setSoundNotificationType(Context context, SoundType type) { soundType = type; }

  public static SoundType getSoundNotificationType() { return soundType; }
}
