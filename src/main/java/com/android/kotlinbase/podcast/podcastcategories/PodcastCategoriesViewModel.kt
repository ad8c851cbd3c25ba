/*
 * Bridges the repository's Rx stream to LiveData for the fragment. Each fetch creates its own
 * LiveData, subscribes, and maps any stream error to an unknown-error state. onCleared disposes
 * the subscription stored last.
 */
package com.android.kotlinbase.podcast.podcastcategories

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryRepository
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryMainViewState
import io.reactivex.disposables.Disposables

class PodcastCategoriesViewModel(private val repository: PodcastCategoryRepository) : BaseViewModel() {

    /**
     * Holds only the latest subscription; each fetch overwrites it.
     */
    private var disposable = Disposables.empty()

    fun fetchPodcastDetailApi(
        url: String,
        page: Int
    ): MutableLiveData<ResponseState<PodcastCategoryMainViewState>> {
        val podcastCategoriesLiveData =
            MutableLiveData<ResponseState<PodcastCategoryMainViewState>>()
        val observable = repository.getPodcaster(url, page)
        // The value is set directly, so emissions must arrive on the main thread.
        disposable = observable.subscribe({ t -> podcastCategoriesLiveData.value = t })
        { podcastCategoriesLiveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR) }
        return podcastCategoriesLiveData
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
