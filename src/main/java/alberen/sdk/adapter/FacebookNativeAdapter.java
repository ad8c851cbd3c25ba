/*
 * Loads a Facebook native ad for one zone and, once it arrives, renders it with the SDK's default
 * template into the given container. showNative keeps context, container and zone in fields for
 * the listener calls that follow. Events go to the adapter's own AdapterCallback, where a failure
 * moves the zone to the next network.
 */
package alberen.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.alberen.sdkadapter.AdapterCallback;

public class FacebookNativeAdapter implements NativeAdListener {
    AdapterCallback adapterCallbackListener = new AdapterCallback();
    ViewGroup adViewContainer;
    String zoneId = "";
    Context context;
    private NativeAd nativeAd;

    public void showNative(Context context, ViewGroup nativeAdContainer, String Pid, String adFormat, String adSize,
                           String zoneId, String adCustomType) {
        this.context = context;
        adViewContainer = nativeAdContainer;
        this.zoneId = zoneId;
        nativeAd = new NativeAd(context, Pid);
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adapterCallbackListener.onAdFaild("FacebookNative", adViewContainer, zoneId);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The view is placed before onAdLoad is reported, the reverse of the banner adapter's
        // order, and it replaces whatever the container held.
        adViewContainer.removeAllViews();
        adViewContainer.addView(NativeAdView.render(context, nativeAd));
        adapterCallbackListener.onAdLoad("FacebookNative", zoneId);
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
