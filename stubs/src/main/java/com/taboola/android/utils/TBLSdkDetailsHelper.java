// Stand-in for the Taboola SDK's TBLSdkDetailsHelper: the host app's version name.
package com.taboola.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class TBLSdkDetailsHelper {
  private TBLSdkDetailsHelper() {}

  public static String getAppVersion(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }
}
