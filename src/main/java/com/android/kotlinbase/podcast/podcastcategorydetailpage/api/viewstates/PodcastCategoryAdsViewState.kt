/*
 * An ad row with a nullable unit and size and a non-null customCate list, typed AD_VIEW.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates

data class PodcastCategoryAdsViewState(
    val adUnit: String?,
    val adSize: String?,
    val customCate: List<String>
) : PodcastCategoryVS {
    override fun type() = PodcastCategoryVS.PodcastCategoryType.AD_VIEW
}
