// Stand-in for Snowplow 2's Event.
package com.snowplowanalytics.snowplow.event;

public interface Event {}
