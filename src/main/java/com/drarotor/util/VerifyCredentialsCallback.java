/*
 * Handles the verify-credentials reply. On success it copies the name, e-mail, location and
 * profile image URL into the shared SocialLoginUser, sets its type to 2 and asks TwitterAuthClient
 * for the e-mail, leaving the final success report to EmailCallback. On failure it reports to the
 * LoginCallback at once.
 */
package com.drarotor.util;

import android.util.Log;

import com.drarotor.social.login.LoginCallback;
import com.drarotor.vo.SocialLoginUser;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

class VerifyCredentialsCallback extends Callback<User> {
    /**
     * These fields have package visibility so that EmailCallback can reach them through its outer
     * reference.
     */
    final SocialLoginUser user;
    final TwitterSession session;
    final LoginCallback loginCallback;

    VerifyCredentialsCallback(SocialLoginUser user, TwitterSession session, LoginCallback loginCallback) {
        this.user = user;
        this.session = session;
        this.loginCallback = loginCallback;
    }

    @Override
    public void failure(TwitterException e) {
        Log.d("TwitterKit", "Verify Credentials Failure", e);
        loginCallback.onLoginFailure(e);
    }

    @Override
    public void success(Result<User> result) {
        String name = result.data.name;
        String regId = result.data.email;
        String location = result.data.location;
        String imageUrl = result.data.profileImageUrl;
        // The size variants come from replacing "_normal" in the URL. For example,
        // ".../abc_normal.jpg" becomes ".../abc_bigger.jpg", ".../abc_mini.jpg" and ".../abc.jpg".
        String smallImage = result.data.profileImageUrl.replace("_normal", "_bigger");
        String bigImage = result.data.profileImageUrl.replace("_normal", "_mini");
        String originalImage = result.data.profileImageUrl.replace("_normal", "");
        Log.d("Twitter::::", "name::::" + name);
        Log.d("Twitter::::", "photo::::" + imageUrl);

        user.type = 2;
        user.name = name;
        // This e-mail is replaced by the one EmailCallback receives if that request succeeds.
        user.email = regId;
        user.imageUrl = imageUrl;
        user.location = location;

        // request the e-mail address, then report the login
        final TwitterAuthClient client = new TwitterAuthClient();
        client.requestEmail(session, new EmailCallback(VerifyCredentialsCallback.this));
    }
}
