/*
 * Stubs the scorecard fetcher to return three empty match groups and checks the states
 * ScorecardRepository emits. A scheduling factory whose schedulers are both trampoline keeps
 * everything on the test thread, so toList and blockingGet collect the full stream synchronously.
 */
package com.android.kotlinbase.scorecard

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.SchedulingStrategy
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.scorecard.api.model.LiveMatches
import com.android.kotlinbase.scorecard.api.model.Matches
import com.android.kotlinbase.scorecard.api.model.RecentMatches
import com.android.kotlinbase.scorecard.api.model.ScorecardApiModel
import com.android.kotlinbase.scorecard.api.model.UpcomingMatches
import com.android.kotlinbase.scorecard.api.repository.ScorecardApiFetcherI
import com.android.kotlinbase.scorecard.api.repository.ScorecardRepository
import com.android.kotlinbase.scorecard.converter.ScorecardViewStatesConverter
import com.android.kotlinbase.scorecard.viewstate.ScorecardViewState
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

class ScorecardRepositoryTest {

    @Test
    fun theThreeMatchGroupsAreShownAfterLoading() {
        // The same three instances go into the API model and into the expected view state, so the
        // converter is expected to carry them across unchanged.
        val upcoming = UpcomingMatches(Matches(emptyList()))
        val recent = RecentMatches(Matches(emptyList()))
        val live = LiveMatches(Matches(emptyList()))
        val repository = ScorecardRepository(
            object : ScorecardApiFetcherI {
                override fun getScorecardList(url: String) = Single.just(ScorecardApiModel(upcoming, recent, live))
            },
            ScorecardViewStatesConverter(),
            object : SchedulingStrategyFactory {
                // Both schedulers are trampoline, so no work leaves the test thread.
                override fun <T> create() = SchedulingStrategy<T>(Schedulers.trampoline(), Schedulers.trampoline())
            })
        // Loading comes first, then Success holding upcoming, recent and live, in the same order
        // the API model took them.
        assertEquals(listOf(ResponseState.Loading, ResponseState.Success(ScorecardViewState(upcoming, recent, live))),
            repository.getScorecardList("scores").toList().blockingGet())
    }
}
