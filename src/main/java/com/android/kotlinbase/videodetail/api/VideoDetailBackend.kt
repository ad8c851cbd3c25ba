/*
 * Retrofit calls for the video detail screen. They load a video's detail or a widget, and read or
 * post an item's reaction counts.
 */
package com.android.kotlinbase.videodetail.api

import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface VideoDetailBackend {

    @GET
    fun loadVideoDetail(@Url url: String, @Query("id") id: Int): Single<VideoDetailLanding>

    @GET
    fun getReactionAPI(@Url url: String, @Query("id") id: String): Observable<ReactionData>

    @GET
    fun loadWidgetUrl(@Url widgetUrl: String): Single<WidgetType>

    /**
     * Sends every reaction count as a form field, together with the content meta type and the
     * ppid, which goes out as device_id.
     */
    @FormUrlEncoded
    @POST
    fun postReactionAPI(@Url url: String
                        , @Field("haha") haha: Int
                        , @Field("angry") angry: Int
                        , @Field("sad") sad: Int
                        , @Field("shocked") shocked: Int
                        , @Field("heart") heart: Int
                        , @Field("like") like: Int
                        , @Field("heart_eyes") heartEyes: Int
                        , @Field("content_meta_type") contentMetaType: String
                        , @Field("device_id") ppid: String): Observable<ReactionModel>
}
