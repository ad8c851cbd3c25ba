/*
 * Loads the podcaster page in numbered pages as a Paging RxJava source. Each load asks the
 * repository for one page of the given url and id. The response becomes a page whose items and
 * neighbour keys depend on its index and on the response's pagination cap. Failures thrown by the
 * request are reported to the error listener as an ErrorType and are also returned as a load
 * error, so both the listener and the Paging state see them.
 */
package com.android.kotlinbase.podcast.podcasterpage.data

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.OtherError
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterRepository
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.AdsData
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterMainViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterVS
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.RelatedPodcastItemViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.SocialMediaViewState

import io.reactivex.Single

class PodCasterPagingViewSource(private val id:Int, private val repository: PodcasterRepository, private val errorListener: ErrorCallBack,private val url : String) : RxPagingSource<Int,PodcasterVS>(){

    companion object {
        private const val FIRST_PAGE_INDEX = 0
    }

    /**
     * A statusCode of 1 means success. Any other code becomes an error result carrying the status
     * message; it is returned as a value, not thrown, so the error listener in loadSingle is not
     * called for it.
     */
    private fun toLoadResult(data: PodcasterMainViewState, position: Int): LoadResult<Int, PodcasterVS> {
        return if (data.statusCode == 1) {
            // Page 0 keeps every item except the one at index 3. The last page (position equal to
            // the cap) keeps only related-podcast, ad and social-media items, and pages in between
            // keep only related-podcast and ad items. With a cap of 2, page 0 has keys null and 1,
            // page 1 has 0 and 2, and page 2 has 1 and null.
            LoadResult.Page(
                if(position!=0)
                    if(data.paginationCap.toInt()==position)
                data.videoList.filterNot { podcastVS ->
                    podcastVS !is RelatedPodcastItemViewState &&  podcastVS !is AdsData &&  podcastVS !is SocialMediaViewState
                }
                    else
                        data.videoList.filterNot { podcastVS ->
                           podcastVS !is RelatedPodcastItemViewState &&  podcastVS !is AdsData
                        }
                else
                    data.videoList.filterIndexed { index, podcastVS ->
                        index != 3
                    },
                if (position == FIRST_PAGE_INDEX) null else position - 1,
                if (position == data.paginationCap.toInt()) null else position + 1
            )
        } else {
            LoadResult.Error(OtherError(data.statusMessage))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PodcasterVS>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // This uses the page nearest the anchor. A prevKey of 3 gives 4, and without a prevKey, a
        // nextKey of 3 gives 2.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, PodcasterVS>> {
        // A null key means the initial load, which starts at page 0.
        val page = params.key ?: FIRST_PAGE_INDEX
        return repository.getPodcaster(url, id, page)
            .map { toLoadResult(it, page) }
            .onErrorReturn {
                // The first matching branch wins. No-internet and connection errors both map to
                // INTERNET_ERROR, and any exception not listed falls back to SERVER_ERROR.
                errorListener.onErrorType(when(it){
                    is NoInternetException -> {
                        ErrorType.INTERNET_ERROR
                    }
                    is ServerError -> {
                        ErrorType.SERVER_ERROR
                    }
                    is ConnectionError -> {
                        ErrorType.INTERNET_ERROR
                    }
                    is ApiException -> {
                        ErrorType.API_ERROR
                    }

                    is OtherError -> {
                        ErrorType.PAGING_ERROR
                    }
                    else -> {
                        ErrorType.SERVER_ERROR
                    }
                })
                LoadResult.Error(it)
            }
    }
}
