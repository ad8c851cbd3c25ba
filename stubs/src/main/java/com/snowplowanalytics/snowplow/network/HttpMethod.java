// Stand-in for Snowplow 2's HttpMethod.
package com.snowplowanalytics.snowplow.network;

public enum HttpMethod { GET, POST }
