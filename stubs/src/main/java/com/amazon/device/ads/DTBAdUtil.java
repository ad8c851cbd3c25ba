// Stand-in for Amazon Publisher Services' (DTB) DTBAdUtil: turns a bid response into Google ad request parts.
package com.amazon.device.ads;

import android.os.Bundle;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import java.util.List;
import java.util.Map;

public final class DTBAdUtil {
  public static final DTBAdUtil INSTANCE = new DTBAdUtil();

  private DTBAdUtil() {}

  public AdManagerAdRequest.Builder createAdManagerAdRequestBuilder(DTBAdResponse response) {
    AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
    for (Map.Entry<String, List<String>> e : response.getDefaultDisplayAdsRequestCustomParams().entrySet()) {
      builder.addCustomTargeting(e.getKey(), e.getValue());
    }
    return builder;
  }

  public static Bundle createAdMobInterstitialRequestBundle(String slotUUID) {
    Bundle bundle = new Bundle();
    bundle.putString("amazon_custom_event_slot_uuid", slotUUID);
    bundle.putBoolean("amazon_custom_event_is_interstitial", true);
    return bundle;
  }
}
