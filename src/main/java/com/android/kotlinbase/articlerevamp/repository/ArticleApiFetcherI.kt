/*
 * Forwards each article request straight to ArticleBackend and returns the backend's Rx stream
 * with no mapping, caching or threading. One-shot calls (details, widget) stay Single, while TTS,
 * reactions and polls stay Observable, so ArticleRepository decides how each one is converted and
 * scheduled.
 */
package com.android.kotlinbase.articlerevamp.repository

import com.android.kotlinbase.articlerevamp.api.ArticleBackend
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.articlerevamp.api.model.ArticleTtsModel
import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.home.api.model.WidgetType

import io.reactivex.Observable
import io.reactivex.Single

class ArticleApiFetcherI(private val articleBackend: ArticleBackend) : ArticleApiFetcher {

    /**
     * The same url and id go to loadArticleDetails, and any failure reaches the caller through the
     * returned Single.
     */
    override fun getArticleDetails(url: String, id: Int): Single<ArticleDataModel> =
        articleBackend.loadArticleDetails(url, id)


    override fun getArticleTTs(url: String, id: Int): Observable<ArticleTtsModel> {
        return articleBackend.loadArticleTts(url, id)
    }

    override fun fetchWidgetUrl(widgetUrl: String): Single<WidgetType> =
        articleBackend.loadWidgetUrl(widgetUrl)

    override fun postReactionAPI(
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
    ): Observable<ReactionModel> {
        // The seven counts are all Int and passed by position, so their order must match the
        // backend's parameter order; a swap would still compile and post the wrong reaction.
        return articleBackend.postReactionAPI(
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
    }

    override fun getReactionAPI(url: String, id: String): Observable<ReactionData> {
        return articleBackend.getReactionAPI(url, id)
    }

    override fun castPoll(
        url: String,
        id: String,
        likeCount: String,
        disLikeCount: String
    ): Observable<ArticlePollsModel> {
        // The like and dislike counts travel as Strings, exactly as received.
        return articleBackend.castPoll(url, id, likeCount, disLikeCount)
    }
}
