// Stand-in for Twitter Kit's TwitterAuthClient: Twitter sign-in is not available, so requests fail.
package com.twitter.sdk.android.core.identity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
  public void requestEmail(TwitterSession session, Callback<String> callback) {
    callback.failure(new TwitterException("Twitter sign-in is not available"));
  }
}
