// Stand-in for Amazon Publisher Services' (DTB) DTBAdResponse: a bid with no key-values.
package com.amazon.device.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
  public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() {
    return new HashMap<>();
  }

  public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
    return new HashMap<>();
  }
}
