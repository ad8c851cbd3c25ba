/*
 * Turns an article API response into the ordered list of view states that the article detail
 * screen shows. apply checks the status code and calls convertApiData, which appends items in a
 * fixed display order: optional top video, the large image header, movie rating, highlights, body
 * items, read-more, poll, bottom video, WhatsApp follow and rating. Each helper maps one model to
 * one view state and replaces nulls with empty strings or lists. Ad settings are read once into
 * remoteData, while the WhatsApp and Taboola flags are read from RemoteConfigUtil on every apply
 * call.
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
import com.android.kotlinbase.articlerevamp.adapter.viewStates.WhatsAppFollow
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.DataNode
import com.android.kotlinbase.articlerevamp.api.model.EmbedVideo
import com.android.kotlinbase.articlerevamp.api.model.MovieContent
import com.android.kotlinbase.articlerevamp.api.model.Polls
import com.android.kotlinbase.articlerevamp.api.model.TopNativeVideo
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.common.toDateFormat
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.Converter

class ArticleViewStateConverter : Converter<ArticleDataModel, ResponseState<out List<ArticleDetailsVs>>> {
    /**
     * Read once when the converter is built; later changes to RemoteConfigUtil.getCommon() are not
     * picked up by this instance.
     */
    private val remoteData = RemoteConfigUtil.getCommon()

    /**
     * The order of the add calls is the order items appear on screen. It expects apiData.data and
     * RemoteConfigUtil.commonAPI to be set, since both are dereferenced with !! further down.
     */
    private fun convertApiData(apiData: ArticleDataModel): MutableList<ArticleDetailsVs> {
        val list = ArrayList<ArticleDetailsVs>()
        // Yields null when the video or its url is missing or blank, so no top video item is added
        // in that case.
        val topNativeVideo = checkTopNativeVideo(apiData.data?.topNativeVideo)
        if (topNativeVideo != null) {
            // Writes the article's large image into the video model itself as its thumbnail,
            // defaulting to "" when there is none.
            topNativeVideo.thumbnailUrl = apiData.data?.largeImage ?: ""
            list.add(createTopNativeVideoState(topNativeVideo))
        }
        // The header is always added. Its flag is true when no usable top video was found or the
        // video equals TopNativeVideo.EMPTY, so the header knows whether a video item sits above
        // it.
        list.add(addLargeImage(apiData.data, topNativeVideo == null || topNativeVideo == TopNativeVideo.EMPTY))
        if (apiData.data?.movieContent?.movieRating != null) {
            list.add(addMovieVS(apiData.data.movieContent))
        }
        // A present but empty highlight list adds nothing.
        if (apiData.data?.highlight != null && !apiData.data.highlight.isEmpty()) {
            list.add(HighLights(apiData.data.highlight ?: emptyList()))
        }
        addDescriptionViewSate(apiData.data, list)
        if (!apiData.data?.alsoRead.isNullOrEmpty()) {
            apiData.data?.alsoRead?.let {
                list.add(ReadMore(it))
            }
        }
        if (apiData.data?.sPoll != null) {
            list.add(getPollsSate(apiData.data.sPoll, apiData.data.sId))
        }
        // Only the first embedded video of readMore becomes the bottom video, and an empty list
        // skips it.
        if (apiData.data?.readMore != null && !apiData.data.readMore.embedVideo.isEmpty()) {
            list.add(createBottomVideo(apiData.data.readMore.embedVideo.first()))
        }

        // Read at each call rather than from remoteData, so changes to commonAPI show up on the
        // next conversion.
        if (RemoteConfigUtil.commonAPI!!.followOnWhatsapp) {
            list.add(WhatsAppFollow(RemoteConfigUtil.commonAPI!!.followOnWhatsappText ?: ""))
        }

        // Rating is always the last item convertApiData adds, using "" when the article has no
        // sId.
        list.add(Rating(apiData.data!!.sId ?: ""))
        return list
    }

    /**
     * Only the url decides the result. For example, a url of "   " gives null and a non-blank url
     * returns the same object unchanged. Any exception raised during the check is printed and also
     * treated as no video.
     */
    private fun checkTopNativeVideo(topNativeVideo: TopNativeVideo?): TopNativeVideo? {
        return try {
            if (topNativeVideo?.url.isNullOrBlank()) null else topNativeVideo
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Arguments are positional and must match LargeImage's constructor order. Every missing value
     * becomes "" or an empty list, and null entries are dropped from widgets.
     */
    private fun addLargeImage(data: DataNode?, topNativeVideo: Boolean): ArticleDetailsVs {
        return LargeImage(
            data?.sId ?: "",
            data?.sTitle ?: "",
            data?.largeImage ?: "",
            data?.imageCaption ?: "",
            data?.shortDesc ?: "",
            data?.updatedDatetime?.toDateFormat() ?: "",
            data?.publishedDatetime ?: "",
            data?.location ?: "",
            data?.shareLink ?: "",
            data?.authors ?: emptyList(),
            topNativeVideo,
            data?.categoryTitle ?: "",
            remoteData?.adUnitArticle ?: "",
            remoteData?.adSize ?: "",
            null,
            data?.isSponsored ?: "",
            data?.widgets?.filterNotNull() ?: emptyList()
        )
    }

    /**
     * Null values in the cast map become "", while its keys are kept as they are.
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
            movieContent.highlights?.filterNotNull() ?: emptyList()
        )
    }

    /**
     * Each articleList entry is tested against every type keyword independently, using substring
     * matching. One entry can therefore add several items: a type of "image_embed" adds both an
     * ImageItem and an EmbedItem, and a type matching none of the keywords adds nothing.
     */
    private fun addDescriptionViewSate(
        data: DataNode?,
        list: MutableList<ArticleDetailsVs>
    ) {
        // A missing or empty articleList adds no description items.
        if (data != null && !data.articleList.isNullOrEmpty()) {
            // ad slots are numbered from 1 in the order they appear in the article
            var count = 1
            data?.articleList?.forEach { articlePages ->
                if (articlePages.type?.contains("para") == true || articlePages.type?.contains("text") == true) {
                    list.add(TextItem(articlePages.type ?: "", articlePages.value ?: ""))
                }

                if (articlePages.type?.contains("image") == true) {
                    list.add(
                        ImageItem(
                            articlePages.type ?: "",
                            articlePages.value ?: "",
                            articlePages.imageCaption ?: ""
                        )
                    )
                }

                if (articlePages.type?.contains("video") == true) {
                    list.add(
                        VideoItem(
                            articlePages.value ?: "",
                            articlePages.thumbnail ?: "",
                            articlePages.ratio ?: "",
                            articlePages.id ?: ""
                        )
                    )
                }

                // The item is built from the article-level relatedNews, not from the entry's own
                // value, so every "related" entry repeats the same block. It is skipped when
                // relatedNews has no title.
                if (articlePages.type?.contains("related") == true && data.relatedNews?.title != null) {
                    list.add(
                        RelatedItem(
                            data.relatedNews?.title,
                            data.relatedNews?.bgColor,
                            data.relatedNews?.stories.orEmpty()
                        )
                    )
                }
                // Ad slot ids join the ad unit, the running count and a fixed size. With an ad
                // unit of "unitA", the first ad is "unitA_1_300x250" and the second is
                // "unitA_2_300x250". When remoteData is null no ad is added and count stays the
                // same.
                if (articlePages.type?.contains("ads") == true && !remoteData.isNull()) {
                    list.add(
                        AddItem(
                            (remoteData?.adUnitArticle ?: "") + "_" + count + "_" + "300x250",
                            remoteData?.adSize ?: ""
                        )
                    )
                    count += 1
                }

                // Like "related", this repeats the article-level listicles block at each matching
                // entry and is skipped when listicles has no data.
                if (articlePages.type?.contains("listcle") == true && !data.listicles.isNull()) {
                    if (!data.listicles?.data.isNullOrEmpty()) {
                        list.add(ListicleItem(data.listicles?.title, data.listicles?.data.orEmpty()))
                    }
                }
                // Embed and blockquote entries both become EmbedItem, and the raw type is kept so
                // the two can still be told apart.
                if (articlePages.type?.contains("embed") == true || articlePages.type?.contains(
                        "blockquote"
                    ) == true
                ) {
                    list.add(
                        EmbedItem(
                            articlePages.type?:"",
                            articlePages.value ?: ""
                        )
                    )
                }
            }
        }
    }




    /**
     * The poll is tied to the article's sId rather than to any id of the poll itself.
     */
    private fun getPollsSate(sPoll: Polls, sId: String?): PollState {
        return PollState(
            sId ?: "",
            sPoll.question ?: "",
            sPoll.totalCount ?: "",
            sPoll.pollImage ?: "",
            sPoll.option?: emptyList()
        )
    }

    /**
     * Missing fields in the embedded video become empty strings.
     */
    private fun createBottomVideo(relatedVideo: EmbedVideo): BottomVideoViewState {
        return BottomVideoViewState(
            relatedVideo.id ?: "",
            relatedVideo.url ?: "",
            relatedVideo.videoMWebUrl ?: "",
            relatedVideo.thumbnailUrl ?: "",
            relatedVideo.title ?: "",
            relatedVideo.ratio ?: ""
        )

    }

    /**
     * Takes the same fields as createBottomVideo, with a constant true passed before the ratio.
     */
    private fun createTopNativeVideoState(topVideo: TopNativeVideo): TopVideoViewState {
        return TopVideoViewState(
            topVideo.id ?: "",
            topVideo.url ?: "",
            topVideo.videoMWebUrl ?: "",
            topVideo.thumbnailUrl ?: "",
            topVideo.title ?: "",
            true,
            topVideo.ratio ?: ""
        )
    }

    /**
     * Always returns Success. When statusCode is not 1, the list starts empty, but the Taboola
     * item can still be added, so the result may hold only that item.
     */
    override fun apply(apiData: ArticleDataModel): ResponseState<List<ArticleDetailsVs>> {
        var data: MutableList<ArticleDetailsVs> = ArrayList()
        if (apiData.statusCode?.toInt() == 1) {
            data = convertApiData(apiData)
        }
        // Taboola is appended after everything else, including Rating, and uses "" for the id and
        // link when data is absent.
        if (RemoteConfigUtil.getFeatureToggle()?.taboolaEnabled.orFalse()) {
            data.add(
                Taboola(
                    apiData.data?.sId?:"",
                    apiData.data?.shareLink?:""
                )
            )
        }
        return ResponseState.Success(data)
    }
}
