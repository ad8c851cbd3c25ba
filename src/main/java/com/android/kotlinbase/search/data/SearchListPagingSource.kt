/*
 * Loads search results page by page for the Paging library through RxJava. Each load asks the
 * repository for one page and turns the response into a Page with neighbouring keys, or into an
 * error result. Every response is handed to detailListListener first. Thrown errors are reported
 * to errorListener as an ErrorType and then returned as error results, so the stream does not
 * fail.
 */
package com.android.kotlinbase.search.data

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.OtherError
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.search.api.model.News
import com.android.kotlinbase.search.api.repository.SearchListRepository
import com.android.kotlinbase.search.api.viewstates.SearchDetailViewStates
import io.reactivex.Single

class SearchListPagingSource(
    private val url: String,
    private val key: String,
    private val category: String,
    private val repository: SearchListRepository,
    private val detailListListener: DetailListListener,
    private val errorListener: ErrorCallBack
) :
    RxPagingSource<Int, News>() {
    var nextPageNumber = 0
    var initial = FIRST_PAGE_INDEX
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, News>> {
        // The first load has no key, so it starts at page 0. nextPageNumber keeps the last page
        // asked for.
        val pageNumber = params.key ?: FIRST_PAGE_INDEX
        nextPageNumber = pageNumber
        return repository.getSearchListWithPage(
            url, key, category, pageNumber
        )
            .map { pagingData ->
                toLoadResult(pagingData, pageNumber)
            }
            .onErrorReturn { e ->
                when (e) {
                    is NoInternetException -> { errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                    }
                    is ServerError -> {
                        errorListener.onErrorType(ErrorType.SERVER_ERROR)
                    }
                    is ConnectionError -> {
                        errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                    }
                    is ApiException -> {
                        errorListener.onErrorType(ErrorType.API_ERROR)
                    }
                    is OtherError -> {
                        errorListener.onErrorType(ErrorType.PAGING_ERROR)
                    }
                    else -> {
                        // Any exception type not matched above is reported as a server error.
                        errorListener.onErrorType(ErrorType.SERVER_ERROR)
                    }
                }
                // Returning the error as a value, rather than rethrowing it, makes Paging record a
                // failed load after errorListener has been told the type. A status other than 1 is
                // handled inside map and never reaches this block.
                LoadResult.Error(throwable = e)
            }
    }

    override fun getRefreshKey(state: PagingState<Int, News>): Int? {
        // Reloads the anchor page's own key, found as prevKey + 1 or else nextKey − 1. A page with
        // prevKey 2 gives 3, and the first page, with a null prevKey and nextKey 1, gives 0. A
        // page with neither key gives null, so the refresh starts from page 0.
        val reference = state.anchorPosition
        var position: Int? = null
        if (reference != null) {
            val anchorPage = state.closestPageToPosition(reference)
            var anchorPosition: Int? = null
            anchorPosition = if (anchorPage != null && anchorPage.prevKey != null) anchorPage.prevKey?.plus(1)
            else {
                val anchorPageNew = state.closestPageToPosition(reference) ?: return null
                anchorPageNew.nextKey?.minus(1) ?: return null
            }
            position = anchorPosition
        }
        return position
    }
    companion object {
        private const val FIRST_PAGE_INDEX = 0
    }

    private fun toLoadResult(
        dataSearch: SearchDetailViewStates,
        position: Int
    ): LoadResult<Int, News> {
        // The listener receives every response, including ones whose status is not 1.
        detailListListener.setSearchDetailList(dataSearch)

        return if (dataSearch.statusCode == "1") {
            LoadResult.Page(
                data = dataSearch.newsItems,
                prevKey = if (position == 0) {
                    null
                } else {
                    position - 1
                },
                nextKey = if (position != dataSearch.paginationCap.toInt() - 1) {
                    position + 1
                } else {
                    null
                }
            )
        } else {
            LoadResult.Error(OtherError(dataSearch.statusMessage))
        }
    }
}
