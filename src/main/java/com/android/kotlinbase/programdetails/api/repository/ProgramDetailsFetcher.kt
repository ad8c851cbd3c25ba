/*
 * Implements ProgramDetailsFetcherI by handing each call straight to ProgramDetailBackend and
 * returning its Single as is, with no mapping, caching or threading added here.
 */
package com.android.kotlinbase.programdetails.api.repository

import com.android.kotlinbase.programdetails.api.ProgramDetailBackend
import com.android.kotlinbase.programdetails.api.model.ProgDetailModel
import com.android.kotlinbase.programlist.api.model.ProgramListApiModel

import io.reactivex.Single
class ProgramDetailsFetcher(private val backend: ProgramDetailBackend) : ProgramDetailsFetcherI {

    override fun getProgarmDetails(url: String, id: String): Single<ProgDetailModel> {
        return backend.loadProgramDetail(url, id)
    }

    /**
     * The page number reaches the backend unchecked.
     */
    override fun getRelatedVideoList(url: String, id: String, page: Int): Single<ProgramListApiModel> {
        return backend.loadRelatedDetail(url, id, page)
    }
}
