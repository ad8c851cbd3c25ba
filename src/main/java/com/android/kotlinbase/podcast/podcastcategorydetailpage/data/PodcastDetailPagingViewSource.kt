/*
 * Loads the podcast category detail list page by page for the Paging library through RxJava, using
 * string keys. loadSingle asks the repository for one page, and toLoadResult turns the response
 * into a Page whose keys come from the response's nextPage date and paginationCap. Failures are
 * mapped to an ErrorType, reported to errorListener and returned as LoadResult.Error.
 * nextPageNumber is shared state, rewritten on each successful page, and FIRST_PAGE_INDEX keys the
 * first page.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.data

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.OtherError
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailRepository
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.CategoryPodcastItemViewStateVS
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryAdsViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryViewState
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale

class PodcastDetailPagingViewSource(
	private val url: String,
	private val id: String,
	private val repository: PodcastCategoryDetailRepository,
	private val errorListener: ErrorCallBack
) :
	RxPagingSource<String, PodcastCategoryVS>() {
    companion object {
        private const val FIRST_PAGE_INDEX = ""
    }

    /**
     * Next-page cursor. It starts at FIRST_PAGE_INDEX and is overwritten by every successful
     * toLoadResult call.
     */
    var nextPageNumber: String = FIRST_PAGE_INDEX
    var isReuseSupported: Boolean = true

    /**
     * On refresh, paging restarts from the page nearest the anchor, using its prevKey or else its
     * nextKey. A first page has a null prevKey, so its nextKey is used. With no anchor position
     * the result is null.
     */
    override fun getRefreshKey(state: PagingState<String, PodcastCategoryVS>): String? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey ?: state.closestPageToPosition(it)?.nextKey
        }
    }

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, PodcastCategoryVS>> {

        // The page requested is the key passed in by paging, or the first page when none is given.
        val pageKey = params.key ?: FIRST_PAGE_INDEX
        return repository.getPodcastCategoryDetail(url, id, pageKey)
                .map { toLoadResult(it, pageKey) }
                .onErrorReturn {
                    // Branches are checked in order, so the first matching type decides, and any
                    // other throwable is reported as SERVER_ERROR.
                    val errorType = when (it) {
                        is NoInternetException -> ErrorType.INTERNET_ERROR
                        is ServerError -> ErrorType.SERVER_ERROR
                        is ConnectionError -> ErrorType.INTERNET_ERROR
                        is ApiException -> ErrorType.API_ERROR
                        is OtherError -> ErrorType.PAGING_ERROR
                        else -> ErrorType.SERVER_ERROR
                    }
                    // The listener is called once for each failed load, before the error result
                    // goes back to paging.
                    errorListener.onErrorType(errorType)
                    LoadResult.Error(it)
                }
    }

    private fun toLoadResult(
            data: PodcastCategoryViewState,
            position: String
    ): LoadResult<String, PodcastCategoryVS> {
        // Pages after the first only keep podcast items and ads
        val list = if (position != FIRST_PAGE_INDEX) {
            data.list.filterIndexed { _, podcastCategoryVS ->
		            (podcastCategoryVS is CategoryPodcastItemViewStateVS || podcastCategoryVS is PodcastCategoryAdsViewState)
            }
        } else {
            data.list
        }
        val capValue=data.paginationCap
         // The cursor holds the key that becomes nextKey for the following page.
         nextPageNumber = getPageCap(data.nextPage)

        // Each page after the first gets FIRST_PAGE_INDEX as its prevKey, and the first page gets
        // none. nextKey is null, which ends paging, when the key just requested equals
        // data.paginationCap; such a request still returns its items.
        return LoadResult.Page(
                data = list,
                prevKey = if (position == FIRST_PAGE_INDEX) null else FIRST_PAGE_INDEX,
                nextKey = if (position == capValue) null else nextPageNumber)
    }

    /**
     * Converts "dd MMMM, yyyy" to "yyyy-MM-dd", for example "05 March, 2021" to "2021-03-05", with
     * English month names and digits. When date.isNull() holds, it returns FIRST_PAGE_INDEX.
     */
    private fun getPageCap(date: String?): String {
        // An absent nextPage gives FIRST_PAGE_INDEX, and unless the cap check applies, that value
        // becomes nextKey.
        return if (date.isNull()) {
            FIRST_PAGE_INDEX
        } else {
            val inputFormat = SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // parse throws ParseException when the text does not match the pattern. Since this
            // runs inside map, the exception reaches onErrorReturn in loadSingle.
            val dateF = inputFormat.parse(date!!)
            outputFormat.format(dateF)
        }
    }
}
