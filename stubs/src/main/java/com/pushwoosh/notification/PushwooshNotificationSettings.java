// Stand-in for the Pushwoosh SDK's PushwooshNotificationSettings.
package com.pushwoosh.notification;

public final class PushwooshNotificationSettings {
  /**
   * Memory only; the SDK persists it.
   */
  private static boolean multiNotificationMode;

  private PushwooshNotificationSettings() {}

  public static void setMultiNotificationMode(boolean on) { multiNotificationMode = on; }

  public static boolean isMultiNotificationMode() { return multiNotificationMode; }
}
