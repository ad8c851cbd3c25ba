/*
 * Loads visual stories in pages of 10, keyed by offset (0, 10, 20, ...), through the repository.
 * The feed entries of each response become one page. On the first page of type "hp", the category
 * entry is also passed to categoryCallBack. Any failure is mapped to an ErrorType, reported to
 * errorListener, and returned as LoadResult.Error.
 */
package com.android.kotlinbase.visual_story.repository

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.visual_story.repository.model.CategoryViewState
import com.android.kotlinbase.visual_story.repository.model.FeedViewState
import com.android.kotlinbase.visual_story.repository.model.VisualStoryVS
import com.android.kotlinbase.visual_story.repository.model.VisualStoryViewState
import io.reactivex.Single

class VisualStoryPagingSource(
    private val repository: VisualStoryRepository,
    private val url: String,
    private val type: String,
    private val cat: String,
    val errorListener: ErrorCallBack,
    private val categoryCallBack: CategoryCallBack
) : RxPagingSource<Int, VisualStoryVS>() {

    companion object {
        private const val FIRST_PAGE_INDEX = 0
    }

    /**
     * Finds the page nearest the anchor and rebuilds its key from a neighbour. For example, the
     * page at 20 has prevKey 10, giving 10 + 10 = 20. The first page has no prevKey, so its
     * nextKey gives 10 - 10 = 0.
     */
    override fun getRefreshKey(state: PagingState<Int, VisualStoryVS>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(10)
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, VisualStoryVS>> {
        // A null key means the initial load, which starts at offset 0.
        val position = params.key ?: FIRST_PAGE_INDEX
        return repository.getSessionList(url, type, cat, position, 10)
            .map { repoResult -> repoResult.toLoadResult(position) }
            .onErrorReturn { exception ->
                val error = when (exception) {
                    is NoInternetException -> ErrorType.INTERNET_ERROR
                    is ServerError -> ErrorType.SERVER_ERROR
                    is ConnectionError -> ErrorType.INTERNET_ERROR
                    is ApiException -> ErrorType.API_ERROR
                    else -> ErrorType.SERVER_ERROR
                }
                // The listener is told before the error result is returned; any exception not
                // listed counts as SERVER_ERROR.
                errorListener.onErrorType(error)
                return@onErrorReturn LoadResult.Error(exception)
            }
    }

    private fun VisualStoryViewState.toLoadResult(
        position: Int
    ): LoadResult<Int, VisualStoryVS> {
        // Only the first page of type "hp" reports a category, and that response must contain a
        // CategoryViewState because index 0 is read.
        if (position == 0 && type == "hp") {
            categoryCallBack.onCategoryLoaded(this.templates.filterIsInstance<CategoryViewState>()[0])
        }
        // The page count comes from the total on the first feed entry, parsed as an Int, so every
        // page needs at least one feed entry.
        val feedViewState = this.templates.filterIsInstance<FeedViewState>()
        // One more page when the total is not a multiple of the page size
        val itemCount = if ((feedViewState[0].total.toInt() % 10) == 0) 0 else 1
        // With a total of 25, itemCount is 1, so the last page index is 2 - 1 + 1 = 2 and offset
        // 20 gets a null nextKey. A total of 30 also ends at offset 20, because 3 - 1 + 0 = 2.
        return LoadResult.Page(
            data = feedViewState,
            prevKey = if (position == 0) null else position - 10,
            nextKey = if (position / 10 == ((feedViewState[0].total.toInt() / 10) - 1 + itemCount)) null else position + 10
        )
    }
}
