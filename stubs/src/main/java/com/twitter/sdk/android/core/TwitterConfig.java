// Stand-in for Twitter Kit's TwitterConfig.
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {
  final Context context;
  final TwitterAuthConfig authConfig;

  TwitterConfig(Context context, TwitterAuthConfig authConfig) {
    this.context = context;
    this.authConfig = authConfig;
  }

  public static class Builder {
    private final Context context;
    private TwitterAuthConfig authConfig;

    public Builder(Context context) { this.context = context.getApplicationContext(); }

    /**
     * The logger and the debug flag are ignored here, while Twitter Kit's builder keeps both.
     */
    public Builder logger(Logger logger) { return this; }

    public Builder twitterAuthConfig(TwitterAuthConfig authConfig) { this.authConfig = authConfig; return this; }

    public Builder debug(boolean debug) { return this; }

    public TwitterConfig build() { return new TwitterConfig(context, authConfig); }
  }
}
