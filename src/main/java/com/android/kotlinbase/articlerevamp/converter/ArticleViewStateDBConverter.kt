/*
 * Turns a stored ArticleDetail into the ordered list of view states that an article screen
 * renders. apply parses the JSON description into a DataNode with Gson and appends items in a
 * fixed order: the optional top video, the large-image header, movie rating, highlights, body
 * blocks, also-read links, poll and the first bottom video, ending with a Rating and a Taboola
 * item. Each private builder maps one model to one view state and replaces null fields with empty
 * strings or empty lists. Common remote-config data, read when the converter is built, supplies
 * the unit and size for inline ads.
 */
package com.android.kotlinbase.articlerevamp.converter

import com.android.kotlinbase.articlerevamp.adapter.viewStates.AddItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.BottomVideoViewState
import com.android.kotlinbase.articlerevamp.adapter.viewStates.EmbedItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.HighLights
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ImageItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ListicleItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.MovieRatingVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.PollState
import com.android.kotlinbase.articlerevamp.adapter.viewStates.Rating
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ReadMore
import com.android.kotlinbase.articlerevamp.adapter.viewStates.RelatedItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.Taboola
import com.android.kotlinbase.articlerevamp.adapter.viewStates.TextItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.TopVideoViewState
import com.android.kotlinbase.articlerevamp.adapter.viewStates.VideoItem
import com.android.kotlinbase.articlerevamp.api.model.BottomNativeVideo
import com.android.kotlinbase.articlerevamp.api.model.DataNode
import com.android.kotlinbase.articlerevamp.api.model.MovieContent
import com.android.kotlinbase.articlerevamp.api.model.Polls
import com.android.kotlinbase.articlerevamp.api.model.TopNativeVideo
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.toDateFormat
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.Converter
import com.google.gson.Gson

class ArticleViewStateDBConverter : Converter<ArticleDetail, List<ArticleDetailsVs>> {
    /**
     * Read once per converter instance; when it is null, addDescriptionViewSate emits no ad items.
     */
    private val remoteData = RemoteConfigUtil.getCommon()

    /**
     * Returns an empty list when description is null or empty. Otherwise the order of the add
     * calls below is the order of the items on screen.
     */
    override fun apply(apiData: ArticleDetail): List<ArticleDetailsVs> {
        val articleDetailsVSList = mutableListOf<ArticleDetailsVs>()
        if (apiData.description.isNullOrEmpty().not()) {
            // dataNode is nullable, so every later read uses ?. with a default; with a null node
            // the list still gets a LargeImage of empty fields, then Rating and Taboola.
            val dataNode: DataNode? = Gson().fromJson(apiData.description, DataNode::class.java)
            val topNativeVideo = checkTopNativeVideo(dataNode?.topNativeVideo)
            topNativeVideo?.let {
                // The video's thumbnail is overwritten with the article's large image, so the top
                // player shows the header image whatever thumbnail the video carried.
                it.thumbnailUrl = dataNode?.largeImage ?: ""
                articleDetailsVSList.add(createTopNativeVideoState(it))
            }
            // The flag is true when no top video was added, which tells LargeImage to present the
            // image itself. Comparing with TopNativeVideo.EMPTY also treats that shared instance
            // as absent.
            articleDetailsVSList.add(addLargeImage(dataNode, topNativeVideo == null || topNativeVideo == TopNativeVideo.EMPTY))
            // Added only when a movie rating is present; any other missing movie fields become
            // empty strings.
            dataNode?.movieContent?.movieRating?.let { articleDetailsVSList.add(addMovieVS(dataNode.movieContent)) }
            if (dataNode?.highlight.isNullOrEmpty().not()) {
                articleDetailsVSList.add(HighLights(dataNode?.highlight ?: listOf()))
            }
            addDescriptionViewSate(dataNode, articleDetailsVSList)
            if (dataNode?.alsoRead.isNullOrEmpty().not())
                // The emptiness check above keeps an empty alsoRead list from producing a ReadMore
                // item.
                dataNode?.alsoRead?.let { articleDetailsVSList.add(ReadMore(it)) }
            // The poll is tied to the article id sId.
            dataNode?.sPoll?.let { articleDetailsVSList.add(getPollsSate(it, dataNode.sId)) }
            // Only the first bottom video is used, and only when the list is non-empty and that
            // first entry is non-null; this if governs the whole let block below.
            if(dataNode?.bottomNativeVideo.isNullOrEmpty().not())
            dataNode?.bottomNativeVideo?.let {
                it[0]?.let { bottomVideo -> articleDetailsVSList.add(createBottomVideo(bottomVideo)) }
            }
            // Rating and Taboola are keyed by the article id, or an empty string when there is
            // none.
            articleDetailsVSList.add(Rating(dataNode?.sId ?: ""))
            articleDetailsVSList.add(Taboola(dataNode?.sId ?: "", dataNode?.shareLink ?: ""))
        }
        return articleDetailsVSList
    }

