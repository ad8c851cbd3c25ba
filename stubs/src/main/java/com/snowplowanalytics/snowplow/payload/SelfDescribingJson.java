// Stand-in for Snowplow 2's SelfDescribingJson: a schema and its data.
package com.snowplowanalytics.snowplow.payload;

public class SelfDescribingJson {
  private final String schema;
  private final Object data;

  public SelfDescribingJson(String schema, Object data) {
    this.schema = schema;
    this.data = data;
  }

  public String getSchema() { return schema; }

  public Object getData() { return data; }
}
