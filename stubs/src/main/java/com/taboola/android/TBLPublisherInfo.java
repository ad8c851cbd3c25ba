// Stand-in for the Taboola SDK's TBLPublisherInfo.
package com.taboola.android;

public class TBLPublisherInfo {
  private final String publisherName;

  public TBLPublisherInfo(String publisherName) { this.publisherName = publisherName; }

  public String getPublisherName() { return publisherName; }
}
