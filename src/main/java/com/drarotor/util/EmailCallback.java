/*
 * Receives the reply to the Twitter e-mail request that VerifyCredentialsCallback starts. On
 * success it puts the address on that callback's user, logs it and reports the finished login to
 * the LoginCallback.
 */
package com.drarotor.util;

import android.util.Log;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;

class EmailCallback extends Callback<String> {

    /**
     * The VerifyCredentialsCallback that started the request; its user and loginCallback are the
     * shared state this callback completes.
     */
    final VerifyCredentialsCallback outer;

    EmailCallback(VerifyCredentialsCallback outer) {
        this.outer = outer;
    }

    @Override
    public void success(Result<String> result) {
        // Replaces the e-mail that VerifyCredentialsCallback copied from the profile.
        outer.user.email = result.data;
        Log.d("Twitter::::", "email::::" + outer.user.email);
        outer.loginCallback.onLoginSuccess(outer.user);
    }

    @Override
    public void failure(TwitterException exception) {
        // nothing is done when the e-mail request fails
    }
}
