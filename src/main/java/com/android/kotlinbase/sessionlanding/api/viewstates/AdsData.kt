package com.android.kotlinbase.sessionlanding.api.viewstates

//this here represents ads view widget
data class AdsData(val adUnit: String, val adSize: String, val sessionTitle: String) : SessionVS {

    /**
     * Returns ADSVIEW, marking this item as the ads widget.
     */
    override fun type(): SessionVS.SessionType {
        return SessionVS.SessionType.ADSVIEW
    }

}
