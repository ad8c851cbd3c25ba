/*
 * Declares Retrofit GET calls in which the caller passes the full request address through @Url on
 * each call. Each call returns an RxJava Single that emits the parsed response model once or
 * signals an error. Any other parameters are appended to that address as query strings under the
 * names given in @Query.
 */
package com.android.kotlinbase.home.api

import com.android.kotlinbase.home.api.model.AdsUserResponse
import com.android.kotlinbase.home.api.model.DeeplinkDataModel
import com.android.kotlinbase.home.api.model.ElectionExitPollBase
import com.android.kotlinbase.home.api.model.ElectionWidgetParentBase
import com.android.kotlinbase.home.api.model.HomeBase
import com.android.kotlinbase.home.api.model.InteractiveBase
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel
import com.android.kotlinbase.home.api.model.LocationModel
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

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeBackend {

    /**
     * Kotlin callers that leave out page send cpageno=0.
     */
    @GET
    fun loadHomeData(@Url url: String, @Query("cpageno") page: Int = 0): Single<HomeBase>

    /**
     * id is appended as the query parameter "id".
     */
    @GET
    fun loadPhotoDetail(@Url url: String, @Query("id") id: Int): Single<PhotoDetailApiModel>

    @GET
    fun loadVideoList(@Url url: String): Single<VideoLanding>

    @GET
    fun loadVideoDetail(@Url url: String, @Query("id") id: Int): Single<VideoDetailLanding>

    @GET
    fun loadRecommendedData(@Url url: String): Single<RecommendedBase>

    @GET
    fun loadStateWiseData(@Url url: String): Single<StateWiseBase>

    @GET
    fun loadLocationData(@Url url: String): Single<LocationModel>

    @GET
    fun loadScoreCardWidget(@Url url: String): Single<ScorecardApiModelBase>

    @GET
    fun loadPointsTabledWidget(@Url url: String): Single<PointTableApiModelBase>

    @GET
    fun loadInteractiveWidget(@Url url: String): Single<InteractiveBase>

    /**
     * The election calls all differ only in the URL passed and the model parsed from the response.
     */
    @GET
    fun loadtElectionParent(@Url url: String): Single<ElectionWidgetParentBase>

    @GET
    fun loadElectionEPWidget(@Url url: String): Single<ElectionExitPollBase>

    /**
     * This call and the one below parse the same ElectionExitPollBase model as
     * loadElectionEPWidget, so the address alone picks the data.
     */
    @GET
    fun loadElectionLokSabhaEPWidget(@Url url: String): Single<ElectionExitPollBase>

    @GET
    fun loadElectionVidhaanEPWidget(@Url url: String): Single<ElectionExitPollBase>

    /**
     * A widget URL is fetched here and parsed as a WidgetType rather than as live blog content.
     */
    @GET
    fun loadLiveBlogUrl(@Url widgetUrl: String): Single<WidgetType>

    @GET
    fun loadLiveUpdate(@Url url: String): Single<LiveBlogDataModel>

    @GET
    fun loadHomeLiveTV(@Url url: String): Single<ChannelList>

    /**
     * The deeplink being checked is sent as the "url" query parameter, which Retrofit encodes,
     * while url is the endpoint address.
     */
    @GET
    fun loadDeeplinkChecktype(
        @Url url: String,
        @Query("url") deeplinkUrl: String
    ): Single<DeeplinkDataModel>

    @GET
    fun loadVisualStories(@Url url: String): Single<VisualStoryBase>

    /**
     * The four device fields are each appended as a query parameter under the names source,
     * build_model, brand and device_os.
     */
    @GET
    fun loadAdsPriceData(
        @Url url: String,
        @Query("source") source: String,
        @Query("build_model") buildModel: String,
        @Query("brand") brand: String,
        @Query("device_os") deviceOs: String,
    ): Single<AdsUserResponse>

    @GET
    fun loadSplashContent(@Url url: String): Single<SplashContentModel>

    @GET
    fun fetchInterstitialData(@Url url: String): Single<InterstitialAdsApiModel>

}
