// Stand-in for Google's User Messaging Platform (UMP) ConsentInformation: no consent is ever required.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
  public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

  public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }

  public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

  public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
    return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
  }

  public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
    // Success comes at once on the caller's thread and onFailure never does; the SDK answers after
    // a network request.
    onSuccess.onConsentInfoUpdateSuccess();
  }
}
