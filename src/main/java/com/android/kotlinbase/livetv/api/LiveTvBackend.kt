/*
 * Retrofit endpoint that fetches the TV program list from a full URL given at call time.
 */
package com.android.kotlinbase.livetv.api

import com.android.kotlinbase.livetv.api.model.Programs

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Url

interface LiveTvBackend {

    @GET
    fun loadTvProgramList(@Url url: String): Single<Programs>
}
