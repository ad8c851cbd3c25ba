/*
 * Retrofit service that fetches an article by id from a full URL given at call time, as a Single.
 */
package com.android.kotlinbase.home.api

import com.android.kotlinbase.home.api.model.NewspressoArticleModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ArticleBackend {

    @GET
    fun loadArticleDetails(@Url url: String, @Query("id") id: Int): Single<NewspressoArticleModel>
}
