// Stand-in for Twitter Kit's TwitterLoginButton: Twitter sign-in is not available, so a tap ends in failure.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {
  private Callback<TwitterSession> callback;

  public TwitterLoginButton(Context context) {
    this(context, null);
  }

  public TwitterLoginButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A tap only reports failure here, while Twitter Kit's button starts Twitter authorization.
    setOnClickListener(v -> {
      if (callback != null) callback.failure(new TwitterException("Twitter sign-in is not available"));
    });
  }

  public void setCallback(Callback<TwitterSession> callback) { this.callback = callback; }

  public Callback<TwitterSession> getCallback() { return callback; }
}
