/*
 * Chooses which ad network serves a zone and starts it. The entry methods reset counterAdapter and
 * end in failAdapterAd, except when the interstitial path hands off to TyrooAdAdapter.
 * failAdapterAd reads the persisted start index, takes that entry of AlberenConstants.allAdapter,
 * splits its extra_value and dispatches on the first field to an interstitial, banner or native
 * network adapter. An entry that names no known network but carries a url falls back to locally
 * stored banners; when none exist, it reports a miss, advances and saves the index, and recurses
 * to the next entry. The index and the counter are static, so every caller shares them.
 */
package com.alberen.sdkadapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import alberen.sdk.Database;
import alberen.sdk.DebugTrack;
import alberen.sdk.DisplayAds;
import alberen.sdk.AlberenConstants;
import alberen.sdk.TrackingPool;
import alberen.sdk.TrackingProcessor;
import alberen.sdk.adapter.AdMobBannerAdapter;
import alberen.sdk.adapter.AdMobInterstitialAdapter;
import alberen.sdk.adapter.FaceBookInterstitialAdapter;
import alberen.sdk.adapter.FacebookBannerAdapter;
import alberen.sdk.adapter.FacebookNativeAdapter;
import alberen.sdk.adapter.MoPubBannerAdapter;
import alberen.sdk.adapter.MoPubInterstitialAdapter;

/**
 * Singleton that picks one entry from AlberenConstants.allAdapter for a zone and hands it to
 * the matching network adapter. Where the rotation starts is kept in default SharedPreferences.
 */
public class AlberenSdkAdapter {

	// Create singleton implementation of this class
	private static AlberenSdkAdapter _instance;
	LinearLayout viewStub;
	/**
	 * Position in allAdapter to try next; it is saved under the preference key indexSdkAdapter and
	 * read back by getSDKIndex, so rotation resumes across calls and restarts.
	 */
	public static int indexSdkAdapter = 0;
	/**
	 * Entries tried in the current failAdapterAd chain; the entry methods reset it to 0, and it
	 * caps the recursion at allAdapter.size() attempts.
	 */
	public static int counterAdapter = 0;
	String className = "MedeationSDKCalls";
	String zoneId = "";
	/**
	 * Entry picked by the latest failAdapterAd call; the url fallback branch reads it.
	 */
	HashMap map;
	InetAddress address = null;
	String priority1 = "";
	String priority2 = "";
	String hostName;

	/*
	 * Used in order to create a new instance
	 */
	private AlberenSdkAdapter() {

	}

