/*
 * Turns one paged fetch into a stream of response states for the screen. The single fetched result
 * is mapped by the converter and emitted after a Loading state, then the whole stream passes
 * through the error converter and runs on the threads given by the scheduling factory.
 */
package com.android.kotlinbase.newspresso.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.newspresso.api.NewspressoApiFetcher
import com.android.kotlinbase.newspresso.api.NewspressoConverter
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoVS
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import io.reactivex.Observable

class NewspressoRepository(
        private val newspressoApiFetcher: NewspressoApiFetcher,
        private val newspressoConverter: NewspressoConverter,
        private val schedulingStrategyFactory: SchedulingStrategyFactory

) {

    fun getNewspressoItems(url: String, page: Int): Observable<ResponseState<NewspressoVS>> {
        return newspressoApiFetcher.getNewspressoData(url, page)
                .map(newspressoConverter)
                .toObservable()
                .startWith(ResponseState.Loading)
                .compose(ErrorConverter())
                .compose(schedulingStrategyFactory.create())
    }
}
