// Stand-in for the Pushwoosh 5/6 SDK's Pushwoosh: keeps its settings and registers nowhere; the device id is empty.
package com.pushwoosh;

import com.pushwoosh.tags.TagsBundle;

public class Pushwoosh {
  private static final Pushwoosh INSTANCE = new Pushwoosh();
  private String appId;
  private String senderId;
  private boolean registered;

  public static Pushwoosh getInstance() { return INSTANCE; }

  public void setAppId(String appId) { this.appId = appId; }

  public String getAppId() { return appId; }

  public void setSenderId(String senderId) { this.senderId = senderId; }

  public String getSenderId() { return senderId; }

  /**
   * Only sets a flag, whereas the SDK gets a push token and registers the device with its server.
   */
  public void registerForPushNotifications() { registered = true; }

  public void unregisterForPushNotifications() { registered = false; }

  public boolean isRegistered() { return registered; }

  public String getHwid() { return ""; }

  public String getUserId() { return getHwid(); }

  public void sendTags(TagsBundle tags) {}
}
