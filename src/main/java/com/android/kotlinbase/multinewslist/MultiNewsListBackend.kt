/*
 * Retrofit endpoint that loads one category's data as a Single from a URL supplied per call.
 */
package com.android.kotlinbase.multinewslist

import com.android.kotlinbase.multinewslist.repository.model.CategoryData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface MultiNewsListBackend {

    @GET
    fun loadCategoryData(@Url url: String): Single<CategoryData>
}
