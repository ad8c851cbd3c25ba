/*
 * Builds Google Mobile Ads inline adaptive banner sizes whose width fills the activity's display
 * and whose maximum height is fixed per placement. The three public getters differ only in the
 * height they pass to one shared helper, which falls back to a 300-wide size when there is no
 * activity or an exception occurs.
 */
package com.android.kotlinbase.common

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Display

import com.google.android.gms.ads.AdSize

object AdaptiveAdSize {

    private fun calculateAdSize(activity: Activity?, adHeight: Int): AdSize {
        if(activity == null) return AdSize(300, adHeight)
        try{
            val display: Display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            // Pixels become dp for the ads API, e.g. 1080 px at density 2.75 gives 392 after
            // truncation.
            val adWidth = (widthPixels / density).toInt()
            return AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight )
        }catch (e: Exception){
            e.printStackTrace()
        }
        return AdSize(300, adHeight)
    }

    fun getBannerAdSize(activity: Activity?): AdSize {
        return calculateAdSize(activity, 280)
    }

    fun getLargeBannerAdSize(activity: Activity?): AdSize {
        return calculateAdSize(activity, 480)
    }

    fun getStickyAdSize(activity: Activity?): AdSize {
        return calculateAdSize(activity, 50)
    }
}
