/*
 * Retrofit endpoint that GETs a full URL given at call time and adds the page as the cpageno
 * query.
 */
package com.android.kotlinbase.newspresso.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface NewspressoBackend {

    @GET
    fun loadApi(@Url url: String, @Query("cpageno") page: Int = 0): Single<ApiModel>

}
