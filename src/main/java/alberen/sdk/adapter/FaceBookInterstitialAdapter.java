/*
 * Loads a Facebook interstitial and shows it as soon as it loads. It relays show, click, close,
 * load and error events to the callback passed to onLoad. onLoad must run before any event
 * arrives, since it sets the listener, zone id and container that the handlers use.
 */
package alberen.sdk.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.alberen.sdkadapter.AdapterCallback;
import com.alberen.sdkadapter.CallBackAdapter;

public class FaceBookInterstitialAdapter implements AdListener, InterstitialAdListener, CallBackAdapter.AdapterCallbackListener {
    CallBackAdapter.AdCallbackListener adCallbackListener;
    String zoneId = "";
    ViewGroup adViewContainer;
    private InterstitialAd interstitialAd;

    @Override
    public void onLoad(Context context, String Pid, AdapterCallback adapterCallbackListener, String zoneId, ViewGroup adViewContainer) {
        adCallbackListener = adapterCallbackListener;
        this.zoneId = zoneId;
        this.adViewContainer = adViewContainer;
        Log.e("*****", "In FaceBookAdapterInterstitial  " + Pid);
        // Any earlier interstitial is destroyed before it is replaced, so only one ad object is
        // held at a time.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(context, Pid);
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdShow() {

        adCallbackListener.onAdShow();
    }

    @Override
    public void onAdClicked(Ad ad) {
        adCallbackListener.onClick();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adCallbackListener.onAdLoad("FaceBookInterstitial", zoneId);
        // The load is reported first, and then the ad is displayed at once rather than on a later
        // request.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError error) {

        Log.e("*** FaceBook Error" + error.getErrorMessage(), "  FaceBook Error Code  " + error.getErrorCode());
        // The container and zone id saved by onLoad are passed back along with the failure.
        adCallbackListener.onAdFaild("FaceBookInterstitial", adViewContainer, zoneId);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adCallbackListener.onAdClose();
    }


}
