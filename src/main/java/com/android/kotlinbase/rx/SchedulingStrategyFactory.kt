package com.android.kotlinbase.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

/**
 * Makes transformers that set where a stream runs and where it is observed.
 */
interface SchedulingStrategyFactory {
    fun <T> create(): SchedulingStrategy<T>
}

/**
 * Subscribes on subscribeOn and delivers on observeOn, for Observables and Singles alike.
 */
class SchedulingStrategy<T>(
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : ObservableTransformer<T, T>, SingleTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.subscribeOn(subscribeOn).observeOn(observeOn)

    override fun apply(upstream: Single<T>): SingleSource<T> =
        upstream.subscribeOn(subscribeOn).observeOn(observeOn)
}
