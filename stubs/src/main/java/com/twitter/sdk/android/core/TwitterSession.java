// Stand-in for Twitter Kit's TwitterSession.
package com.twitter.sdk.android.core;

public class TwitterSession {
  private final TwitterAuthToken authToken;
  private final long userId;

  /**
   * This takes no user name, unlike Twitter Kit.
   */
  public TwitterSession(TwitterAuthToken authToken, long userId) {
    this.authToken = authToken;
    this.userId = userId;
  }

  public TwitterAuthToken getAuthToken() { return authToken; }

  public long getUserId() { return userId; }
}
