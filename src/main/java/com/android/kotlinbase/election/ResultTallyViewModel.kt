/*
 * Four fetch methods each subscribe to a repository stream for a given URL and hand its results to
 * the caller through a new LiveData. Every subscription goes into one shared CompositeDisposable,
 * and onCleared disposes all of them. Errors are only logged, so on failure the returned LiveData
 * never receives a value. Because setValue works only on the main thread, emissions must arrive
 * there.
 */
package com.android.kotlinbase.election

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

class ResultTallyViewModel(private val resultTallyRepository: ResultTallyRepository) :
    BaseViewModel() {

    /**
     * This container is shared by all fetch calls. Once onCleared disposes it, any later add
     * disposes that subscription at once.
     */
    private val disposable = CompositeDisposable()

    /**
     * Each call makes a new LiveData and a new subscription, so calling twice keeps two streams
     * alive until onCleared. A throwable with a null message is not logged at all.
     */
    fun fetchBigFightData(url: String): MutableLiveData<ResponseState<BigFightViewState>> {
        val liveData = MutableLiveData<ResponseState<BigFightViewState>>()
        disposable.add(resultTallyRepository.getBigFightData(url).subscribe(
            { result -> liveData.setValue(result) },
            { throwable -> throwable.message?.let { Log.e("ERROR", it) } }))
        return liveData
    }

    /**
     * Works the same way as fetchBigFightData, using the key-candidate stream.
     */
    fun fetchKeyCadidateData(url: String): MutableLiveData<ResponseState<KeycandidateViewState>>{
        val liveData = MutableLiveData<ResponseState<KeycandidateViewState>>()
        disposable.add(resultTallyRepository.getKeyCandidateData(url).subscribe(
            { result -> liveData.setValue(result) },
            { throwable -> throwable.message?.let { Log.e("ERROR", it) } }))
        return liveData
    }
    /**
     * Works the same way, using the result tally stream.
     */
    fun fetchResultTallyData(url: String): MutableLiveData<ResponseState<ResultTallyViewState>>{
        val liveData = MutableLiveData<ResponseState<ResultTallyViewState>>()
        disposable.add(resultTallyRepository.getResultTallyData(url).subscribe(
            { result -> liveData.setValue(result) },
            { throwable -> throwable.message?.let { Log.e("ERROR", it) } }))
        return liveData
    }
    /**
     * Works the same way, using the per-state tally stream.
     */
    fun fetchResultTallyStates(url: String): MutableLiveData<ResponseState<ResultTallyStatesViewState>>{
        val liveData = MutableLiveData<ResponseState<ResultTallyStatesViewState>>()
        disposable.add(resultTallyRepository.getResultTallyStatesData(url).subscribe(
            { result -> liveData.setValue(result) },
            { throwable -> throwable.message?.let { Log.e("ERROR", it) } }))
        return liveData
    }

    /**
     * super.onCleared() runs first, then every subscription held in disposable is disposed.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
