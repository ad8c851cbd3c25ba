/*
 * Contract for the home screen's network reads. Each method takes an endpoint URL, plus a page, id
 * or deeplink where needed, and returns an RxJava Single that emits one parsed model or an error;
 * implementations decide how the URL is called.
 */
package com.android.kotlinbase.home.api.repository

import com.android.kotlinbase.home.api.model.AdsUserResponse
import com.android.kotlinbase.home.api.model.DeeplinkDataModel
import com.android.kotlinbase.home.api.model.ElectionExitPollBase
import com.android.kotlinbase.home.api.model.ElectionWidgetParentBase
import com.android.kotlinbase.home.api.model.HomeBase
import com.android.kotlinbase.home.api.model.InteractiveBase
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel
import com.android.kotlinbase.home.api.model.LocationModel
import com.android.kotlinbase.home.api.model.NewspressoArticleModel
import com.android.kotlinbase.home.api.model.PointTableApiModelBase
import com.android.kotlinbase.home.api.model.RecommendedBase
import com.android.kotlinbase.home.api.model.ScorecardApiModelBase
import com.android.kotlinbase.home.api.model.SplashContentModel
import com.android.kotlinbase.home.api.model.StateWiseBase
import com.android.kotlinbase.home.api.model.VisualStoryBase
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.liveBlog.api.model.LiveBlogDataModel
import com.android.kotlinbase.livetv.api.model.ChannelList
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import com.android.kotlinbase.videolist.api.model.VideoLanding
import io.reactivex.Single

interface HomeApiFetcherI {
    /**
     * Yields the splash model, from which SplashContentSuccessHandler picks the image for the
     * device density.
     */
    fun getSplashContent(url: String): Single<SplashContentModel>
    /**
     * page picks which page of the home list the same url returns.
     */
    fun getHomeList(url: String, page: Int): Single<HomeBase>
    fun getHomeLiveTV(url: String): Single<ChannelList>
    fun getLiveBlogContent(url: String): Single<LiveBlogDataModel>
    fun getElectionParentData(url: String): Single<ElectionWidgetParentBase>
    /**
     * This read and the next two exit-poll reads all yield ElectionExitPollBase, so their results
     * can be handled alike.
     */
    fun getElectionExitPollData(url: String): Single<ElectionExitPollBase>
    fun getElectionVidhaanExitPollData(url: String): Single<ElectionExitPollBase>
    fun getElectionLokSabhaExitPollData(url: String): Single<ElectionExitPollBase>
    fun getInteractiveContent(url: String): Single<InteractiveBase>
    fun getScoreCardData(url: String): Single<ScorecardApiModelBase>
    fun getPointsTableData(url: String): Single<PointTableApiModelBase>
    /**
     * Yields a WidgetType for widgetUrl rather than blog content, unlike getLiveBlogContent.
     */
    fun fetchLiveBlogUrl(widgetUrl: String): Single<WidgetType>
    fun getShortVideosList(url: String): Single<VideoLanding>
    /**
     * Takes id before url, the reverse of getPhotoDetails and getArticleDetails; because the types
     * differ, a call with the arguments swapped fails to compile.
     */
    fun getVideoDetail(id: Int, url: String): Single<VideoDetailLanding>
    fun getPhotoDetails(url: String, id: Int): Single<PhotoDetailApiModel>
    fun getArticleDetails(url: String, id: Int): Single<NewspressoArticleModel>
    fun getLocationData(url: String): Single<LocationModel>
    fun getStateWise(url: String): Single<StateWiseBase>
    fun getRecommendedStories(url: String): Single<RecommendedBase>
    /**
     * The emitted VisualStoryBase may carry a null recommendedStoriesData.
     */
    fun getVisualStories(url: String): Single<VisualStoryBase>
    fun getAdsPriceCategory(url: String): Single<AdsUserResponse>
    /**
     * Sends deeplinkUrl along with the endpoint url and yields a DeeplinkDataModel.
     */
    fun getDeeplinkChecktype(url: String, deeplinkUrl: String): Single<DeeplinkDataModel>
    fun fetchInterstitialData(url: String): Single<InterstitialAdsApiModel>
}
