/*
 * Receives the result of an Amazon video ad request and then loads the channel into the
 * LiveTvComponent either way: with the response's custom targeting params on success, and without
 * them on failure.
 */
package com.android.kotlinbase.uicomponents

import android.app.Activity
import android.util.Log

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.android.kotlinbase.livetv.api.model.Channel

class SetDataAdCallback(
    private val activity: Activity?,
    private val component: LiveTvComponent,
    private val channel: Channel,
    private val isTvPLaying: Boolean
) : DTBAdCallback {
    override fun onFailure(adError: AdError) {
        Log.e("APP", "Failed to get the video ad from Amazon" + adError.message)
        // A null activity, or one that is finishing or destroyed, skips loading, so the player is
        // never set up for a closing screen.
        activity?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                component.setPlayerData(channel, isTvPLaying)
            }
        }
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        activity?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                val adTargetingParams = dtbAdResponse.defaultVideoAdsRequestCustomParams
                component.setPlayerData(channel, isTvPLaying, adTargetingParams)
            }
        }
    }
}
