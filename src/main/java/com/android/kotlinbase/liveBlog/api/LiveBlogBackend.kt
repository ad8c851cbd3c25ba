/*
 * Retrofit service that reads a live blog by id from a URL supplied at call time, as a Single.
 */
package com.android.kotlinbase.liveBlog.api

import com.android.kotlinbase.liveBlog.api.model.LiveBlogDataModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface LiveBlogBackend {

    @GET
    fun loadLiveBlog(@Url url: String, @Query("id") id: Int): Single<LiveBlogDataModel>
}
