// Stand-in for the Taboola SDK's shared-preferences helper (obfuscated in the SDK): keeps the
// publisher, the user id and the cached configuration in the app's preferences.
package com.taboola.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class TBLSharedPrefUtil {
  private TBLSharedPrefUtil() {}

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences("taboola_sdk", Context.MODE_PRIVATE);
  }

  public static String getPublisher(Context context) { return prefs(context).getString("publisher", ""); }

  public static void setPublisher(Context context, String publisher) {
    prefs(context).edit().putString("publisher", publisher).apply();
  }

  public static String getUserId(Context context) { return prefs(context).getString("user_id", ""); }

  public static void setUserId(Context context, String userId) {
    prefs(context).edit().putString("user_id", userId).apply();
  }

  public static String getConfig(Context context) { return prefs(context).getString("config", ""); }

  public static void setConfig(Context context, String json) {
    prefs(context).edit().putString("config", json).apply();
  }
}
