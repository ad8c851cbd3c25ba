/*
 * Retrofit endpoint that loads one gallery's details from a full URL, sending the gallery id as
 * the id query parameter.
 */
package com.android.kotlinbase.photodetail.api

import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PhotoDetailBackend {

    @GET
    fun loadPhotoDetail(@Url url: String, @Query("id") id: Int): Single<PhotoDetailApiModel>
}
