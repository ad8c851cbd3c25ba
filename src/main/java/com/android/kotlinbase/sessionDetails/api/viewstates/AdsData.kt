/*
 * Carries an ad unit, ad size and custom strings as a session-detail view state that type() tags
 * ADSVIEW.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

data class AdsData(
    val adUnit: String,
    val adSize: String,
    val customData: List<String>
) : SessionDetailVS {
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.ADSVIEW
    }
}
