/*
 * Retrofit GET to a URL supplied at each call, sending the listing id as the id query and the page
 * as cpageno.
 */
package com.android.kotlinbase.photolisting.api

import com.android.kotlinbase.photolisting.api.model.ApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PhotoListBackend {

    @GET
    fun loadPhotoList(@Url url: String, @Query("id") id: Int, @Query("cpageno") page: Int): Single<ApiModel>
}
