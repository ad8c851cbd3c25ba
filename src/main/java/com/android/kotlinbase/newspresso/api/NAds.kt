package com.android.kotlinbase.newspresso.api

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import serialization.JsonKey

/**
 * Every field is nullable, so views must handle absent assets. MediaContent, NativeAd.Image and
 * NativeAd are Mobile Ads SDK objects, not plain JSON values.
 */
data class NAds(

    @JsonKey(name = "nvMediaContent") var nvMediaContent: MediaContent?,
    @JsonKey(name = "nbody") var nbody:String?,
    @JsonKey(name = "headline") val headline:String?,
    @JsonKey(name = "callToAction") val callToAction:String?,
    @JsonKey(name = "icon") val icon:NativeAd.Image?,
    @JsonKey(name = "price") val price:String?,
    @JsonKey(name = "store") val store:String?,
    @JsonKey(name = "starRating") val starRating:Double?,
    @JsonKey(name = "advertiser") val advertiser:String?,
    @JsonKey(name = "images") val images:List<NativeAd.Image>?,
    @JsonKey(name = "nativeAd") val nativeAd: NativeAd?
)
