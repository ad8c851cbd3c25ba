/*
 * Loads a Facebook banner for one zone and puts it in the given container once it arrives.
 * showFbBanner picks the height, registers this object as listener and starts the load. Each
 * listener event goes to the adapter's own AdapterCallback, where a failure moves the zone to the
 * next network.
 */
package alberen.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.alberen.sdkadapter.AdapterCallback;

public class FacebookBannerAdapter implements AdListener {
    AdapterCallback adapterCallbackListener = new AdapterCallback();
    ViewGroup adViewContainer;
    String zoneId = "";
    private AdView adView;

    public void showFbBanner(Context context, String Pid, ViewGroup nativeAdContainer, String BannerHeight, String zoneId) {
        adViewContainer = nativeAdContainer;
        this.zoneId = zoneId;
        // Only "MEDIUM_RECTANGLE", in any letter case, gets the 250 height. Any other value, such
        // as "BANNER", gets 50, and null throws.
        adView = new AdView(context, Pid, BannerHeight.equalsIgnoreCase("MEDIUM_RECTANGLE")
                ? AdSize.RECTANGLE_HEIGHT_250 : AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(this);
        adView.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adapterCallbackListener.onAdFaild("FacebookBanner", adViewContainer, zoneId);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adapterCallbackListener.onAdLoad(adView, "FacebookBanner", zoneId);
        // Clears anything the container held, so it shows only this banner.
        adViewContainer.removeAllViews();
        adViewContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
        adapterCallbackListener.onClick();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        adapterCallbackListener.onAdShow();
    }
}
