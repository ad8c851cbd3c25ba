package com.android.kotlinbase.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs work on subscribeOn and hands results to the Android main thread.
 */
class AndroidSchedulingStrategyFactory private constructor(
    private val subscribeOn: Scheduler
) : SchedulingStrategyFactory {

    override fun <T> create(): SchedulingStrategy<T> =
        SchedulingStrategy(subscribeOn, AndroidSchedulers.mainThread())

    companion object {
        /**
         * Work on the io scheduler.
         */
        @JvmStatic
        fun io(): AndroidSchedulingStrategyFactory = AndroidSchedulingStrategyFactory(Schedulers.io())
    }
}
