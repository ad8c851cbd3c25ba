/*
 * Turns a live blog API response into an ordered list of view states. When the status code is 1,
 * apply adds up to four items in a fixed order: live TV, live updates, highlights, and then blog
 * entries with ad placeholders mixed in. Each private helper builds one of these items. Any other
 * status code gives an error state that carries the response's message and code.
 */
package com.android.kotlinbase.liveBlog.api.converter

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.liveBlog.api.model.Authors
import com.android.kotlinbase.liveBlog.api.model.BlogContent
import com.android.kotlinbase.liveBlog.api.model.DataNode
import com.android.kotlinbase.liveBlog.api.model.LiveBlogDataModel
import com.android.kotlinbase.liveBlog.api.model.LiveTVContent
import com.android.kotlinbase.liveBlog.api.model.LiveUpdates
import com.android.kotlinbase.liveBlog.api.viewStates.BlogContentVS
import com.android.kotlinbase.liveBlog.api.viewStates.HighLightsVS
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs
import com.android.kotlinbase.liveBlog.api.viewStates.LiveTvVS
import com.android.kotlinbase.liveBlog.api.viewStates.LiveUpdatesVS
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.Converter

class LiveBlogStateConverter(adsConfiguration: AdsConfiguration) :
    Converter<LiveBlogDataModel, ResponseState<List<LiveBlogDetailsVs>>> {

    /**
     * This is read once, when the converter is built. Its ad unit and size fill every ad
     * placeholder, and both are null when this is null.
     */
    private val remoteData = RemoteConfigUtil.getHomePageAds("home")
    val url = RemoteConfigUtil.getCommon()?.liveTvUrl

    /**
     * apply only passes non-null content here, so toString gives the content's own text and never
     * the word null.
     */
    private fun addLiveTvContent(liveTvContent: Any?): LiveTvVS {
        return LiveTvVS(LiveTVContent(liveTvContent.toString()))
    }

    private fun addLiveUpdates(liveUpdates: List<LiveUpdates>?): LiveUpdatesVS {
        val liveUpdatesList = liveUpdates ?: emptyList()
        return LiveUpdatesVS(liveUpdatesList)
    }
    /**
     * Each null field becomes an empty string, an empty list or Authors.EMPTY. The node's
     * shortDesc is passed as desc, and its description is passed as shortDesc.
     */
    private fun addHighLights(highlight: DataNode): HighLightsVS {
        val title = highlight.title ?: ""
        val location = highlight.location ?: ""
        val publishedDateTime = highlight.publishedDatetime ?: ""
        val highLights = highlight.highlight ?: emptyList()
        val desc = highlight.shortDesc ?: ""
        val shortDesc = highlight.description ?: ""
        val categoryTitle = highlight.categoryTitle ?: ""
        val mediaImage = highlight.largeImage ?: ""
        val shareLink = highlight.shareLink ?: ""
        val author = highlight.author?: Authors.EMPTY
        return HighLightsVS(title ,location,publishedDateTime,desc,shortDesc,mediaImage ,categoryTitle,highLights, shareLink, author)
    }


    private fun addBlogContent(blogContent: List<BlogContent>): BlogContentVS {
        // One shared instance goes in at every ad position. Its content fields are empty strings.
        val ad = BlogContent("", "", "", "", "", "", "","", remoteData?.adUnit,remoteData?.adSize )
        val blogContentList = blogContent.toMutableList()
        // The loop range uses the original size, and each insert index 6i-1 counts the ads already
        // added. For 12 entries, ads go in at 5 and 11. The top ad then shifts everything by one,
        // giving 15 items with ads at 0, 6 and 12.
        if ( !blogContentList.isNullOrEmpty() ){
            // An ad slot after every five entries, plus one at the top
            for (i in 1..blogContentList.size.div(5)) { blogContentList.add((i * 5) + (i - 1), ad) }
            // The top ad is inserted last so that the loop's indexes are measured from the first
            // entry.
            blogContentList.add(0, ad)
        }
        return BlogContentVS(blogContentList)
    }
    override fun apply(apiData: LiveBlogDataModel): ResponseState<List<LiveBlogDetailsVs>> {
        val data = ArrayList<LiveBlogDetailsVs>()
        when {
            apiData.statusCode == 1 -> {
                val liveTvStatus = apiData.data?.liveTv
                // Any value but "0", including a missing flag, adds the live TV item when content is present.
                if (liveTvStatus != "0" && apiData.data?.liveTvContent != null) {
                    data.add(addLiveTvContent(apiData.data?.liveTvContent))
                }
                val liveUpdate: List<LiveUpdates>? = apiData.data?.liveUpdates
                if (!liveUpdate.isNullOrEmpty()) {
                    data.add(addLiveUpdates(apiData.data?.liveUpdates))
                }
                // Highlights are added whenever data exists, even if all its fields are null.
                if(!apiData.data.isNull()){
                    data.add(addHighLights(apiData.data!!))
                }
                val blogContent: List<BlogContent>? = apiData.data?.blogContent
                if (!blogContent.isNullOrEmpty()) {
                    data.add(addBlogContent(blogContent))
                }
                // If data is null, this is a success holding an empty list.
                return ResponseState.Success(data)
            }
            else -> return ResponseState.Error(ErrorType.API_ERROR, apiData.statusMessage!!, apiData.statusCode!!)
        }
    }
}
