/*
 * Declares the Retrofit calls for article screens. Each method takes its full request URL at call
 * time through @Url, and Retrofit appends the query or form fields to it. Each call returns an
 * RxJava stream, and the request runs only when the caller subscribes. Article details and widgets
 * come back as a Single, while poll, reaction and text-to-speech calls use Observable.
 */
package com.android.kotlinbase.articlerevamp.api

import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.articlerevamp.api.model.ArticleTtsModel
import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.home.api.model.WidgetType
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ArticleBackend {

    /**
     * Sends both poll counters as string query values alongside the poll id.
     */
    @GET
    fun castPoll(@Url url: String?
                        , @Query("snapost_id") pollID: String
                        , @Query("snapost_like") snapPollCastLike: String
                        , @Query("snapost_dislike") snapPollCastDislike: String
    ): Observable<ArticlePollsModel>

    @GET
    fun getReactionAPI(@Url url: String?
                       , @Query("id") articleId: String?): Observable<ReactionData>

    @GET
    fun loadArticleDetails(
        @Url url: String,
        @Query("id") articleId: Int
    ): Single<ArticleDataModel>

    @GET
    fun loadArticleTts(
        @Url url: String,
        @Query("id") articleId: Int
    ): Observable<ArticleTtsModel>

    @GET
    fun loadWidgetUrl(@Url widgetUrl: String): Single<WidgetType>

    /**
     * Sends every reaction counter as a form-encoded field, so each post carries all seven counts
     * plus the content type and device id.
     */
    @FormUrlEncoded
    @POST
    fun postReactionAPI(@Url url: String?
                        , @Field("haha") hahaCount: Int
                        , @Field("angry") angryCount: Int
                        , @Field("sad") sadCount: Int
                        , @Field("shocked") shockedCount: Int
                        , @Field("heart") heartCount: Int
                        , @Field("like") likeCount: Int
                        , @Field("heart_eyes") love_eyes_Count:Int
                        , @Field("content_meta_type") contentMetaType:String
                        , @Field("device_id") deviceId: String): Observable<ReactionModel>
}
