/*
 * Home-page ad item carrying an ad unit, a size and targeting strings, tagged with the AD_VIEW
 * template.
 */
package com.android.kotlinbase.home.api.viewstate

data class AdsData(
    val adUnit: String,
    val adSize: String,
    val customTarget: List<String>,
    var isLastAd: Boolean = false
) : HomePageVS {
    override fun type(): HomePageVS.HomePageTemplateType {
        return HomePageVS.HomePageTemplateType.AD_VIEW
    }

    companion object {
        /**
         * EMPTY is one shared instance, and isLastAd is mutable, so setting it on EMPTY changes it
         * for every user of EMPTY.
         */
        val EMPTY = AdsData("", "", emptyList(), false)
    }
}
