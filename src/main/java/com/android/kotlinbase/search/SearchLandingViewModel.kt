/*
 * Runs the search screen's data. It loads trending topics from a URL in remote config into
 * trendDataKeywords and builds paged search-result streams for a keyword and category. Each paging
 * source it creates gets this view model's listener and error callback. Through them, each page's
 * view state reaches detailListData and errors reach errorType, so the UI observes three LiveData
 * outputs. Only the trending-topics request is held in a disposable, which is released in
 * onCleared.
 */
package com.android.kotlinbase.search

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.search.api.model.News
import com.android.kotlinbase.search.api.model.SearchCategory
import com.android.kotlinbase.search.api.model.SearchDataModel
import com.android.kotlinbase.search.api.model.TrendTopics
import com.android.kotlinbase.search.api.repository.SearchListRepository
import com.android.kotlinbase.search.api.viewstates.SearchDetailViewStates
import com.android.kotlinbase.search.data.DetailListListener
import com.android.kotlinbase.search.data.SearchListPagingSource
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class SearchLandingViewModel(
    private val repository: SearchListRepository
) : BaseViewModel() {

    /**
     * Starts as an empty disposable, so the first dispose call in callTrendingTopicsApi does
     * nothing.
     */
    private var disposable: Disposable = Disposables.empty()
    val trendDataKeywords = MutableLiveData<TrendTopics>()
    val searchDetails = MutableLiveData<SearchDataModel>()
    /**
     * Read only when fetchSearchDetailApi is called, so changing it later does not affect pagers
     * already built.
     */
    var searchKeyWord = ""
    private var searchUrl: String? = null
    val pref = Preferences()
    var detailListData: MutableLiveData<SearchDetailViewStates> = MutableLiveData()
    private var errorCallBack: ErrorCallBack
    var errorType: MutableLiveData<ErrorType> = MutableLiveData()

    init {
        // Given to every paging source. It uses postValue, so it may be called from any thread.
        errorCallBack = object : ErrorCallBack {
            override fun onErrorType(type: ErrorType) {
                errorType.postValue(type)
            }
        }
    }

    /**
     * If the common config or its trendingTopicsUrl is null, no request is made. The request asks
     * for page 0.
     */
    fun callTrendingTopicsApi() {
        RemoteConfigUtil.getCommon()?.trendingTopicsUrl?.let {
            val subject = repository.getTrendTopics(
                it, 0
            )
            // Drops any earlier trending request first, so only the newest response can update
            // trendDataKeywords.
            disposable.dispose()
            disposable = subject.subscribe({
                when (it) {
                    is ResponseState.Loading -> {
                    }
                    is ResponseState.Success<*> -> {
                        // The cast assumes Success holds TrendTopics, as TrendTopicsConverter
                        // produces. Assigning value needs the main thread.
                        trendDataKeywords.value = it.response as TrendTopics
                    }

                    is ResponseState.Error ->
                        Unit
                }
            }, {

            })
        }
        Log.e("value================", "  " + this.trendDataKeywords)
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    /**
     * Shared by every paging source this view model creates. Each result page is posted to
     * detailListData.
     */
    private val searchDetailListener = object : DetailListListener {
        override fun setSearchDetailList(data: SearchDetailViewStates) {
            detailListData.postValue(data)
        }
    }

    fun fetchSearchDetailApi(
        url: String,
        category: String
    ): Flowable<PagingData<News>> {

        // Takes a copy now so the factory below always uses the keyword from call time, even if
        // searchKeyWord changes later.
        val keyWord = searchKeyWord
        // Pager calls this factory for every new PagingSource, for example after invalidation.
        // Each one gets the same url, keyword and category.
        val listing = {
            SearchListPagingSource(
                url,
                keyWord,
                category,
                repository,
                searchDetailListener,
                errorCallBack
            )
        }
        // Pages hold 30 items. With prefetchDistance 1, the next page loads only when the list is
        // within one item of its loaded end.
        return Pager(
            config = PagingConfig(pageSize = 30,
                prefetchDistance = 1,
                enablePlaceholders = true),
            pagingSourceFactory = listing).flowable

    }

    fun getCategoriesList(): List<SearchCategory> {
        // Fixed list of five categories. Only the first, with slug "all", has its boolean flag set
        // to true.
        return listOf(
            SearchCategory("1", "सभी", "all",true),
            SearchCategory("2", "समाचार", "story",false),
            SearchCategory("3", "फोटो", "photo",false),
            SearchCategory("4", "वीडियो", "video",false),
            SearchCategory("5", "पॉडकास्ट", "podcast",false)
        )
    }
}
