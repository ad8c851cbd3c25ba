/*
 * Network-backed ProgramListFetcherI that forwards each request unchanged to the Retrofit backend,
 * adding no mapping, caching or threading.
 */
package com.android.kotlinbase.programlist.api.repository

import com.android.kotlinbase.programlist.api.ProgramListBackend
import com.android.kotlinbase.programlist.api.model.ProgramListApiModel

import io.reactivex.Single

import javax.inject.Inject

class ProgramListFetcher @Inject constructor(private val backend: ProgramListBackend) : ProgramListFetcherI {

    override fun getProgramList(url: String, id: String, pageNum: Int): Single<ProgramListApiModel> {
        return backend.loadProgramList(url, id, pageNum)
    }
}
