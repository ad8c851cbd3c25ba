/*
 * Loads a Google banner ad into a container supplied by the caller and reports the outcome through
 * an AdapterCallback. showAdmobBanner stores the container and zone id in fields that the inner
 * listener also reads. It builds the AdView once and then requests an ad. The listener later
 * attaches the view when the ad loads, or reports failure with the zone id.
 */
package alberen.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.alberen.sdkadapter.AdapterCallback;

public class AdMobBannerAdapter {
    String zoneId = "";
    private AdView mGoogleAdView;
    ViewGroup adViewContainer;
AdapterCallback adapterCallbackListener = new AdapterCallback();

    public void showAdmobBanner(Context context, String Pid, ViewGroup nativeAdContainer, String BannerHeight, String zoneId) {
        adViewContainer = nativeAdContainer;
        this.zoneId = zoneId;
        try {
            // The view is built and sized only on the first call, or after a failure has cleared
            // it; later calls reuse it and only send a new request.
            if (mGoogleAdView == null) {
                mGoogleAdView = new AdView(context);
                mGoogleAdView.setAdListener(new AdViewListener());
                mGoogleAdView.setAdUnitId(Pid);
                // Size names are compared without regard to case, so "Banner" and "BANNER" both
                // pick AdSize.BANNER.
                if (BannerHeight.equalsIgnoreCase("banner")) {
                    mGoogleAdView.setAdSize(AdSize.BANNER);
                } else if (BannerHeight.equalsIgnoreCase("SMART_BANNER")) {
                    mGoogleAdView.setAdSize(AdSize.SMART_BANNER);
                } else if (BannerHeight.equalsIgnoreCase("MEDIUM_RECTANGLE")) {
                    mGoogleAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                }
            }
            AdRequest.Builder adbuilder = new AdRequest.Builder();
            AdRequest adRequest = adbuilder.build();
            mGoogleAdView.loadAd(adRequest);
        } catch (Exception ignored) {
            // Clearing the view makes the next call build a fresh one.
            mGoogleAdView = null;
            adapterCallbackListener.onAdFaild("AdMobBanner", adViewContainer, zoneId);
        }

    }

    private class AdViewListener extends AdListener {

        @Override
        public void onAdClosed() {


        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            adapterCallbackListener.onAdFaild("AdMobBanner", adViewContainer, zoneId);
            // The failure is reported first; clearing the view afterwards makes the next
            // showAdmobBanner call recreate it.
            mGoogleAdView = null;


        }

        @Override
        public void onAdLeftApplication() {

        }

        @Override
        public void onAdLoaded() {
            if (adapterCallbackListener != null) {
                adapterCallbackListener.onAdLoad(mGoogleAdView, "AdMobBanner", zoneId);
                if (adViewContainer != null) {
                    ViewGroup parentViewGroup = adViewContainer;
                    if (parentViewGroup != null) {
                        // The container is emptied and the view is detached from any earlier
                        // parent before it is added, because Android rejects adding a view that
                        // already has a parent.
                        parentViewGroup.removeAllViews();
                        if (mGoogleAdView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) mGoogleAdView.getParent()).removeView(mGoogleAdView);
                        }
                        adViewContainer.addView(mGoogleAdView);
                    }
                }
            }
        }

        @Override
        public void onAdOpened() {
            // Only the open event is passed on; the close and left-application events do nothing.
            adapterCallbackListener.onAdShow();

        }
    }
}
