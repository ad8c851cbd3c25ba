/*
 * Retrofit GET for notification categories at a URL given by the caller, with the page sent as
 * cpageno.
 */
package com.android.kotlinbase.settings.customNotification.api

import com.android.kotlinbase.settings.customNotification.api.model.CustomCategoryNotiDataModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CustomNotiBackend {

    @GET
    fun fetchCategoriesList(@Url url: String, @Query("cpageno") page: Int): Single<CustomCategoryNotiDataModel>
}
