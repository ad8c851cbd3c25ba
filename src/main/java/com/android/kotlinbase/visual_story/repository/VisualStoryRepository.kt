/*
 * Fetches one page of raw API data and turns it into a view state by passing the converter
 * directly to map. Errors are logged under the "Visual Story" tag, then the factory's scheduling
 * strategy is applied.
 */
package com.android.kotlinbase.visual_story.repository

import android.util.Log
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.visual_story.converter.VisualStoryLandingConverter
import com.android.kotlinbase.visual_story.repository.model.VisualStoryViewState
import io.reactivex.Single

class VisualStoryRepository(
    private val visualStoryApiFetcherI: VisualStoryApiFetcherI,
    private val visualStoryLandingConverter: VisualStoryLandingConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    fun getSessionList(
        url: String,
        type: String,
        cat: String,
        start: Int,
        end: Int
    ): Single<VisualStoryViewState> {

        // doOnError only logs, so the error still reaches the subscriber, such as the paging
        // source's onErrorReturn.
        return visualStoryApiFetcherI.getSessionData(url, type, cat, start, end)
            .map(visualStoryLandingConverter).doOnError { t -> Log.d("Visual Story", "getSessionList: " + t.message) }
            .compose(schedulingStrategyFactory.create())
    }
}
