package com.alberen.sdkadapter;

import android.view.View;
import android.view.ViewGroup;

import alberen.sdk.AlberenConstants;

/**
 * Takes a network adapter's events. A failed network hands the zone to the next one in the
 * waterfall of AlberenSdkAdapter.
 */
public class AdapterCallback implements CallBackAdapter.AdCallbackListener {

	@Override
	public void onAdLoad(String adType, String zoneId) {
	}

	@Override
	public void onAdLoad(View adView, String adType, String zoneId) {
	}

	@Override
	public void onAdFaild(String adType, ViewGroup adViewContainer, String zoneId) {
		AlberenSdkAdapter.indexSdkAdapter++;
		AlberenSdkAdapter.counterAdapter++;
		AlberenSdkAdapter.saveSDKIndex();
		if (AlberenConstants.allAdapter.size() > AlberenSdkAdapter.counterAdapter) {
			AlberenSdkAdapter.getInstance().failAdapterAd(AlberenConstants.appContext, adViewContainer, zoneId);
		}
	}

	@Override
	public void onAdShow() {
	}

	@Override
	public void onClick() {
	}

	@Override
	public void onAdClose() {
	}
}
