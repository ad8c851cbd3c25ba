/*
 * Forwards each home-screen content request to a network backend and hands the resulting RxJava
 * Single back to the caller untouched. Nearly every call goes to the injected HomeBackend; article
 * details are the exception and go to ArticleBackend. No method subscribes, schedules, caches or
 * maps errors, so threading and retries are left to whoever subscribes. The class holds no state
 * beyond the two backend references, and its methods can be called in any order.
 */
package com.android.kotlinbase.home.api.repository

import android.os.Build

import com.android.kotlinbase.home.api.ArticleBackend
import com.android.kotlinbase.home.api.HomeBackend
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

/**
 * Both backends come in through the constructor and are never replaced, so each call always
 * reaches the same backend instance.
 */
class HomeApiFetcher(
    private val backEnd: HomeBackend,
    private val articleBack: ArticleBackend
) : HomeApiFetcherI {
    override fun getSplashContent(url: String): Single<SplashContentModel> {
        return backEnd.loadSplashContent(url)
    }

    override fun getHomeList(url: String, page: Int): Single<HomeBase> {
        return backEnd.loadHomeData(url, page)
    }

    override fun getHomeLiveTV(url: String): Single<ChannelList> {
        return backEnd.loadHomeLiveTV(url)
    }

    override fun getLiveBlogContent(url: String): Single<LiveBlogDataModel> {
        return backEnd.loadLiveUpdate(url)
    }

    override fun getElectionParentData(url: String): Single<ElectionWidgetParentBase> {
        return backEnd.loadtElectionParent(url)
    }

    /**
     * The three exit-poll methods here all return ElectionExitPollBase, but each one calls a
     * different backend method. Which endpoint is hit therefore depends on the method chosen, not
     * only on the url.
     */
    override fun getElectionExitPollData(url: String): Single<ElectionExitPollBase> {
        return backEnd.loadElectionEPWidget(url)
    }

    override fun getElectionVidhaanExitPollData(url: String): Single<ElectionExitPollBase> {
        return backEnd.loadElectionVidhaanEPWidget(url)
    }

    override fun getElectionLokSabhaExitPollData(url: String): Single<ElectionExitPollBase> {
        return backEnd.loadElectionLokSabhaEPWidget(url)
    }

    override fun getInteractiveContent(url: String): Single<InteractiveBase> {
        return backEnd.loadInteractiveWidget(url)
    }

    override fun getScoreCardData(url: String): Single<ScorecardApiModelBase> {
        return backEnd.loadScoreCardWidget(url)
    }

    override fun getPointsTableData(url: String): Single<PointTableApiModelBase> {
        return backEnd.loadPointsTabledWidget(url)
    }

    /**
     * The widget url is passed through as given, and the response is parsed as a WidgetType rather
     * than a live blog model.
     */
    override fun fetchLiveBlogUrl(widgetUrl: String): Single<WidgetType> {
        return backEnd.loadLiveBlogUrl(widgetUrl)
    }

    override fun getShortVideosList(url: String): Single<VideoLanding> {
        return backEnd.loadVideoList(url)
    }

    /**
     * The caller supplies id first, while the backend takes url first. For example,
     * getVideoDetail(42, u) becomes loadVideoDetail(u, 42). Keep this mapping in step if either
     * signature changes.
     */
    override fun getVideoDetail(id: Int, url: String): Single<VideoDetailLanding> {
        return backEnd.loadVideoDetail(url, id)
    }

    override fun getPhotoDetails(url: String, id: Int): Single<PhotoDetailApiModel> {
        return backEnd.loadPhotoDetail(url, id)
    }

    /**
     * This is the only method that uses articleBack. Every other call here goes through backEnd.
     */
    override fun getArticleDetails(url: String, id: Int): Single<NewspressoArticleModel> {
        return articleBack.loadArticleDetails(url, id)
    }

    override fun getLocationData(url: String): Single<LocationModel> {
        return backEnd.loadLocationData(url)
    }

    override fun getStateWise(url: String): Single<StateWiseBase> {
        return backEnd.loadStateWiseData(url)
    }

    override fun getRecommendedStories(url: String): Single<RecommendedBase> {
        return backEnd.loadRecommendedData(url)
    }

    override fun getVisualStories(url: String): Single<VisualStoryBase> {
        return backEnd.loadVisualStories(url)
    }

    /**
     * Only the url comes from the caller. The other four arguments are filled in here: two fixed
     * strings, plus the device model and brand read from android.os.Build on every call.
     */
    override fun getAdsPriceCategory(url: String): Single<AdsUserResponse> {
        return backEnd.loadAdsPriceData(
            url,
            "app",
            Build.MODEL,
            Build.BRAND,
            "Android"
        )
    }

    /**
     * Both strings are forwarded in the same order. The base url comes first and the deeplink to
     * be checked second.
     */
    override fun getDeeplinkChecktype(
        url: String,
        deeplinkUrl: String
    ): Single<DeeplinkDataModel> {
        return backEnd.loadDeeplinkChecktype(url, deeplinkUrl)
    }

    override fun fetchInterstitialData(url: String): Single<InterstitialAdsApiModel> {
        return backEnd.fetchInterstitialData(url)
    }
}
