/*
 * Turns one category request into a stream of response states. The fetcher's Single is mapped to a
 * success state and gets an initial loading state in front of it. The stream then passes through
 * the shared error conversion and takes the factory's scheduling.
 */
package com.android.kotlinbase.settings.customNotification.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.settings.customNotification.api.model.CustomCategoryNotiDataModel
import com.android.kotlinbase.settings.customNotification.convertor.CustomNotiViewStatesConverter
import io.reactivex.Observable

class CustomNotiListRepository(
    private val customNotiApiFetcherI: CustomNotiApiFetcherI,
    private val customNotiViewStatesConverter: CustomNotiViewStatesConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    /**
     * The stream emits Loading first and then the mapped result. The request is subscribed only
     * when the returned Observable is subscribed.
     */
    fun getCustomNotiCategories(url:String,page : Int): Observable<ResponseState<CustomCategoryNotiDataModel>> {
        return customNotiApiFetcherI
            .getCategories(url,page)
            .map(customNotiViewStatesConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create<ResponseState<CustomCategoryNotiDataModel>>())
    }
}
