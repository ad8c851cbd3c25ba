// Stand-in for ExoPlayer's IMA extension (ImaAdsLoader): requests no ads, so the content plays at once.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {
  public static final class Builder {
    public Builder(Context context) {}

    public Builder setAdEventListener(AdEvent.AdEventListener listener) { return this; }

    public ImaAdsLoader build() { return new ImaAdsLoader(); }
  }

  private ImaAdsLoader() {}

  @Override public void setPlayer(Player player) {}

  @Override public void release() {}

  @Override public void setSupportedContentTypes(int... contentTypes) {}

  @Override
  public void start(AdsMediaSource source, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider,
      EventListener eventListener) {
    // A state with no ad groups lets the content play at once; the real loader first fetches the
    // ad tag through IMA and reports its ad groups.
    eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
  }

  @Override public void stop(AdsMediaSource source, EventListener eventListener) {}

  @Override public void handlePrepareComplete(AdsMediaSource source, int adGroupIndex, int adIndexInAdGroup) {}

  @Override
  public void handlePrepareError(AdsMediaSource source, int adGroupIndex, int adIndexInAdGroup, IOException e) {}
}
