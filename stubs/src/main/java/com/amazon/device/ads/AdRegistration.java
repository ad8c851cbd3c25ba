// Stand-in for Amazon Publisher Services' (DTB) AdRegistration: keeps the settings it is given.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
  private static AdRegistration instance;
  private static DTBAdNetworkInfo adNetworkInfo;
  private static String[] mraidVersions = new String[0];
  private static MRAIDPolicy mraidPolicy = MRAIDPolicy.AUTO_DETECT;
  private final String appKey;

  private AdRegistration(String appKey) {
    this.appKey = appKey;
  }

  /**
   * The context goes unused in this stub, unlike the APS SDK, which uses it to set itself up.
   */
  public static AdRegistration getInstance(String appKey, Context context) {
    if (instance == null || !instance.appKey.equals(appKey)) instance = new AdRegistration(appKey);
    return instance;
  }

  public static void setAdNetworkInfo(DTBAdNetworkInfo info) { adNetworkInfo = info; }

  public static void setMRAIDSupportedVersions(String[] versions) { mraidVersions = versions.clone(); }

  public static void setMRAIDPolicy(MRAIDPolicy policy) { mraidPolicy = policy; }

  public static MRAIDPolicy getMRAIDPolicy() { return mraidPolicy; }
}
