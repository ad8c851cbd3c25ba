// Stand-in for Snowplow 2's Snowplow entry point: the tracker it makes records nothing.
package com.snowplowanalytics.snowplow;

import android.content.Context;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.snowplowanalytics.snowplow.network.HttpMethod;

public final class Snowplow {
  private Snowplow() {}

  public static TrackerController createTracker(Context context, String namespace, String endpoint, HttpMethod method) {
    return event -> {};
  }
}
