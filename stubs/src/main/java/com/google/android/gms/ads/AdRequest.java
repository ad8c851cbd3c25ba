// Stand-in for the Google Mobile Ads SDK's AdRequest: holds what the caller adds.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class AdRequest {
  protected final Map<Class<?>, Bundle> networkExtras;

  protected AdRequest(Map<Class<?>, Bundle> networkExtras) {
    this.networkExtras = networkExtras;
  }

  public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
    return networkExtras.get(adapterClass);
  }

  public boolean isTestDevice(Context context) {
    // Always false here; the SDK reports whether this device gets test ads.
    return false;
  }

  public static class Builder {
    private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
      networkExtras.put(adapterClass, extras);
      return this;
    }

    public AdRequest build() {
      return new AdRequest(networkExtras);
    }
  }
}
