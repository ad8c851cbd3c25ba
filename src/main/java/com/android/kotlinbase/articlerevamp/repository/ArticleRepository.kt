/*
 * Wraps ArticleApiFetcher and the local article DAO into streams ready for the UI, each finished
 * with the transformer from SchedulingStrategyFactory. Most calls pass the network model through
 * unchanged, while getArticleDetails and getWidgetUrl run the result through a view-state
 * converter and return ResponseState. A fresh transformer is created on each call, so no
 * scheduling object is shared between streams.
 */
package com.android.kotlinbase.articlerevamp.repository

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.articlerevamp.api.model.ArticleTtsModel
import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateConverter
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateDBConverter
import com.android.kotlinbase.articlerevamp.converter.WidgetViewStateConverter
import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS

import io.reactivex.Observable
import io.reactivex.Single

class ArticleRepository(
    private val articleApiFetcher: ArticleApiFetcher,
    val articleViewStateConverter: ArticleViewStateConverter,
    private val articleViewStateDbConverter: ArticleViewStateDBConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val widgetViewStateConverter: WidgetViewStateConverter
) {
    /**
     * Converts the Single to an Observable so it composes with the same transformer used
     * elsewhere; getArticleData builds the identical chain.
     */
    fun getNewArticleDetails(url: String, id: Int): Observable<ArticleDataModel> =
        articleApiFetcher.getArticleDetails(url, id).toObservable()
            .compose(schedulingStrategyFactory.create())

    fun getArticleTts(url: String, id: Int): Observable<ArticleTtsModel> =
        articleApiFetcher.getArticleTTs(url, id)
            .compose(schedulingStrategyFactory.create())

    fun getArticleData(url: String, id: Int): Observable<ArticleDataModel> =
        articleApiFetcher.getArticleDetails(url, id).toObservable()
            .compose(schedulingStrategyFactory.create())

    /**
     * The steps run in order: map the model to view states, widen to Observable, prepend Loading,
     * apply ErrorConverter, then schedule. For one successful fetch the subscriber receives
     * Loading followed by the converter's result. Because startWith emits before it subscribes to
     * the source, Loading arrives before the network call has any outcome.
     */
    fun getArticleDetails(url: String, id: Int): Observable<ResponseState<List<ArticleDetailsVs>>> =
        articleApiFetcher.getArticleDetails(url, id)
            .map(articleViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())


    /**
     * The database is passed in on each call rather than held by the repository. The DAO result
     * for the string id is mapped with the DB converter, not the network one, and then widened to
     * Observable.
     */
    fun getArticleDetailsFromDB(
        mireVanDataBase: MireVanDataBase,
        id: String
    ): Observable<List<ArticleDetailsVs>> =
        mireVanDataBase.articleDao().getArticleData(id).map(articleViewStateDbConverter).toObservable()
            .compose(schedulingStrategyFactory.create())

    /**
     * Stays a Single: one widget fetch, converted to ResponseState, with no Loading item.
     */
    fun getWidgetUrl(widgetUrl: String): Single<ResponseState<WidgetTypeVS>> =
        articleApiFetcher.fetchWidgetUrl(widgetUrl).map(widgetViewStateConverter)
            .compose(schedulingStrategyFactory.create())

    fun postReactionAPI(
        url: String,
        haha: Int,
        angry: Int,
        sad: Int,
        shocked: Int,
        heart: Int,
        like: Int,
        heartEyes: Int,
        contentMetaType: String,
        ppid: String
    ): Observable<ReactionModel> =
        articleApiFetcher.postReactionAPI(
            url,
            haha,
            angry,
            sad,
            shocked,
            heart,
            like,
            heartEyes,
            contentMetaType,
            ppid
        )
            .compose(schedulingStrategyFactory.create())

    fun getReactionAPI(url: String, id: String): Observable<ReactionData> =
        articleApiFetcher.getReactionAPI(url, id)
            .compose(schedulingStrategyFactory.create())

    fun castPoll(
        url: String,
        articleId: String,
        likeCount: String,
        disLikeCount: String
    ): Observable<ArticlePollsModel> {
        // articleId becomes the fetcher's id argument.
        return articleApiFetcher.castPoll(url, articleId, likeCount, disLikeCount)
            .compose(schedulingStrategyFactory.create())
    }
}
