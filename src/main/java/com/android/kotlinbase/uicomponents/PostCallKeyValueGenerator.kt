package com.android.kotlinbase.uicomponents

import android.app.Activity
import com.amazon.device.ads.DTBAdResponse

object PostCallKeyValueGenerator {
    // The bid's video key-values, passed on as the ad tag's custom params.
    fun getCustomParams(response: DTBAdResponse, slot: String, activity: Activity): MutableMap<String, String> =
        response.defaultVideoAdsRequestCustomParams.toMutableMap()
}
