/*
 * Holds one ad card for the feed; its layout type depends only on whether a banner view is
 * attached, so setting nAdView switches it from native to banner.
 */
package com.android.kotlinbase.newspresso.api.viewstate

import com.android.kotlinbase.newspresso.api.NAds
import com.google.android.gms.ads.AdView

data class AdsVs(val nType: String?,
                 val nAdUnit: String,
                 var nNativeAds: NAds?,
                 var nAdView: AdView?) : NewspressoViewState {

    companion object {
        /**
         * EMPTY has no ads and no view, so it reports NATIVEADS.
         */
        val EMPTY = AdsVs("",
                "",
                null,
                null)
    }

    override fun type(): NewspressoViewState.Type = if (nAdView != null) NewspressoViewState.Type.BANNERADS else NewspressoViewState.Type.NATIVEADS
}
