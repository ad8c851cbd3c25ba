/*
 * A view state carrying one ad unit string, typed as the banner ad row.
 */
package com.android.kotlinbase.videodetail.api.viewstates

data class BannerAdViewState(var adsUnit: String) : VideoDetailVS {
    companion object {
        val EMPTY = BannerAdViewState("")
    }

    override fun type() = VideoDetailVS.VideoDetailType.BANNER_AD_ITEM_VIEW
}
