// Stand-in for Twitter Kit's TwitterCore.
package com.twitter.sdk.android.core;

public class TwitterCore {
  private static final TwitterCore INSTANCE = new TwitterCore();
  private final TwitterApiClient apiClient = new TwitterApiClient();

  /**
   * This needs no Twitter.initialize first, unlike Twitter Kit.
   */
  public static TwitterCore getInstance() { return INSTANCE; }

  public TwitterApiClient getApiClient() { return apiClient; }
}
