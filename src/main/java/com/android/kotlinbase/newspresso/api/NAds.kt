package com.android.kotlinbase.newspresso.api

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import serialization.JsonKey

/**
 * Every field is nullable, so views must handle absent assets. MediaContent, NativeAd.Image and
 * NativeAd are Mobile Ads SDK objects, not plain JSON values.
 */
data class NAds(

    @field:JsonKey(name = "nvMediaContent") var nvMediaContent: MediaContent?,
    @field:JsonKey(name = "nbody") var nbody:String?,
    @field:JsonKey(name = "headline") val headline:String?,
    @field:JsonKey(name = "callToAction") val callToAction:String?,
    @field:JsonKey(name = "icon") val icon:NativeAd.Image?,
    @field:JsonKey(name = "price") val price:String?,
    @field:JsonKey(name = "store") val store:String?,
    @field:JsonKey(name = "starRating") val starRating:Double?,
    @field:JsonKey(name = "advertiser") val advertiser:String?,
    @field:JsonKey(name = "images") val images:List<NativeAd.Image>?,
    @field:JsonKey(name = "nativeAd") val nativeAd: NativeAd?
)
