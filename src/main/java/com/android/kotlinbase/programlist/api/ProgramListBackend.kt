/*
 * Retrofit endpoint for the programme list: a full URL, with the id and page number sent as id and
 * cpageno.
 */
package com.android.kotlinbase.programlist.api

import com.android.kotlinbase.programlist.api.model.ProgramListApiModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ProgramListBackend {

    @GET
    fun loadProgramList(
        @Url url: String, @Query("id") id: String, @Query("cpageno") page: Int
    ): Single<ProgramListApiModel>
}
