/*
 * Retrofit endpoints for the detail screen, each taking a full URL: one loads a programme by id.
 */
package com.android.kotlinbase.programdetails.api

import com.android.kotlinbase.programdetails.api.model.ProgDetailModel
import com.android.kotlinbase.programlist.api.model.ProgramListApiModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ProgramDetailBackend {

    @GET
    fun loadProgramDetail(@Url url: String, @Query("id") id: String): Single<ProgDetailModel>

    /**
     * Loads a page of related programmes, sent as cpageno, and reuses the list screen's response
     * model.
     */
    @GET
    fun loadRelatedDetail(
        @Url url: String, @Query("id") id: String, @Query("cpageno") page: Int
    ): Single<ProgramListApiModel>
}
