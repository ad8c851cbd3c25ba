// Stand-in for Amazon Publisher Services' (DTB) DTBAdCallback.
package com.amazon.device.ads;

public interface DTBAdCallback {
  void onFailure(AdError adError);

  void onSuccess(DTBAdResponse dtbAdResponse);
}
