/*
 * RxPagingSource that loads zero-based pages of quiz Content from QuizRepository. loadSingle asks
 * for the keyed page, and toLoadResult passes each response to quizListListener before turning it
 * into a Page or an Error. Errors raised in the stream are sorted into an ErrorType, reported to
 * errorListener, and then returned as LoadResult.Error.
 */
package com.android.kotlinbase.quiz.api.di

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.OtherError
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.quiz.api.model.Content
import com.android.kotlinbase.quiz.api.repository.QuizRepository
import com.android.kotlinbase.quiz.api.viewstates.QuizViewStates
import com.android.kotlinbase.search.data.QuizListListener
import io.reactivex.Single

class QuizListPagingSource(private val url: String,
                           private val type : String, private val uuid: String?,
                           private val category: String?,
                           private val repository: QuizRepository,
                           private val quizListListener: QuizListListener,
                           private val errorListener: ErrorCallBack) : RxPagingSource<Int, Content>() {
    var initial = 0
    var nextPageNumber = 0

    companion object {
        private const val FIRST_PAGE_INDEX = 0
    }

    /**
     * If the anchor page has a nextKey, refresh starts at the anchor page: a nextKey of 3 refreshes
     * at 2. Otherwise refresh uses prevKey plus 1, or null.
     */
    override fun getRefreshKey(state: PagingState<Int, Content>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            val currentKey = (state.closestPageToPosition(anchorPosition))?.nextKey
            if (anchorPage != null && currentKey != null) {
                currentKey - 1
            } else {
                return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            }
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Content>> {
        // A null key, as on the first load, starts at page 0.
        val nextPage: Int = params.key ?: FIRST_PAGE_INDEX
        // This is overwritten on every load, including refreshes, so it holds the most recently
        // requested key and not necessarily the highest one.
        nextPageNumber = nextPage
        return repository
                .getQuizList(url, nextPage, category, type, uuid).map { toLoadResult(it, nextPage) }
                .onErrorReturn {
                    // Only exceptions raised in the stream reach this block. Any type not listed
                    // is reported as SERVER_ERROR.
                    val errorType = when (it) {
                        is NoInternetException -> ErrorType.INTERNET_ERROR
                        is ServerError -> ErrorType.SERVER_ERROR
                        is ConnectionError -> ErrorType.INTERNET_ERROR
                        is ApiException -> ErrorType.API_ERROR
                        is OtherError -> ErrorType.PAGING_ERROR
                        else -> ErrorType.SERVER_ERROR
                    }
                    errorListener.onErrorType(errorType)
                    LoadResult.Error(it)
                }
    }

    private fun toLoadResult(dataSearch: QuizViewStates, position: Int): LoadResult<Int, Content> {
        // The listener gets the response before the status check, so it also receives responses
        // whose status is not "1".
        quizListListener.setQuizDetailList(dataSearch, position)
        if (dataSearch.statusCode == "1") {
                // A missing cap becomes "0". Because position never equals -1, nextKey then always
                // points to the next page.
                if (dataSearch.paginationCap.isNullOrEmpty()) {
                    dataSearch.paginationCap = "0"
                }

            // With a cap of "3", page 0 gives prevKey null and nextKey 1, and page 2 gives prevKey
            // 1 and nextKey null, which ends paging.
            return LoadResult.Page(
                    data = dataSearch.data,
                    prevKey = if (position == 0) null else position.minus(1),
                    nextKey = if (position == dataSearch.paginationCap!!.toInt().minus(1)) null else position.plus(1)
            )

        }
        // This Error is returned rather than thrown, so onErrorReturn does not run and
        // errorListener is not called for it.
        return LoadResult.Error(OtherError(dataSearch.statusMessage))


    }
}
