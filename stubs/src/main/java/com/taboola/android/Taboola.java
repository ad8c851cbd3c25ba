// Stand-in for the Taboola SDK's Taboola entry point.
package com.taboola.android;

public final class Taboola {
  private static TBLPublisherInfo publisherInfo;

  private Taboola() {}

  public static void init(TBLPublisherInfo info) { publisherInfo = info; }

  public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
    return new TBLClassicPage(pageUrl, pageType);
  }
}
