/*
 * Drives Twitter sign-in through a login button. The button's callback passes the new session to
 * fetchTwitterProfile, which creates a SocialLoginUser and asks the account service to verify the
 * credentials. VerifyCredentialsCallback then fills in the profile, and EmailCallback adds the
 * e-mail before the LoginCallback hears of success. Failures during sign-in or verification go
 * straight to onLoginFailure. MyResultReceiver reads the results of tweet uploads.
 */
package com.drarotor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.drarotor.social.login.LoginCallback;
import com.drarotor.vo.SocialLoginUser;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import retrofit2.Call;

public class TwitterIntegrationHelper {

    /**
     * During Tweet composition
     */
    public static class MyResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final Bundle extras = intent.getExtras();

            // if tweet upload was successful
            if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS".equals(intent.getAction())) {
                // retrieve Tweet id
                final long tweetId = extras.getLong("EXTRA_TWEET_ID");
            } else {
                // if there was an error, retrieve retry Intent
                final Intent retryIntent = extras.getParcelable(
                        "EXTRA_RETRY_INTENT");
            }
        }
    }

    /**
     * Only installs the callback; sign-in itself begins when the user taps the button.
     */
    public static void loginWithTwitter(TwitterLoginButton button, final LoginCallback loginCallback) {
        Log.d("twitter:::", "login");
        button.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {

                fetchTwitterProfile(result.data, loginCallback);

            }

            @Override
            public void failure(TwitterException exception) {
                Log.d("twitter:::", "on failure");
                loginCallback.onLoginFailure(exception);
            }
        });

    }

    private static void fetchTwitterProfile(TwitterSession session, LoginCallback loginCallback) {
        com.twitter.sdk.android.core.l.g();
        TwitterApiClient apiClient = TwitterCore.getInstance().getApiClient();
        apiClient.h();
        AccountService accountService = apiClient.getAccountService();

        // The arguments ask for entities to be included, the latest status to be skipped and the
        // e-mail to be included.
        Call<User> call = accountService.verifyCredentials(true,true,true);
        final String token = session.getAuthToken().c;

        SocialLoginUser user = new SocialLoginUser();
        user.userId = String.valueOf(session.getUserId()) + "@twitter.com";
        // The request is asynchronous, and the same user object travels on to
        // VerifyCredentialsCallback and then to EmailCallback.
        call.enqueue(new VerifyCredentialsCallback(user, session, loginCallback));
    }
}
