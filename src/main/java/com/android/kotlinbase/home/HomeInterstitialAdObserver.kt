package com.android.kotlinbase.home

import androidx.lifecycle.Observer
import com.android.kotlinbase.home.api.model.ConfigData
import kotlin.jvm.internal.Ref

// Counts home screen views: once they pass adScreenCount, the loaded interstitial shows (while
// the session cap allows), the count moves on to nextAdScreenviews and the next ad is loaded.
internal class HomeInterstitialAdObserver(
    private val adScreenCount: Ref.IntRef,
    private val activity: HomeActivity,
    private val configData: ConfigData
) : Observer<Int> {

    override fun onChanged(value: Int) {
        if (value > adScreenCount.element && activity.adCount < configData.adCapPerSession) {
            activity.showHomeInterstitial()
            adScreenCount.element = configData.nextAdScreenviews.toInt()
            activity.loadInterstitialAds(configData)
        }
    }
}
