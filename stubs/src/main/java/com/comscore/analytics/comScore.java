// Stand-in for the old comScore Analytics API (class comScore): records nothing.
package com.comscore.analytics;

public final class comScore {
  private comScore() {}

  public static void onEnterForeground() {}

  public static void onExitForeground() {}

  public static void view(java.util.HashMap<String, String> labels) {}
}
