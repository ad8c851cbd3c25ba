/*
 * Passes each session, article, photo, live-blog, widget and election request straight to the
 * injected SessionBackend. Each method returns the backend's Single unchanged, with no mapping,
 * scheduling or error handling. Callers such as SessionRepository add conversion and threading on
 * top.
 */
package com.android.kotlinbase.sessionlanding.api.repository

import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.home.api.model.ElectionExitPollBase
import com.android.kotlinbase.home.api.model.ElectionWidgetParentBase
import com.android.kotlinbase.home.api.model.PointTableApiModelBase
import com.android.kotlinbase.home.api.model.ScorecardApiModelBase
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.liveBlog.api.model.LiveBlogDataModel
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.sessionDetails.api.model.ApiSessionModel
import com.android.kotlinbase.sessionlanding.api.SessionBackend
import com.android.kotlinbase.sessionlanding.api.model.ApiModel
import io.reactivex.Single

/**
 * Holds no state beyond the backend, so each call only builds a new Single from the matching
 * backend method.
 */
class SessionApiFetcher(private val backEnd: SessionBackend) : SessionApiFetcherI {

    override fun getSessionData(
        url: String,
        pageNo: Int
    ): Single<ApiModel> {
        return backEnd.loadSessionData(url, pageNo)
    }

    override fun getArticleDetails(url: String, id: Int): Single<ArticleDataModel> {
        return backEnd.loadArticleDetails(url, id)
    }

    override fun getPhotoDetails(
        url: String,
        id: Int
    ): Single<PhotoDetailApiModel> {
        return backEnd.loadPhotoDetail(url, id)
    }

    /**
     * Returns the raw WidgetType for a widget URL. Turning it into a view state is left to the
     * caller.
     */
    override fun fetchLiveBlogUrl(widgetUrl: String): Single<WidgetType> {
        return backEnd.loadLiveBlogUrl(widgetUrl)
    }

    override fun getLiveBlogContent(url: String): Single<LiveBlogDataModel> {
        return backEnd.loadLiveUpdate(url)
    }

    override fun getScoreCardData(url: String): Single<ScorecardApiModelBase> {
        return backEnd.loadScoreCardWidget(url)
    }

    override fun getPointsTableData(url: String): Single<PointTableApiModelBase> {
        return backEnd.loadPointsTabledWidget(url)
    }

    override fun getElectionParentData(url: String): Single<ElectionWidgetParentBase> {
        // Feeds every election parent view state built in the repository (the RT, BF and KC
        // variants). They differ only in the converter applied afterwards.
        return backEnd.loadtElectionParent(url)
    }

    override fun getSessionDetailData(
        url: String,
        page: Int
    ): Single<ApiSessionModel> {
        // This overload has no id and calls a separate backend method, not the id-taking one with
        // an empty id.
        return backEnd.loadSessionDetailDataWithoutId(url, page)
    }

    override fun getSessionDetailData(
        url: String,
        id: String,
        page: Int
    ): Single<ApiSessionModel> {
        // Kotlin picks between the two getSessionDetailData overloads by arity. Passing an id
        // routes to loadSessionDetailData.
        return backEnd.loadSessionDetailData(url, id, page)
    }

    override fun getElectionExitPollData(url: String): Single<ElectionExitPollBase> {
        return backEnd.loadElectionEPWidget(url)
    }
}
