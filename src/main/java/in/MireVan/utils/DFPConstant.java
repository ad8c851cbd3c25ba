/*
 * Creates, loads, pauses and removes one Google Mobile Ads banner in a LinearLayout supplied by
 * the caller. initAd hides the container, attaches a new PublisherAdView for the given ad unit and
 * starts loading. Its listener shows the container only after a successful load and hides it again
 * on failure. The adView1 field links initAd to removeAd and pauseAd, so those act on the last
 * view created and do nothing before the first initAd.
 */
package in.MireVan.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class DFPConstant {

	public PublisherAdView adView1;
	
	
	
	/**
	 * Ad unit paths, passed as the AdUnitId argument of initAd.
	 */
	public  static final String HP_TOP_AD_UNIT_ID = "/1007232/MOB_AND_AT_HP_TS";
	public  static final String HP_BOTTOM_AD_UNIT_ID = "/1007232/MOB_AND_AT_HP_BS";
	public  static final String LP_TOP_AD_UNIT_ID = "/1007232/MOB_AND_AT_LP_TS";
	public  static final String LP_MID_AD_UNIT_ID = "/1007232/MOB_AND_AT_LP_MS";
	public  static final String LIVETV_BOTTOM_AD_UNIT_ID = "/1007232/MOB_AND_AT_LT_BS";
	public  static final String ND_TOP_AD_UNIT_ID = "/1007232/MOB_AND_AT_DP_TS";
	public  static final String ND_MID_AD_UNIT_ID = "/1007232/MOB_AND_AT_DP_MS";
	public  static final String VIDEO_TOP_AD_UNIT_ID = "/1007232/MOB_AND_AT_VD_TS";
	public  static final String VIDEO_MID_AD_UNIT_ID = "/1007232/MOB_AND_AT_VD_MS";
	public  static final String LP_BOTTOM_AD_UNIT_ID = "/1007232/MOB_AND_AT_LP_BS";

	public void initAd(final Activity activity,final LinearLayout dfpLayoutTop, String AdUnitId) {
		
		// The container stays hidden until onAdLoaded, so a pending or failed request leaves no
		// empty space in the screen.
		dfpLayoutTop.setVisibility(View.GONE);
		
		adView1 = new PublisherAdView(activity);
	
		adView1.setAdUnitId(AdUnitId);
		adView1.setAdSizes(AdSize.SMART_BANNER);

		adView1.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() { 
				dfpLayoutTop.setVisibility(View.VISIBLE);
				Log.e("DFP", "loaded");

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				dfpLayoutTop.setVisibility(View.GONE);
				Log.e("DFP", "Failedloaded"+errorCode);

			}

			@Override
			public void onAdOpened() {
				Log.e("DFP", "Opened");
			}

			@Override
			public void onAdClosed() {
				Log.e("DFP", "Closed");
			}

			@Override
			public void onAdLeftApplication() {
				Log.e("DFP", "LeftApplication");
			}

		});
		
		dfpLayoutTop.addView(adView1);

		final PublisherAdRequest adReq = new PublisherAdRequest.Builder()
				.build();
		adView1.loadAd(adReq);
	}
	
	public void removeAd(LinearLayout dfpLayoutTop) {

		if (adView1 != null) {
			System.out.println("adview destroyed");
		
			// The view is taken out of the container before destroy, and adView1 still refers to
			// the destroyed view afterwards.
			dfpLayoutTop.removeView(adView1);
			adView1.destroy();
		}
	}


	public void pauseAd(final Activity activity, final LinearLayout dfpLayoutTop) {
		if (adView1 != null) {
			
			adView1.pause();
			
		}
	}
	
}
