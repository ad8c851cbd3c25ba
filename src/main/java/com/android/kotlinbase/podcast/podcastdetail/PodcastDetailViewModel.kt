/*
 * Exposes the podcast detail repository stream to the screen as LiveData, turning each emission
 * into a value and any error into an UNKNOWN_ERROR state, with every subscription tracked for
 * disposal when the ViewModel is cleared.
 */
package com.android.kotlinbase.podcast.podcastdetail

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailRepository
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailMainViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class PodcastDetailViewModel(private val repository: PodcastDetailRepository) : BaseViewModel() {

    /**
     * Holds only the newest subscription; assigning it does not dispose the previous one, which
     * stays live inside subscriptions.
     */
    private var disposable: Disposable = Disposables.empty()

    private val subscriptions = CompositeDisposable()

    /**
     * Each call returns a new LiveData and replaces the held subscription. All subscriptions are
     * disposed in onCleared.
     */
    fun fetchPodcastDetailApi(url: String, page: Int): MutableLiveData<ResponseState<PodcastDetailMainViewState>> {

        val videoLiveData = MutableLiveData<ResponseState<PodcastDetailMainViewState>>()
        val disposableStream =
            repository.getPodcastDetail(url, page)
        disposable = disposableStream.subscribe(
            {
                // Assigning value calls setValue, which LiveData allows only on the main thread.
                videoLiveData.value = it
            },
            {
                // The throwable is dropped here, so observers cannot tell different failure causes
                // apart.
                videoLiveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
            }
        )
        subscriptions.add(disposable)
        return videoLiveData
    }

    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
    }

}
