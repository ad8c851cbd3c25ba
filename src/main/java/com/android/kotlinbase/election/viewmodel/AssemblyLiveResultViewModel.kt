/*
 * Fetches four kinds of election result data for a given URL from ResultTallyRepository and
 * exposes each as LiveData. Each fetch method subscribes to the repository stream, pushes every
 * emitted ResponseState into a new MutableLiveData and returns that LiveData at once, so observers
 * get values only as they arrive. All subscriptions go into one CompositeDisposable, which is
 * disposed when the ViewModel is cleared.
 */
package com.android.kotlinbase.election.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.election.api.repostory.ResultTallyRepository
import com.android.kotlinbase.election.api.viewStates.BigFightViewState
import com.android.kotlinbase.election.api.viewStates.KeycandidateViewState
import com.android.kotlinbase.election.api.viewStates.ResultTallyStatesViewState
import com.android.kotlinbase.election.api.viewStates.ResultTallyViewState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class AssemblyLiveResultViewModel(private val resultTallyRepository: ResultTallyRepository) : BaseViewModel() {

    private var disposable: Disposable = Disposables.empty()

    /**
     * Holds the subscription from every fetch call; calling a fetch method twice keeps both
     * subscriptions alive until onCleared, each feeding its own LiveData.
     */
    private val disposables = CompositeDisposable()

    fun fetchResultTallyData(url : String): MutableLiveData<ResponseState<ResultTallyViewState>> {
        val liveData: MutableLiveData<ResponseState<ResultTallyViewState>> = MutableLiveData()
        // Using the value setter means each emission must reach this callback on the main thread.
        // Errors are only logged, so the returned LiveData keeps its last value, or none, and a
        // throwable with a null message logs nothing.
        disposables.add(resultTallyRepository.getResultTallyData(url).subscribe(
            { viewStates ->
                liveData.value = viewStates
            },
            { error ->
               error.message?.let { Log.e("ERROR", it) }

            }
        ))
        return liveData
    }
    /**
     * Same subscribe-and-return steps as fetchResultTallyData, applied to big fight data.
     */
    fun fetchBigFightData(url : String): MutableLiveData<ResponseState<BigFightViewState>> {
        val liveData: MutableLiveData<ResponseState<BigFightViewState>> = MutableLiveData()
        disposables.add(resultTallyRepository.getBigFightData(url).subscribe(
            { viewStates ->
                liveData.value = viewStates
            },
            { error ->
                error.message?.let { Log.e("ERROR", it) }

            }
        ))
        return liveData
    }

    /**
     * Same steps for key candidate data; each call returns a new LiveData that is not shared with
     * earlier calls.
     */
    fun fetchKeyCadidateData(url : String): MutableLiveData<ResponseState<KeycandidateViewState>> {
        val liveData: MutableLiveData<ResponseState<KeycandidateViewState>> = MutableLiveData()
        disposables.add(resultTallyRepository.getKeyCandidateData(url).subscribe(
            { viewStates ->
                liveData.value = viewStates
            },
            { error ->
                error.message?.let { Log.e("ERROR", it) }

            }
        ))
        return liveData
    }

    /**
     * Same steps for the per-state tally data.
     */
    fun fetchResultTallyStates(url : String): MutableLiveData<ResponseState<ResultTallyStatesViewState>> {
        val liveData: MutableLiveData<ResponseState<ResultTallyStatesViewState>> = MutableLiveData()
        disposables.add(resultTallyRepository.getResultTallyStatesData(url).subscribe(
            { viewStates ->
                liveData.value = viewStates
            },
            { error ->
                error.message?.let { Log.e("ERROR", it) }

            }
        ))
        return liveData
    }


    override fun onCleared() {
        super.onCleared()
        // Stops the subscriptions held in disposable and disposables so they no longer push into
        // their LiveData after the ViewModel is cleared.
        disposable.dispose()
        disposables.dispose()
    }
}
