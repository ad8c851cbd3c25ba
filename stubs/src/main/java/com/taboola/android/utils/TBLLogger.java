// Stand-in for the Taboola SDK's TBLLogger: writes to the Android log.
package com.taboola.android.utils;

import android.util.Log;

public final class TBLLogger {
  private TBLLogger() {}

  public static void d(String tag, String message) { Log.d(tag, message); }

  public static void e(String tag, String message) { Log.e(tag, message); }
}
