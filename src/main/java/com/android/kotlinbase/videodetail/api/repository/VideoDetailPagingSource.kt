/*
 * Loads pages of related videos for one video through RxJava paging, with page keys counting up
 * from 0. Each load asks the repository for a page and turns it into a LoadResult.Page. Only the
 * first page also gets the caller's anchor, share and banner items merged in. Failures are
 * reported to errorListener and returned as LoadResult.Error. getRefreshKey picks the key nearest
 * the scroll position when the list is refreshed.
 */
package com.android.kotlinbase.videodetail.api.repository

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.videodetail.api.viewstates.BannerAdViewState
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import io.reactivex.Single

class VideoDetailPagingSource(
    private val url: String,
    private val id: Int,
    private val repository: com.android.kotlinbase.videolist.api.repository.VideoRepository,
    private val errorListener: ErrorCallBack,
    private val videoListRelated: List<VideoDetailVS>,
) : RxPagingSource<Int, VideoDetailVS>() {
    /**
     * Returns the key of the page nearest the anchor, taken as nextKey minus 1 or, when that page
     * is last, as prevKey plus 1. For example, a last page with nextKey null and prevKey 2 gives
     * 3. Returns null before any item has been seen.
     */
    override fun getRefreshKey(state: PagingState<Int, VideoDetailVS>): Int? {
        return if (state.anchorPosition == null) null
        else state.anchorPosition!!.let { historyIndex ->
            getNextPageKey(state, historyIndex) ?: getPrevPageKey(state, historyIndex)
        }
    }

    private fun getNextPageKey(
        pagingState: PagingState<Int, VideoDetailVS>,
        history: Int
    ): Int? {
        // Uses the page closest to the anchor. A nextKey of 3 gives a refresh key of 2.
        return pagingState.closestPageToPosition(history)?.nextKey?.let { page: Int -> page - 1 }
    }

    private fun getPrevPageKey(
        pagingState: PagingState<Int, VideoDetailVS>,
        history: Int
    ): Int? {
        return pagingState.closestPageToPosition(history)?.prevKey?.let { page: Int -> page + 1 }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, VideoDetailVS>> {
        // A null key marks the initial load, which starts at page 0.
        val page = params.key ?: FIRST_PAGE_INDEX
        return repository
            .getRelatedVideoList(url, id, page)
            .map { toLoadResult(it, page) }
            .onErrorReturn {
                // The error is reported and then returned as LoadResult.Error, so the Single never
                // fails. ConnectionError maps to INTERNET_ERROR just as NoInternetException does,
                // and any unlisted exception counts as SERVER_ERROR.
                errorListener.onErrorType(
                    when (it) {
                        is NoInternetException -> ErrorType.INTERNET_ERROR
                        is ServerError -> ErrorType.SERVER_ERROR
                        is ConnectionError -> ErrorType.INTERNET_ERROR
                        is ApiException -> ErrorType.API_ERROR
                        else -> {
                            ErrorType.SERVER_ERROR
                        }
                    }
                )
                LoadResult.Error(it)
            }
    }

    private fun toLoadResult(
        data: VideoDetailItemViewState,
        position: Int
    ): LoadResult<Int, VideoDetailVS> {
        val listOfVideo = mutableListOf<VideoDetailVS>()
        val item: List<VideoDetailVS>
        if (position == 0) {
            // The first page gets the related anchor, share and banner items at fixed slots
            val firstPage = data.videoDetailVSList.toMutableList()
            // Inserts run in list order and shift the items after them, so the fixed slots hold
            // only when anchor, share and banner come in that order. For example, [Banner, Anchor]
            // added to page [a, b, c] gives [Anchor, a, b, Banner, c]. View states of other types
            // are skipped.
            videoListRelated.forEach { ui ->
                val index = when (ui) {
                    is VideoAnchorViewState -> {
                        0
                    }

                    is ShareViewState -> {
                        1
                    }

                    is BannerAdViewState -> {
                        2
                    }

                    else -> return@forEach
                }
                firstPage.add(index, ui)
            }
            item = firstPage
        } else {
            item = data.videoDetailVSList
        }

        // paginationCap acts as the last page index. With a cap of 3, pages 0 to 3 load and page 3
        // has nextKey null. Page 0 never has a prevKey.
        return LoadResult.Page(
            data = item,
            prevKey = if (position == 0) null else position - 1,
            nextKey = if (position == data.paginationCap.toInt()) null else position + 1
        )
    }

    companion object {
        private const val FIRST_PAGE_INDEX = 0
    }
}
