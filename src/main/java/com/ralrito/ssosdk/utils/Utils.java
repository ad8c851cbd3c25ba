/*
 * Static helpers for the SDK's screens. They hide the keyboard, open the terms and contact pages
 * in a browser, check email and phone input, read the device ID, and keep the UserSession as JSON
 * in private shared preferences. The device-ID and preference helpers take their context from
 * ItgInstance, so ItgInstance.init has to run before them.
 */
package com.ralrito.ssosdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.ralrito.ssosdk.account.model.UserSession;
import com.ralrito.ssosdk.app.ItgInstance;

public class Utils {
    private static final String TERMS_URL = "https://sso.example/terms";
    private static final String CONTACT_URL = "https://sso.example/contact";

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the given view, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void launchTermsPage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_URL)));
    }

    public static void launchContactUsPage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CONTACT_URL)));
    }

    public static boolean isValidEmail(String text) {
        // A null text throws here, because the matcher needs a string.
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isValidPhoneNumber(String text) {
        // Accepts exactly ten ASCII digits: 9876543210 passes, while +919876543210 and 98765 43210
        // fail.
        return text.matches("\\d{10}");
    }

    public static String getUniqueID() {
        // ANDROID_ID is per device; from Android 8 it also differs per app signing key and per
        // user.
        return Settings.Secure.getString(ItgInstance.getItgInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static SharedPreferences preferences() {
        return ItgInstance.getItgInstance().getContext().getSharedPreferences("itg_sso_session", Context.MODE_PRIVATE);
    }

    public static UserSession getUserSessionShared() {
        // With nothing saved, getString returns null and Gson's fromJson returns null for null
        // input, so the result is null.
        return new Gson().fromJson(preferences().getString("session", null), UserSession.class);
    }

    public static void saveUserSessionShared(UserSession userSession) {
        // apply writes to disk in the background, but the new value can be read back at once.
        preferences().edit().putString("session", new Gson().toJson(userSession)).apply();
    }

    public static void clearUserSessionShared() {
        preferences().edit().remove("session").apply();
    }
}
