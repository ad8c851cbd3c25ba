/*
 * Retrofit interface with one GET to a full URL given at each call, sending the page as the
 * cpageno query parameter.
 */
package com.android.kotlinbase.photolanding.api

import com.android.kotlinbase.photolanding.api.model.PhotoLandingModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PhotoBackend {

    @GET
    fun loadPhotoLanding(@Url url: String, @Query("cpageno") page: Int): Single<PhotoLandingModel>
}
