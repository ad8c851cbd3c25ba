/*
 * Carries an ad unit and size as one list item shown with the ad layout.
 */
package com.android.kotlinbase.livetv.api.viewstates

import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS.LiveTvType

data class AdsData(val adUnit:String,val adSize:String) : LiveTvVS {
    override fun type(): LiveTvType = LiveTvType.LIVE_TV_AD_VIEW
}
