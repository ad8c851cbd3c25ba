// Stand-in for Snowplow 2's SelfDescribing event.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

public class SelfDescribing implements Event {
  public final SelfDescribingJson eventData;

  public SelfDescribing(SelfDescribingJson eventData) {
    this.eventData = eventData;
  }
}