  // Returns null when the video has no usable URL.
  private  fun checkTopNativeVideo(topNativeVideo: TopNativeVideo?) : TopNativeVideo?{
        // A URL made only of whitespace counts as missing, so such a video yields null.
        var videoData: TopNativeVideo? = null
        try {
           if (!topNativeVideo?.url.isNullOrBlank()){
               videoData = topNativeVideo

           }else{
               videoData = null
           }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return videoData
    }

    /**
     * Null cast values become empty strings with the cast keys kept, and null entries are dropped
     * from highlights.
     */
    private fun addMovieVS(movieContent: MovieContent): MovieRatingVs {
        return MovieRatingVs(
            movieContent.movieRating ?: "",
            movieContent.ratingIn ?: "",
            movieContent.director ?: "",
            movieContent.plot ?: "",
            movieContent.url ?: "",
            movieContent.thumbnailUrl ?: "",
            movieContent.title ?: "",
            movieContent.sameAs ?: "",
            movieContent.cast.mapValues { it.value.orEmpty() },
            movieContent.highlights?.filterNotNull() ?: listOf()
        )
    }

    /* NEW STORY VIEW STATE*/
    private fun addLargeImage(
        dataNode: DataNode?,
        b: Boolean
    ): ArticleDetailsVs {
        // Arguments are positional, so their order must match LargeImage's constructor. The
        // updated time is reformatted with toDateFormat, while the published time is passed as
        // stored. Two empty strings and a null fill fixed slots, and null widgets are dropped.
        return LargeImage(
            dataNode?.sId ?: "",
            dataNode?.sTitle ?: "",
            dataNode?.largeImage ?: "",
            dataNode?.imageCaption ?: "",
            dataNode?.shortDesc ?: "",
            dataNode?.updatedDatetime?.let { it.toDateFormat() } ?: "",
            dataNode?.publishedDatetime ?: "",
            dataNode?.location ?: "",
            dataNode?.shareLink ?: "",
            dataNode?.authors ?: listOf(),
            b,
            dataNode?.categoryTitle ?: "",
            "",
            "",
            null,
            dataNode?.isSponsored ?: "",
            dataNode?.widgets?.filterNotNull() ?: listOf()
        )
    }

    private fun createTopNativeVideoState(
        topNativeVideo: TopNativeVideo
    ): TopVideoViewState {
        // The true argument is passed in this slot for every top video.
        return TopVideoViewState(
            topNativeVideo.id ?: "",
            topNativeVideo.url ?: "",
            topNativeVideo.videoMWebUrl ?: "",
            topNativeVideo.thumbnailUrl ?: "",
            topNativeVideo.title ?: "",
            true,
            topNativeVideo.ratio?: ""
        )
    }

    private fun createBottomVideo(
        bottomVideo: BottomNativeVideo
    ): BottomVideoViewState {
        // Maps the same fields as the top video, without the extra flag.
        return BottomVideoViewState(
            bottomVideo.id ?: "",
            bottomVideo.url ?: "",
            bottomVideo.videoMWebUrl ?: "",
            bottomVideo.thumbnailUrl ?: "",
            bottomVideo.title ?: "",
            bottomVideo.ratio ?: ""
        )
    }


    private fun getPollsSate(sPoll: Polls, sId: String?): PollState {
        // The poll id comes from the article, not from the poll; a missing option list becomes
        // empty.
        return PollState(
            sId?:"",
            sPoll.question ?: "",
            sPoll.totalCount ?: "",
            sPoll.pollImage ?: "",
            sPoll.option ?: listOf()
        )
    }

    /**
     * Converts each body block into its view state and appends it directly to the caller's list,
     * so blocks appear in articleList order.
     */
    private fun addDescriptionViewSate(
        dataNode: DataNode?,
        articleDetailsVSList: MutableList<ArticleDetailsVs>
    ) {
        // Runs only for a non-empty articleList. i counts the ads actually added, so each one gets
        // a distinct unit suffix.
        if (dataNode != null && (dataNode.articleList?.size ?: 0) > 0) {
            var i = 1
            dataNode.articleList?.forEach { article ->
                if (article.type.equals("para") || article.type.equals("text")) {
                    articleDetailsVSList.add(
                        TextItem(
                            article.type ?: "",
                            article.value ?: ""
                        )
                    )
                }
                // Image blocks keep their caption; the value is passed as the image source.
                if (article.type.equals("image")) {
                    articleDetailsVSList.add(
                        ImageItem(
                            article.type ?: "",
                            article.value ?: "",
                            article.imageCaption ?: ""
                        )
                    )
                }
                // Video blocks pass value, thumbnail, ratio and id, but not the type.
                if (article.type.equals("video")) {
                    articleDetailsVSList.add(
                        VideoItem(
                            article.value ?: "",
                            article.thumbnail ?: "",
                            article.ratio ?: "",
                            article.id?:""
                        )
                    )
                }
                if (article.type.equals("related")) {
                    // The related block draws on the article-level relatedNews, not on the block,
                    // so every related marker adds the same item. It is skipped when relatedNews
                    // has no title.
                    if (dataNode.relatedNews?.title != null) {
                        articleDetailsVSList.add(
                            RelatedItem(
                                dataNode.relatedNews?.title,
                                dataNode.relatedNews?.bgColor,
                                dataNode.relatedNews?.stories.orEmpty()
                            )
                        )
                    }
                }
                if (article.type.equals("ads")) {
                    if (remoteData.isNull().not()) {
                        // With adUnitArticle "ABC", the first ad unit is "ABC_1_300x250" and the
                        // second is "ABC_2_300x250". i advances only when an ad is added.
                        val adsUnit = (remoteData?.adUnitArticle ?: "") + "_$i" + "_300x250"
                        val adsSize = remoteData?.adSize ?: ""
                        articleDetailsVSList.add(AddItem(adsUnit, adsSize))
                        i += 1
                    }
                }
                // The "listcle" type draws on dataNode.listicles and adds an item only when its
                // data is non-empty; the brace-less if below governs only the add call.
                if (article.type.equals("listcle")) {
                    if (!dataNode.listicles.isNull()) {
                        if(dataNode.listicles!=null && dataNode.listicles?.data.isNullOrEmpty().not())
                        articleDetailsVSList.add(
                            ListicleItem(
                                dataNode.listicles?.title,
                                dataNode.listicles?.data.orEmpty()
                            )
                        )
                    }
                }
                // Embed and blockquote blocks both become an EmbedItem that carries the raw type
                // and value.
                if(article.type.equals("embed") || article.type.equals("blockquote")){
                    articleDetailsVSList.add(
                        EmbedItem(
                            article.type ?: "",
                            article.value ?: ""
                        )
                    )
                }
            }
        }
    }
}
