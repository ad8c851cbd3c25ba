/*
 * Carries one ad request's zone id, context, extra string, ad type and the row holder passed with
 * it; the constructor sets these and getters read them back, while isAdReady starts false.
 */
package in.MireVan.adapter;

import android.content.Context;

public class AlbeRenAd {

	public Context context;
	public String id = "";
	public boolean isAdReady ;
	private String extra = "";
	private String adType = "";
	private in.MireVan.adapter.NewsAdapter.AdViewHolder viewHolder; 

	public AlbeRenAd(String zoneId, Context context, String extra,
			String adType, in.MireVan.adapter.NewsAdapter.AdViewHolder adLayout) {
		this.adType = adType;
		this.id = zoneId;
		this.extra = extra;
		this.context = context;
		this.viewHolder = adLayout;
	}

	public Context getContext() {
		return this.context;
	}

	public String getExtra() {
		return this.extra;
	}

	public String getId() {
		return this.id;
	}
	
	public in.MireVan.adapter.NewsAdapter.AdViewHolder getHolder() {
		return this.viewHolder;
	}

	public String getAdType() {
		return this.adType;
	}
}
