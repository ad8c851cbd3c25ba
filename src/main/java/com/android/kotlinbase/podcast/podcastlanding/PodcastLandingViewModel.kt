/*
 * Exposes podcast landing data to the UI. Each fetch subscribes to the repository's stream for one
 * URL and page, and returns a fresh LiveData that receives either the repository's response state
 * or an unknown-error state. Every subscription is kept in a composite that onCleared disposes, so
 * no callback outlives the ViewModel.
 */
package com.android.kotlinbase.podcast.podcastlanding

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingRepository
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingMainViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables

class PodcastLandingViewModel(private val repository: PodcastLandingRepository) : BaseViewModel() {

    /**
     * Holds the most recent subscription; each one is also added to disposables, which onCleared
     * disposes.
     */
    private var disposable = Disposables.empty()

    private val disposables = CompositeDisposable()

    /**
     * Each call returns its own LiveData, so observers of an earlier page never see later results.
     * Any stream error becomes ErrorType.UNKNOWN_ERROR, and the throwable's details are dropped.
     */
    fun fetchPodcastLandingApi(url : String, page :Int):MutableLiveData<ResponseState<PodcastLandingMainViewState>>{
        val videoLiveData = MutableLiveData<ResponseState<PodcastLandingMainViewState>>()
        disposable = repository.getPodcastLanding(url, page).subscribe({ responseMapState ->
            videoLiveData.value = responseMapState
        }, {
            videoLiveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
        })
        disposables.add(disposable)
        return videoLiveData
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
