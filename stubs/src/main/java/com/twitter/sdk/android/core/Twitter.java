// Stand-in for Twitter Kit's Twitter entry point.
package com.twitter.sdk.android.core;

public final class Twitter {
  private static TwitterConfig config;

  private Twitter() {}

  public static void initialize(TwitterConfig twitterConfig) { config = twitterConfig; }
}
