/*
 * Retrofit interface for the visual-story feed: one GET whose full address comes from the url
 * argument, with the other arguments sent as query parameters, returning one ApiModel.
 */
package com.android.kotlinbase.visual_story

import com.android.kotlinbase.visual_story.repository.model.ApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface VisualStoryBackend {

    @GET
    fun loadSessionData(
        @Url url: String, @Query("site") site: String, @Query("type") type: String,
        @Query("cat") cat: String, @Query("start") start: Int, @Query("end") end: Int
    ): Single<ApiModel>
}
