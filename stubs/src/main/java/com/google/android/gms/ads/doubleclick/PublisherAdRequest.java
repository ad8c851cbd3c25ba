// Stand-in for the old Google Mobile Ads (DFP) PublisherAdRequest.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdRequest;
import java.util.HashMap;

public class PublisherAdRequest extends AdRequest {
  private PublisherAdRequest() {
    super(new HashMap<>());
  }

  public static class Builder {
    public PublisherAdRequest build() { return new PublisherAdRequest(); }
  }
}
