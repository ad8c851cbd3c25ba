package com.android.kotlinbase.election

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.election.api.converter.BigFightConverter
import com.android.kotlinbase.election.api.converter.KeyCandidateConverter
import com.android.kotlinbase.election.api.converter.ResultTallyConverter
import com.android.kotlinbase.election.api.converter.ResultTallyStatesConverter
import com.android.kotlinbase.election.api.model.ResultTallyData
import com.android.kotlinbase.election.api.model.ResultTallyDataModel
import com.android.kotlinbase.election.api.repostory.ResultTallyApiFetcherI
import com.android.kotlinbase.election.api.repostory.ResultTallyRepository
import com.android.kotlinbase.election.api.viewStates.ResultTallyViewState
import com.android.kotlinbase.rx.SchedulingStrategy
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

class ResultTallyRepositoryTest {

    /**
     * Every converter is a real instance, so the expected states reflect what ResultTallyConverter
     * produces.
     */
    private fun tally(model: ResultTallyDataModel) = ResultTallyRepository(
        object : ResultTallyApiFetcherI {
            override fun getResultTallyData(url: String) = Single.just(model)
            override fun getBigFightData(url: String) = TODO()
            override fun getKeyCandidateData(url: String) = TODO()
            override fun getResultTallyStatesData(url: String) = TODO()
        },
        ResultTallyConverter(),
        object : SchedulingStrategyFactory {
            // Trampoline runs each task on the thread that schedules it, so nothing here needs to
            // wait for another thread.
            override fun <T> create() = SchedulingStrategy<T>(Schedulers.trampoline(), Schedulers.trampoline())
        },
        BigFightConverter(), KeyCandidateConverter(), ResultTallyStatesConverter()
    ).getResultTallyData("tally").toList().blockingGet()

    @Test
    fun aTallyWithStatusOneIsShownAfterLoading() {
        // A model's data with only a few fields set is enough to check that it reaches the view
        // state.
        val data = ResultTallyData("243", "Total", "120", null, null, "122", null, null, null, emptyList(), null)
        // Status "1" gives exactly two states: Loading, then Success wrapping the same data in a
        // ResultTallyViewState.
        assertEquals(listOf(ResponseState.Loading, ResponseState.Success(ResultTallyViewState(data))),
            tally(ResultTallyDataModel("1", "ok", data)))
    }

    @Test
    fun anyOtherStatusIsAnApiError() {
        // Status "0" gives Loading, then API_ERROR. The model's message "no result" becomes the
        // error's text, with 0 as its number.
        assertEquals(listOf(ResponseState.Loading, ResponseState.Error(ErrorType.API_ERROR, "no result", 0)),
            tally(ResultTallyDataModel("0", "no result", null)))
    }
}