	/*
	 * @returns singleton instance of this class
	 */
	public static AlberenSdkAdapter getInstance() {
		try {
			// Created on the first call and reused afterwards.
			_instance = (_instance == null) ? new AlberenSdkAdapter()
					: _instance;
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "getInstance()",
					"", "", "", "", "MedeationSDKCalls", 0);
		}
		return _instance;
	}

	public void callAdapterSDKPlusInterstitial(Context con,
                                               final String zoneId, LinearLayout viewStub) {
		try {

			String valuee = "";
			try {
				final JSONObject object = new JSONObject(
						AlberenConstants.jsonForPriority);
				// The zone's priority value is expected as "first,second"; a value without a comma
				// makes separated[1] throw, and the empty catch leaves priority2 unchanged.
				valuee = object.optString(zoneId).toString();
			} catch (final JSONException e) {
				valuee = "";
			}

			if (valuee == null) {
				final String checkStatusForAd79Call = AlberenConstants.checkStatusForAd79Call;

			} else if (valuee.length() == 0) {
				// No priority configured for the zone, so priority1 takes the default status
				// value.
				priority1 = AlberenConstants.checkStatusForAd79Call;

			} else {
				final String[] separated = valuee.split(",");
				priority1 = separated[0];
				priority2 = separated[1];
			}
		} catch (final Exception e) {
		}

		Database.getInstance().getMediationRunTimeTyroo(zoneId);
		this.viewStub = viewStub;

		try {

			// A non-empty Tyroo list takes precedence; its own counter is reset first, just as
			// counterAdapter is reset for the regular path.
			if (AlberenConstants.allAdapterTyroo.size() > 0) {
				TyrooAdAdapter.counterAdapterTyroo = 0;
				TyrooAdAdapter.getInstance().failAdapterTyrooAd(con, viewStub,
						zoneId);
			} else {
				counterAdapter = 0;
				failAdapterAd(con, viewStub, zoneId);
			}
		} catch (ExceptionInInitializerError e) {
		} catch (NoClassDefFoundError e) {
		} catch (Exception e) {
		}

	}

	public void callAdapter(Context con, ViewGroup nativeAdContainer,
			String zoneId) {
		// Resetting the counter gives the retry chain in failAdapterAd the full list length to
		// walk through.
		counterAdapter = 0;
		failAdapterAd(con, nativeAdContainer, zoneId);

	}

	public void failAdapterAd(Context con, ViewGroup nativeAdContainer,
                              String zoneId) {
		Database.getInstance().getMediationRunTime(zoneId);
		Log.e("size....  ", "" + AlberenConstants.allAdapter.size());
		String Pid = "";
		String adType = "";
		String adSize = "";
		String adformate = "";
		this.zoneId = zoneId;
		try {

			String adCustomType = "";
			if (AlberenConstants.allAdapter.size() > 0) {
				try {
					// Reads the saved index rather than the in-memory one, so the save made before
					// each recursive call is what moves the chain forward.
					getSDKIndex();

					map = (HashMap) AlberenConstants.allAdapter
							.get(indexSdkAdapter);

					Pid = map.get("placement_id").toString();
					final String extraValue = map.get("extra_value")
							.toString();
					// "A,B,C,D" gives adType A, adformate B, adSize C and adCustomType D; a list
					// with two or three fields throws on the missing index, which is caught with
					// adType already set, so dispatch still happens.
					final String[] Extra = extraValue.split(",");

					adType = Extra[0];
					if (Extra.length > 1) {
						adformate = Extra[1];
						adSize = Extra[2];
						adCustomType = Extra[3];
					}

				} catch (final Exception e) {
				}

				// Network adapters are started and the method returns; only the url branch below
				// advances the index here.
				if (adType.equalsIgnoreCase("AdmobInterstitial")) {

					AdapterCallback adapterCallbackListener = new AdapterCallback();
					CallBackAdapter.AdapterCallbackListener adapter = new AdMobInterstitialAdapter();
					adapter.onLoad(con, Pid, adapterCallbackListener, zoneId,
                            nativeAdContainer);

				} else if (adType.equalsIgnoreCase("FacebookInterstitial")) {

					AdapterCallback adapterCallbackListener = new AdapterCallback();
					CallBackAdapter.AdapterCallbackListener adapter = new FaceBookInterstitialAdapter();
					adapter.onLoad(con, Pid, adapterCallbackListener, zoneId,
                            nativeAdContainer);

				} else if (adType.equalsIgnoreCase("FacebookNative")) {

					FacebookNativeAdapter FacebookNative = new FacebookNativeAdapter();
					FacebookNative.showNative(AlberenConstants.appContext,
							nativeAdContainer, Pid.trim(), adformate.trim(),
							adSize.trim(), zoneId, adCustomType);
				} else if (adType.equalsIgnoreCase("AdmobBanner")) {

					AdMobBannerAdapter AdMobBanner = new AdMobBannerAdapter();
					AdMobBanner.showAdmobBanner(AlberenConstants.appContext,
							Pid, nativeAdContainer, adformate, zoneId);
				} else if (adType.equalsIgnoreCase("FacebookBanner")) {

					FacebookBannerAdapter FacebookBanner = new FacebookBannerAdapter();
					FacebookBanner.showFbBanner(AlberenConstants.appContext,
							Pid, nativeAdContainer, adformate, zoneId);
				} else if (adType.equalsIgnoreCase("MoPubBanner")) {

					MoPubBannerAdapter MoPubBanner = new MoPubBannerAdapter();
					MoPubBanner.showMoPubBanner(AlberenConstants.appContext,
							Pid, nativeAdContainer, adformate, zoneId);
				} else if (adType.equalsIgnoreCase("MoPubInterstitial")) {

					AdapterCallback adapterCallbackListener = new AdapterCallback();
					CallBackAdapter.AdapterCallbackListener adapter = new MoPubInterstitialAdapter();
					adapter.onLoad(con, Pid, adapterCallbackListener, zoneId,
                            nativeAdContainer);

				} else if (map.get("url").toString().length() > 1) {
					// The local store is queried for the zone with type "2"; a count above zero
					// means a stored banner can be shown.
					final int count = Database.getInstance().getBannerDetail("",
							zoneId, "2");
					hostName = getDomainName(map.get("url").toString());
					if (count > 0) {
						AlberenConstants.adFrom = "2";
						new DisplayAds().customView(
								AlberenConstants.appContext,
								nativeAdContainer, "nativeAd", zoneId);
						final TrackingProcessor trackProcess_ = new TrackingProcessor(
								AlberenConstants.AjMediationHitUrl + "&en="
										+ hostName + "&zid=" + zoneId, "", "");
						TrackingPool.getExecutorThread().execute(trackProcess_);

					} else {

						final TrackingProcessor trackProcess_ = new TrackingProcessor(
								AlberenConstants.AjMediationMisUrl + "&en="
										+ hostName + "&zid=" + zoneId, "", "");
						TrackingPool.getExecutorThread().execute(trackProcess_);
						// The index is advanced and saved before recursing so that getSDKIndex
						// picks up the next entry. Example: with 3 entries and a saved index of 2,
						// entry 2 misses, index 3 is saved and wrapped to 0 on read, then entry 1
						// is tried, and the chain stops once counterAdapter reaches 3.
						indexSdkAdapter++;
						counterAdapter++;
						saveSDKIndex();
						if (AlberenConstants.allAdapter.size() > counterAdapter)
							failAdapterAd(AlberenConstants.appContext,
									nativeAdContainer, zoneId);

					}

				}
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}

	}

	public void callAdapterSDKPlusNative(Context context,
                                         LinearLayout viewStub, String zoneId) {
		try {

			String valuee = "";
			try {
				final JSONObject object = new JSONObject(
						AlberenConstants.jsonForPriority);
				valuee = object.optString(zoneId).toString();
			} catch (final JSONException e) {
				valuee = "";
			}

			if (valuee == null) {
				final String checkStatusForAd79Call = AlberenConstants.checkStatusForAd79Call;

			} else if (valuee.length() == 0) {
				priority1 = AlberenConstants.checkStatusForAd79Call;

			} else {
				final String[] separated = valuee.split(",");
				priority1 = separated[0];
				priority2 = separated[1];
			}
		} catch (final Exception e) {
		}
		// The priorities are set first, then the regular rotation starts from a reset counter.
		callAdapter(context, viewStub, zoneId);

	}

	private void getSDKIndex() {
		try {

			final SharedPreferences settings = PreferenceManager
					.getDefaultSharedPreferences(AlberenConstants.appContext);

			indexSdkAdapter = settings.getInt("indexSdkAdapter", 0);
			// An index past the end, for example one saved while the list was longer, wraps to 0;
			// an empty list also gives 0.
			if (indexSdkAdapter > (AlberenConstants.allAdapter.size() - 1)) {
				indexSdkAdapter = 0;
			}
		} catch (final Exception e) {
			
		}
	}

	public static void saveSDKIndex() {
		try {

			SharedPreferences preferenceManager = PreferenceManager
					.getDefaultSharedPreferences(AlberenConstants.appContext);

			SharedPreferences.Editor PrefEdit = preferenceManager.edit();

			PrefEdit.putInt("indexSdkAdapter", indexSdkAdapter);

			// commit writes synchronously, so the value is stored before the caller goes on.
			PrefEdit.commit();

		} catch (Exception e) {
			
		}
	}

	public static String getDomainName(String url) {
		// "S2S" is returned when the string can't be parsed as a URL, for example when it has no
		// protocol; otherwise the host part is returned.
		String domain = "S2S";
		try {
			URL uri = new URL(url);
			// get domain name from uri
			domain = uri.getHost();
		} catch (MalformedURLException e) {
			domain = "S2S";
		} catch (Exception e) {
			domain = "S2S";
		}
		return domain;
	}
}
