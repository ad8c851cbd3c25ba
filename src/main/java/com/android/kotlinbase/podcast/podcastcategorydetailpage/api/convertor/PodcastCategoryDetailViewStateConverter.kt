/*
 * Turns a `PodcastCategoryDetail` response into a `PodcastCategoryViewState` holding a flat list
 * of rows in display order: category summary, ad slot, coloured header and one combined podcast
 * list. Rows are only built when `statusCode` is 1. For any other status the list stays empty and
 * the section date is "". The subscription flag is read synchronously from the database's
 * subscription DAO during conversion. Ad settings come from remote config under the "podcast" key.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.convertor

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model.CategoryPodcast
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model.PodcastCategoryDetail
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.CategoryPodcastItemViewStateVS
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryAdsViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVSDetailMainViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.Converter

class PodcastCategoryDetailViewStateConverter(
    private val mireVanDataBase: MireVanDataBase,
    private val adsConfiguration: AdsConfiguration
) : Converter<PodcastCategoryDetail, PodcastCategoryViewState> {
    override fun apply(apiData: PodcastCategoryDetail): PodcastCategoryViewState {

        // Looked up before the status check, but only used when `statusCode` is 1.
        val homePageAds = RemoteConfigUtil.getHomePageAds("podcast")
        val listItems = mutableListOf<PodcastCategoryVS>()
        var date = ""
        // This branch needs `categoryPodcastData` non-null, with a first section whose first item
        // and its `id` are non-null; otherwise it throws. The subscription lookup uses the id only
        // up to its first "-" (for example, "123-45" becomes "123"). `subscriptionId` keeps the
        // full id.
        if (apiData.statusCode == 1) {
            //category
            listItems.add(
                PodcastCategoryVSDetailMainViewState(
                    apiData.statusCode.orEmpty(),
                    apiData.statusMessage.orEmpty(),
                    apiData.date.orEmpty(),apiData.categoryTitle.orEmpty(),apiData.categorySecTitle.orEmpty(),apiData.categoryImage.orEmpty(),apiData.categoryDesc.orEmpty(), checkSubscribtionExists = mireVanDataBase.podcastSubscriptionDao().checkSubscribtionExists(
                        apiData.categoryPodcastData!![0].categoryPodcastList[0]!!.id!!.split("-")[0]),
                    subscriptionId = apiData.categoryPodcastData!![0].categoryPodcastList[0]!!.id.orEmpty(),
                    podcastCategoryData = apiData.categoryPodcastData ?: emptyList()
                )
            )
            // Requires `homePageAds` to be non-null, because `menuTitle` is dereferenced with
            // `!!`. With `menuTitle` "Podcast" and category "Tech", the list is `["Podcast",
            // "Podcast_Tech", "podcastPage"]`.
            listItems.add(
                PodcastCategoryAdsViewState(
                   homePageAds?.adUnit, homePageAds?.adSize, listOf(homePageAds?.menuTitle!!,"${homePageAds.menuTitle}_${apiData.categoryTitle}","podcastPage")
                )
            )
            //header
            listItems.add(HeaderViewState(apiData.categoryTitle.orEmpty(), "#d6201c"))
            // Concatenates the items of every section in order into one list. For example,
            // sections of 2 and 3 items give a single 5-item list row.
            var podcastItems = mutableListOf<CategoryPodcast?>()
            apiData.categoryPodcastData!!.forEach {
                podcastItems.addAll(it.categoryPodcastList)
            }
            //podcast list
            listItems.add(CategoryPodcastItemViewStateVS(podcastItems as List<CategoryPodcast>,
            apiData.categoryTitle.orEmpty()))

            // Takes the date of the last section, or "" if that date is null. This is separate
            // from the response-level `apiData.date` passed alongside it below.
            date = (apiData.categoryPodcastData!![apiData.categoryPodcastData!!.size - 1].date).orEmpty()

        }

        // Builds the result on every path, so a failed status still yields the status code,
        // message and dates with an empty row list.
        return PodcastCategoryViewState(
            apiData.statusCode.orEmpty(),
            apiData.statusMessage.orEmpty(),
            apiData.date.orEmpty(),date,listItems
        )
    }
}
