/*
 * Fetch contract for session landing pages, article and photo details, live blogs, sports and
 * election widgets, and session detail pages. Each method takes its endpoint URL from the caller
 * and returns a Single of the parsed model.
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
import com.android.kotlinbase.sessionlanding.api.model.ApiModel
import io.reactivex.Single

interface SessionApiFetcherI {
    fun getSessionData(url: String, pageNo: Int): Single<ApiModel>
    /**
     * Article and photo ids are Int, while session detail ids are String.
     */
    fun getArticleDetails(url: String, id: Int): Single<ArticleDataModel>
    fun getPhotoDetails(url: String, id: Int): Single<PhotoDetailApiModel>
    fun fetchLiveBlogUrl(widgetUrl: String): Single<WidgetType>
    fun getLiveBlogContent(url: String): Single<LiveBlogDataModel>
    fun getScoreCardData(url: String): Single<ScorecardApiModelBase>
    fun getPointsTableData(url: String): Single<PointTableApiModelBase>
    fun getElectionParentData(url: String): Single<ElectionWidgetParentBase>
    /**
     * Overloaded: this form sends no id and the next one adds it; both return an ApiSessionModel
     * page.
     */
    fun getSessionDetailData(url: String, page: Int): Single<ApiSessionModel>
    fun getSessionDetailData(url: String, id: String, page: Int): Single<ApiSessionModel>
    fun getElectionExitPollData(url: String): Single<ElectionExitPollBase>
}
