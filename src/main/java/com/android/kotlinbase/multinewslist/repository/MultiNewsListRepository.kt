/*
 * Gives callers a category list for a URL. The fetcher's raw response is mapped through the
 * converter, failures are logged, and the scheduling strategy is applied last.
 */
package com.android.kotlinbase.multinewslist.repository

import android.util.Log

import com.android.kotlinbase.multinewslist.converter.MultiNewsListConverter
import com.android.kotlinbase.multinewslist.repository.model.Categories
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Single

class MultiNewsListRepository(
    private val multiNewsListApiFetcher: MultiNewsListApiFetcher,
    private val multiNewsListConverter: MultiNewsListConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    fun getCategoriesData(url: String): Single<List<Categories>> {
        return multiNewsListApiFetcher.getCategoriesData(url)
            .map(multiNewsListConverter).doOnError {
                // This only logs, and the error still reaches the subscriber.
                Log.d("Multi News List", "getCategoriesData: ${it.message}")
            }
            .compose(schedulingStrategyFactory.create())
    }
}
