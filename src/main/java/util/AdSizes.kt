package util

import android.app.Activity
import com.google.android.gms.ads.AdSize

object AdSizes {
    // Anchored adaptive banner as wide as the screen.
    fun getAdSize(activity: Activity): AdSize {
        val metrics = activity.resources.displayMetrics
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / metrics.density).toInt())
    }
}
