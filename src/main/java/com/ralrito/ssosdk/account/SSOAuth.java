/*
 * Keeps the sign-in settings in one shared SSOAuth and opens SSOActivity. Builder collects the
 * context, the Google and Apple switches, the Google client and the callback; its build() stores a
 * new SSOAuth as the static instance and at once starts the sign-in screen. get() and
 * getInstance() both return that instance, which is null before the first build. Profile fetch,
 * profile edit and logout go through an SsoViewModel scoped to the given activity.
 */
package com.ralrito.ssosdk.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ralrito.ssosdk.account.activity.SSOActivity;
import com.ralrito.ssosdk.account.callback.LogoutCallback;
import com.ralrito.ssosdk.account.callback.SSOCallback;
import com.ralrito.ssosdk.account.callback.UserCallback;
import com.ralrito.ssosdk.account.model.EditProfile;
import com.ralrito.ssosdk.account.viewModel.sso.SsoViewModel;
import com.ralrito.ssosdk.app.ItgInstance;
import com.ralrito.ssosdk.constant.GoogleClient;

/** Entry of the sign-in SDK: Builder.build() keeps the settings and opens the sign-in screen. */
public class SSOAuth {
    /**
     * Replaced by each Builder.build(), so the getters report whichever build came last.
     */
    private static SSOAuth instance;
    private final Context context;
    private final boolean enableGoogle;
    private final boolean enableApple;
    private final GoogleClient googleClient;
    private final SSOCallback ssoCallback;

    private SSOAuth(Builder builder) {
        context = builder.context;
        enableGoogle = builder.enableGoogle;
        enableApple = builder.enableApple;
        googleClient = builder.googleClient;
        ssoCallback = builder.ssoCallback;
    }

    public static SSOAuth get() {
        return instance;
    }

    public static SSOAuth getInstance() {
        return instance;
    }

    public void build() {
        Intent intent = new Intent(context, SSOActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public SSOCallback getSsoCallback() {
        return ssoCallback;
    }

    public GoogleClient getGoogleClient() {
        return googleClient;
    }

    public boolean isEnableGoogle() {
        return enableGoogle;
    }

    public boolean isEnableApple() {
        return enableApple;
    }

    /**
     * The cast throws ClassCastException unless the activity is a ViewModelStoreOwner such as an
     * AppCompatActivity; the same activity gets the same SsoViewModel on each call.
     */
    private static SsoViewModel ssoViewModel(Activity activity) {
        return new ViewModelProvider((ViewModelStoreOwner) activity).get(SsoViewModel.class);
    }

    public void getUserProfile(Activity activity, UserCallback callback) {
        ssoViewModel(activity).getUserProfile(activity, callback);
    }

    public void updateProfile(Activity activity, EditProfile editProfile, UserCallback callback) {
        ssoViewModel(activity).editProfile(activity, editProfile, callback);
    }

    public void logOutAPI(Activity activity, LogoutCallback callback) {
        ssoViewModel(activity).logOutApi(activity, callback);
    }

    public static class Builder {
        private final Context context;
        private boolean enableGoogle;
        private boolean enableApple;
        private GoogleClient googleClient;
        private SSOCallback ssoCallback;

        public Builder(Context context) {
            this.context = context;
            // ItgInstance.init runs here, when the Builder is created, before any setter or
            // build().
            ItgInstance.init(context);
        }

        public Builder setEnableGoogle(boolean enableGoogle) {
            this.enableGoogle = enableGoogle;
            return this;
        }

        public Builder setEnableApple(boolean enableApple) {
            this.enableApple = enableApple;
            return this;
        }

        public Builder setGoogleClient(GoogleClient googleClient) {
            this.googleClient = googleClient;
            return this;
        }

        public Builder setSsoCallback(SSOCallback ssoCallback) {
            this.ssoCallback = ssoCallback;
            return this;
        }

        /**
         * Calling build() twice opens the sign-in screen twice and leaves the second SSOAuth as
         * the instance.
         */
        public SSOAuth build() {
            instance = new SSOAuth(this);
            instance.build();
            return instance;
        }
    }
}
