/*
 * Data source contract for the detail screen: fetch one programme by id, or a page of related
 * programmes for that id.
 */
package com.android.kotlinbase.programdetails.api.repository

import com.android.kotlinbase.programdetails.api.model.ProgDetailModel
import com.android.kotlinbase.programlist.api.model.ProgramListApiModel

import io.reactivex.Single

interface ProgramDetailsFetcherI {

    fun getProgarmDetails(url: String, id: String): Single<ProgDetailModel>

    fun getRelatedVideoList(url: String, id: String, page: Int): Single<ProgramListApiModel>
}
