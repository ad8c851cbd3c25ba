/*
 * Retrofit GET endpoints for session landing and detail pages and their widgets: articles, photos,
 * live blogs, scorecards, points tables and election data. Each call takes a full URL from the
 * caller and returns a Single of the parsed model. Paged calls add cpageno and detail lookups add
 * id.
 */
package com.android.kotlinbase.sessionlanding.api

import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.home.api.model.ElectionExitPollBase
import com.android.kotlinbase.home.api.model.ElectionWidgetParentBase
import com.android.kotlinbase.home.api.model.PointTableApiModelBase
import com.android.kotlinbase.home.api.model.ScorecardApiModelBase
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.liveBlog.api.model.LiveBlogDataModel
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.sessionDetails.api.model.ApiSessionModel
import com.android.kotlinbase.sessionlanding.api.model.ApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SessionBackend {

    @GET
    fun loadSessionData(@Url url: String, @Query("cpageno") page: Int): Single<ApiModel>

    /**
     * Here id is an Int query parameter, while loadSessionDetailData sends it as a String.
     */
    @GET
    fun loadArticleDetails(@Url url: String, @Query("id") id: Int): Single<ArticleDataModel>

    @GET
    fun loadPhotoDetail(@Url url: String, @Query("id") id: Int): Single<PhotoDetailApiModel>

    @GET
    fun loadLiveBlogUrl(@Url widgetUrl: String): Single<WidgetType>

    @GET
    fun loadLiveUpdate(@Url url: String): Single<LiveBlogDataModel>

    @GET
    fun loadScoreCardWidget(@Url url: String): Single<ScorecardApiModelBase>

    @GET
    fun loadPointsTabledWidget(@Url url: String): Single<PointTableApiModelBase>

    @GET
    fun loadtElectionParent(@Url url: String): Single<ElectionWidgetParentBase>

    @GET
    fun loadElectionEPWidget(@Url url: String): Single<ElectionExitPollBase>

    /**
     * Sends both id and cpageno; the two session detail calls return the same ApiSessionModel.
     */
    @GET
    fun loadSessionDetailData(
        @Url url: String,
        @Query("id") id: String,
        @Query("cpageno") page: Int
    ): Single<ApiSessionModel>

    /**
     * Sends only cpageno, for URLs that take no id query parameter.
     */
    @GET
    fun loadSessionDetailDataWithoutId(@Url url: String, @Query("cpageno") page: Int): Single<ApiSessionModel>
}
