// Stand-in for Snowplow 2's ScreenView event.
package com.snowplowanalytics.snowplow.event;

import java.util.UUID;

public class ScreenView implements Event {
  public final String name;
  public final UUID id;

  public ScreenView(String name, UUID screenId) {
    this.name = name;
    this.id = screenId;
  }
}
