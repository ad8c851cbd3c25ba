/*
 * Source contract for one page of a programme list, by URL, id and page number.
 */
package com.android.kotlinbase.programlist.api.repository

import com.android.kotlinbase.programlist.api.model.ProgramListApiModel

import io.reactivex.Single

interface ProgramListFetcherI {

    fun getProgramList(url: String, id: String, pageNum: Int): Single<ProgramListApiModel>
}
