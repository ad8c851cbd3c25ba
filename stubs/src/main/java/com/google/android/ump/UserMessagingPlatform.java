// Stand-in for UMP's UserMessagingPlatform: no form is shown; each call ends with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
  public interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return new ConsentInformation();
  }

  public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
    // Calls back before returning, unlike UMP, which answers after an asynchronous load.
    listener.onConsentFormDismissed(null);
  }

  public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(null);
  }
}
