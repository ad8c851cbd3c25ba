/*
 * Loads a Google Mobile Ads interstitial for one zone and shows it as soon as it arrives. onLoad
 * keeps the callback and context in fields, then InterstitialAd.load answers later. On success the
 * ad is stored, onAdLoad is reported and onAdShow displays it. On failure, onAdFaild gets the
 * container and zone, which AdapterCallback uses to try the next network.
 */
package alberen.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.alberen.sdkadapter.AdapterCallback;
import com.alberen.sdkadapter.CallBackAdapter;

public class AdMobInterstitialAdapter implements CallBackAdapter.AdapterCallbackListener {
    CallBackAdapter.AdCallbackListener adCallbackListener;
    Context context;
    private InterstitialAd interstitialAd;

    @Override
    public void onLoad(Context context, String Pid, AdapterCallback adapterCallbackListener, final String zoneId, final ViewGroup adViewContainer) {
        adCallbackListener = adapterCallbackListener;
        this.context = context;
        InterstitialAd.load(context, Pid, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                adCallbackListener.onAdLoad("AdmobInterstitial", zoneId);
                onAdShow();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                adCallbackListener.onAdFaild("AdmobInterstitial", adViewContainer, zoneId);
            }
        });
    }

    @Override
    public void onAdShow() {
        // Does nothing until an ad has loaded, or when the stored context is not an Activity,
        // which show requires. onAdShow is reported only after show is called.
        if (interstitialAd != null && context instanceof Activity) {
            interstitialAd.show((Activity) context);
            adCallbackListener.onAdShow();
        }
    }
}
