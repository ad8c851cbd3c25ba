// Stand-in for the Google Mobile Ads SDK's MobileAds: initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

  private MobileAds() {}

  public static void initialize(Context context) {}

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    // Called back at once on the calling thread; the SDK answers asynchronously after its adapters
    // start.
    listener.onInitializationComplete(new InitializationStatus() {});
  }

  public static void setRequestConfiguration(RequestConfiguration configuration) {
    requestConfiguration = configuration;
  }

  public static RequestConfiguration getRequestConfiguration() {
    return requestConfiguration;
  }
}
