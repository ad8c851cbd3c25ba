// Stand-in for Google Analytics (GMS) Tracker: records nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
  public void setScreenName(String screenName) {}

  public void setPage(String page) {}

  public void send(Map<String, String> hit) {}
}
