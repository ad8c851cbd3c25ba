// Stand-in for the Pushwoosh SDK's summary (group) notification factory.
package com.pushwoosh.notification;

public abstract class PushwooshSummaryNotificationFactory {
  public abstract String summaryNotificationMessage(int notificationsAmount);

  public abstract int summaryNotificationIconResId();

  public int summaryNotificationColor() { return -1; }

  public boolean autoCancelSummaryNotification() { return true; }
}
