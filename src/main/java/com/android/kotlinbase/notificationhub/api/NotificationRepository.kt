/*
 * Fetches notifications for a datetime and turns them into a stream of response states. The
 * fetcher's result is mapped through the view-state converter, and `Loading` is emitted before it.
 * The stream then passes through `ErrorConverter` and the scheduling strategy, in that order.
 */
package com.android.kotlinbase.notificationhub.api

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import io.reactivex.Observable

class NotificationRepository(
    private val notificationApiFetcherInterface: NotificationApiFetcherInterface,
    private val viewStateConverter: NotificationViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    fun getNotificationList(datetime: String): Observable<ResponseState<List<NotificationDataVS>>> {

        // `startWith` comes before the error and scheduling transformers, so subscribers see
        // `Loading` first, even when the fetch fails.
        return notificationApiFetcherInterface
            .getNotificationList(datetime)
            .map(
                viewStateConverter
            ).toObservable().startWith(ResponseState.Loading).compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create());
    }

}
