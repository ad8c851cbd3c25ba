/*
 * Exposes the paged podcast category detail as an RxJava `Flowable` of `PagingData`, built by a
 * `Pager` whose pages come from `PodcastDetailPagingViewSource` backed by the repository. Errors
 * raised by the paging source reach `errorCallBack`, which publishes them on the `errorType`
 * LiveData for the screen to observe. `onCleared` releases the held disposable when the ViewModel
 * is destroyed.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailRepository
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS
import com.android.kotlinbase.podcast.podcastcategorydetailpage.data.PodcastDetailPagingViewSource
import io.reactivex.Flowable
import io.reactivex.disposables.Disposables

class PodcastCategoryDetailViewModel(
    private val repository: PodcastCategoryDetailRepository
) : BaseViewModel() {

    private var disposable = Disposables.empty()
    var errorType: MutableLiveData<ErrorType> = MutableLiveData()


    /**
     * `postValue` is used so errors reported from a background thread reach observers on the main
     * thread. Several posts before delivery collapse into the last one.
     */
    private val errorCallBack = object : ErrorCallBack {
        override fun onErrorType(it: ErrorType) {
            errorType.postValue(it)
        }

    }

    /**
     * Each call creates a new `Pager`, and the factory lambda builds a fresh source whenever
     * paging refreshes, always with the same `url` and `id`. With `pageSize` 1 the first load
     * defaults to 3 items (three times `pageSize`). Each later load fetches one item, and
     * `prefetchDistance` 1 requests it when the user is within one item of the end.
     */
    fun fetchPodcastCategoryDetailApi(url: String, id: String): Flowable<PagingData<PodcastCategoryVS>> {
        return Pager(
            config = PagingConfig(pageSize = 1, prefetchDistance = 1, enablePlaceholders = true),
            pagingSourceFactory = { PodcastDetailPagingViewSource(url,id, repository, errorCallBack) }
        ).flowable
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

}
