package com.alberen.sdkadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CallBackAdapter {

	/** A network adapter that loads an ad for a zone. */
	public interface AdapterCallbackListener {
		void onLoad(Context context, String Pid, AdapterCallback adapterCallbackListener, String zoneId, ViewGroup adViewContainer);

		void onAdShow();
	}

	/** What a network adapter reports back. */
	public interface AdCallbackListener {
		void onAdLoad(String adType, String zoneId);

		void onAdLoad(View adView, String adType, String zoneId);

		void onAdFaild(String adType, ViewGroup adViewContainer, String zoneId);

		void onAdShow();

		void onClick();

		void onAdClose();
	}
}
