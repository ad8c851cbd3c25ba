// Stand-in for Snowplow 2's TrackerController.
package com.snowplowanalytics.snowplow.controller;

import com.snowplowanalytics.snowplow.event.Event;

public interface TrackerController {
  void track(Event event);
}
