/*
 * Profile row at the top of the podcaster page. The converter fills any missing field with an
 * empty string.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.viewstates

data class PodcasterDetailItemViewState(
    val podcasterId: String,
    val podcasterTitle: String,
    val podcasterDesignation: String,
    val podcasterEmailId: String,
    val podcasterImage: String,
    val podcasterDesc: String
) : PodcasterVS {
    override fun type() = PodcasterVS.PodcasterPageType.DETAIL_VIEW
}
