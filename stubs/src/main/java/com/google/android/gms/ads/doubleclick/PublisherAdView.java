// Stand-in for the old Google Mobile Ads (DFP) PublisherAdView: see BaseAdView.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
  public PublisherAdView(Context context) {
    super(context);
  }

  public PublisherAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdSizes(AdSize... adSizes) {
    if (adSizes.length > 0) setAdSize(adSizes[0]);
  }
}
