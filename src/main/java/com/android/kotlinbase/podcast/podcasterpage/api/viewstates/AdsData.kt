/*
 * Ad row of the podcaster page, with a non-null unit and size, drawn with the ad layout.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.viewstates

data class AdsData(val adUnit: String, val adSize: String, val customTarget: List<String>) : PodcasterVS {
    override fun type() = PodcasterVS.PodcasterPageType.AD_VIEW
}
