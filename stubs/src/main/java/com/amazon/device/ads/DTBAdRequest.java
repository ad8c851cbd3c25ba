// Stand-in for Amazon Publisher Services' (DTB) DTBAdRequest: each bid request ends in onSuccess with an empty response.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
  private final List<DTBAdSize> sizes = new ArrayList<>();

  public void setSizes(DTBAdSize... sizes) {
    this.sizes.clear();
    this.sizes.addAll(Arrays.asList(sizes));
  }

  public List<DTBAdSize> getSizes() { return sizes; }

  public void loadAd(DTBAdCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new DTBAdResponse()));
  }
}
