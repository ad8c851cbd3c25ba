/*
 * Retrofit calls for search. loadSearchList adds the key, type and cpageno query parameters to the
 * given URL, and loadTrendTopics adds only cpageno. Each call emits one parsed response.
 */
package com.android.kotlinbase.search.api

import com.android.kotlinbase.search.api.model.SearchDataModel
import com.android.kotlinbase.search.api.model.TrendTopics
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SearchListBackend {

    @GET
    fun loadSearchList(
        @Url url: String, @Query("key") key: String, @Query("type") category: String,
        @Query("cpageno") page: Int
    ): Single<SearchDataModel>

    @GET
    fun loadTrendTopics(@Url url: String, @Query("cpageno") page: Int): Single<TrendTopics>
}
