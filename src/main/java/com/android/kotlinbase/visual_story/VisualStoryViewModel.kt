/*
 * Exposes a paged stream of visual story items to the UI and relays side results through LiveData.
 * fetchSessionApi builds a Pager whose paging sources report errors into errorType and category
 * results into categoryData. Both use postValue, so the sources may call them from a background
 * thread. The errorCallBack is shared by every source, while each fetch call makes its own
 * category callback.
 */
package com.android.kotlinbase.visual_story

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.visual_story.repository.CategoryCallBack
import com.android.kotlinbase.visual_story.repository.VisualStoryPagingSource
import com.android.kotlinbase.visual_story.repository.VisualStoryRepository
import com.android.kotlinbase.visual_story.repository.model.CategoryViewState
import com.android.kotlinbase.visual_story.repository.model.VisualStoryVS
import io.reactivex.Flowable
import io.reactivex.disposables.Disposables

class VisualStoryViewModel(private val repository: VisualStoryRepository) : BaseViewModel() {

    /**
     * Starts as an empty disposable, so disposing it in onCleared does nothing if no other
     * disposable was ever assigned.
     */
    private var disposable = Disposables.empty()

    /**
     * Only set inside the paging source factory, so reading it before the pager has created a
     * source throws UninitializedPropertyAccessException.
     */
    private lateinit var visualStoryPagingSource: VisualStoryPagingSource
    var categoryData: MutableLiveData<CategoryViewState> = MutableLiveData()
    var errorType: MutableLiveData<ErrorType> = MutableLiveData()

    private val errorCallBack = object : ErrorCallBack {
        override fun onErrorType(type: ErrorType) {
            errorType.postValue(type)
        }
    }

    /**
     * Each call builds a pager whose factory creates a new paging source with the given url,
     * type and cat every time it is asked, and stores the latest one.
     */
    fun fetchSessionApi(url: String, type: String, cat: String): Flowable<PagingData<VisualStoryVS>> {
        val categoryCallBack = object : CategoryCallBack {
            override fun onCategoryLoaded(data: CategoryViewState) {
                categoryData.postValue(data)
            }
        }
        // Pages of 30 are loaded, and the next page is requested once the user is within one item
        // of the loaded end; placeholders are enabled and show null slots only if the source
        // reports item counts.
        return Pager(config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 1,
            enablePlaceholders = true,
        ), pagingSourceFactory = {
            VisualStoryPagingSource(repository, url, type, cat, errorCallBack, categoryCallBack)
                .also { visualStoryPagingSource = it }
        }).flowable
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
