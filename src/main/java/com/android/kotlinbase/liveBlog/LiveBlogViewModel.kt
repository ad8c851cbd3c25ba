/*
 * Loads live blog entries from the repository and hands each load back as its own LiveData of
 * response states, keeping at most one repository subscription open at a time.
 */
package com.android.kotlinbase.liveBlog

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.liveBlog.api.repository.LiveBlogRepository
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class LiveBlogViewModel(private val liveBlogRepository: LiveBlogRepository) : BaseViewModel() {

    private var disposable: Disposable = Disposables.empty()

    /**
     * Each call returns a new LiveData; the previous subscription is disposed first, so LiveData
     * returned by an earlier call stops receiving values.
     */
    fun fetchLoveBlogContent(url: String,id: Int): MutableLiveData<ResponseState<List<LiveBlogDetailsVs>>> {
        val topStoryData: MutableLiveData<ResponseState<List<LiveBlogDetailsVs>>> =
            MutableLiveData()
        disposable.dispose()
        disposable = liveBlogRepository.getLiveBlogDetails(url,id)
            .subscribe(
                {
                    topStoryData.value = it
                },
                {
                    // Any stream error becomes a generic unknown-error state, and the original
                    // throwable is dropped.
                    topStoryData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
                })
        return topStoryData
    }

    override fun onCleared() {
        // Stops a pending load so it cannot post into LiveData after the ViewModel is cleared.
        disposable.dispose()
        super.onCleared()
    }

}
