/*
 * Network calls behind the article screens: details and TTS data by URL and numeric id, widget
 * data by URL, posting and reading reactions, and casting a poll vote. Details and widget data
 * come back as Single, and the other calls as Observable.
 */
package com.android.kotlinbase.articlerevamp.repository

import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.articlerevamp.api.model.ArticleTtsModel
import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.home.api.model.WidgetType
import io.reactivex.Observable
import io.reactivex.Single

interface ArticleApiFetcher {
    fun getArticleDetails(url: String, id: Int): Single<ArticleDataModel>
    fun getArticleTTs(url: String, id: Int): Observable<ArticleTtsModel>
    fun fetchWidgetUrl(widgetUrl: String): Single<WidgetType>
    /**
     * Sends one count for each reaction kind, together with the content meta type and ppid.
     */
    fun postReactionAPI(
        url: String, haha: Int, angry: Int, sad: Int, shocked: Int, heart: Int, like: Int,
        heartEyes: Int, contentMetaType: String, ppid: String
    ): Observable<ReactionModel>
    fun getReactionAPI(url: String, id: String): Observable<ReactionData>
    fun castPoll(url: String, id: String, likeCount: String, disLikeCount: String): Observable<ArticlePollsModel>
}
