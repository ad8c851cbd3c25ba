// Stand-in for the Chartbeat Android SDK's Tracker: records nothing.
package com.chartbeat.androidsdk;

import android.content.Context;
import java.util.Collection;

/**
 * Every method is empty; the SDK reports views and engagement to Chartbeat.
 */
public final class Tracker {
  private Tracker() {}

  public static void setupTracker(String accountId, String domain, Context context) {}

  public static void trackView(Context context, String viewId, String viewTitle) {}

  public static void setSections(String sections) {}

  public static void setSections(Collection<String> sections) {}

  public static void setAuthors(String authors) {}

  public static void setAuthors(Collection<String> authors) {}

  public static void userInteracted() {}

  public static void pauseTracker() {}

  public static void userLeftView(String viewId) {}
}
