/*
 * Chooses which of two ad containers in a news list row to show, then fills it. The SDK is asked
 * whether an ad is ready for the row's id. If it is, the SDK renders into its own layout;
 * otherwise a fallback adapter fills the other layout. A callback listener, set afterwards on the
 * shared static SDK object, hides or shows the containers as the ad starts, fails, finishes or
 * closes.
 */
package in.MireVan.utils;

import android.content.Context;
import android.view.View;

import com.alberen.sdkadapter.AlberenSdkAdapter;

import in.MireVan.adapter.NewsAdapter;
import in.MireVan.adapter.AlbeRenAd;

import alberen.sdk.BannerDetail;
import alberen.sdk.DisplayAds;
import alberen.sdk.AlberenAdSDK;
import alberen.sdk.AlberenConstants;

public class AsyncAd {
	/**
	 * One SDK object serves the whole process; every call queries it and sets its listener.
	 */
	public static final AlberenAdSDK alberenAdSDK=new AlberenAdSDK();

	public static void displayAd(final AlbeRenAd albeRenAd) {
			displaySyncAds(albeRenAd);
	}

	@SuppressWarnings("static-access")
	private static void displaySyncAds(final AlbeRenAd albeRenAd) {

	   if (albeRenAd != null) {
			BannerDetail.getInstance().setBannerHeight("0");
			
			// The result is also stored on the ad object, so other code that reads isAdReady sees
			// this check's outcome.
			albeRenAd.isAdReady = alberenAdSDK.isAdReady(albeRenAd.getId(),
					albeRenAd.getContext(), albeRenAd.getExtra(),
					albeRenAd.getAdType());

			final NewsAdapter.AdViewHolder adViewHolder = albeRenAd.getHolder();
			final Context context = albeRenAd.context;
			if (albeRenAd.isAdReady) {
			    adViewHolder.albeRenAdLayout.setVisibility(View.VISIBLE);
				adViewHolder.otherAdsAdLayout.setVisibility(View.GONE);
				AlberenConstants.isNativeCrossButton = true;
				
				DisplayAds displayAds = new DisplayAds();

				displayAds.customView(context, adViewHolder.albeRenAdLayout,
						albeRenAd.getAdType(), albeRenAd.getId());
		    } else {
				adViewHolder.albeRenAdLayout.setVisibility(View.GONE);
				adViewHolder.otherAdsAdLayout.setVisibility(View.VISIBLE);
				

				// Linkage errors are caught as well as exceptions, so a missing or incompatible
				// adapter class only prints a trace instead of ending the app.
				try {
					AlberenSdkAdapter
							.getInstance().callAdapter(context,
									adViewHolder.otherAdsAdLayout, albeRenAd.id);
				} catch (ExceptionInInitializerError e) {
					e.printStackTrace();
				} catch (NoClassDefFoundError e) {
					e.printStackTrace();
				} catch (VerifyError ve) {
					ve.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// Error, finish and close hide both containers, start shows only the SDK container,
			// and the other callbacks do nothing.
			alberenAdSDK.setCallbackListener(new AlberenAdSDK.AlberenCallbackListener() {
				
				@Override
				public void onVideoView75() {


				}
				
				@Override
				public void onVideoView50() {
					

				}
				
				@Override
				public void onVideoView25() {
					

				}
				
				@Override
				public void onSkipEnable() {
					
				 
				}
				
				@Override
				public void onErrorReceived() {
					
					adViewHolder.albeRenAdLayout.setVisibility(View.GONE);
					adViewHolder.otherAdsAdLayout.setVisibility(View.GONE);

				}
				
				@Override
				public void onAdStarted() {
					
					adViewHolder.albeRenAdLayout.setVisibility(View.VISIBLE);
					adViewHolder.otherAdsAdLayout.setVisibility(View.GONE);

				}
				
				@Override
				public void onAdFinished() {
					
					adViewHolder.albeRenAdLayout.setVisibility(View.GONE);
					adViewHolder.otherAdsAdLayout.setVisibility(View.GONE);

				}
				
				@Override
				public void onAdClick() {
				}
				
				@Override
				public void onClose() {
				System.out.println("albeRenAd.getId()"+albeRenAd.getId());
					adViewHolder.albeRenAdLayout.setVisibility(View.GONE);
					adViewHolder.otherAdsAdLayout.setVisibility(View.GONE);

				}
			});
			   
			
	    
	}
}
}
