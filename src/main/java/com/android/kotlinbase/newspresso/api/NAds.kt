/*
 * Holds the assets of a Google Mobile Ads NativeAd (text, icon, images, media content, rating)
 * alongside the ad object itself, each tagged with a JSON key.
 */
package com.android.kotlinbase.newspresso.api

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.squareup.moshi.Json

/**
 * Every field is nullable because a native ad may lack any asset; only nvMediaContent and nbody
 * are var, so just those can be replaced after construction.
 */
data class NAds(

    @field:Json(name = "nvMediaContent") var nvMediaContent: MediaContent?,
    @field:Json(name = "nbody") var nbody:String?,
    @field:Json(name = "headline") val headline:String?,
    @field:Json(name = "callToAction") val callToAction:String?,
    @field:Json(name = "icon") val icon:NativeAd.Image?,
    @field:Json(name = "price") val price:String?,
    @field:Json(name = "store") val store:String?,
    @field:Json(name = "starRating") val starRating:Double?,
    @field:Json(name = "advertiser") val advertiser:String?,
    @field:Json(name = "images") val images:List<NativeAd.Image>?,
    @field:Json(name = "nativeAd") val nativeAd: NativeAd?
)
