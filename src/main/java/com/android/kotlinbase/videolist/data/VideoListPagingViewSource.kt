/*
 * Pages a video list for one url and id out of VideoRepository, turning each response into a
 * Paging page with ad items spliced in, or reporting the failure to errorListener and returning an
 * error result. The ad spacing state in initial and nextPageNumber persists across loads, so even
 * spacing relies on pages loading in ascending order.
 */
package com.android.kotlinbase.videolist.data

import android.util.Log

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.videolist.api.repository.VideoRepository
import com.android.kotlinbase.videolist.api.viewstates.VideoAdsData
import com.android.kotlinbase.videolist.api.viewstates.VideoListingFeatureItemViewState
import com.android.kotlinbase.videolist.api.viewstates.VideoListingVS

import io.reactivex.Single

class VideoListPagingViewSource(
    private val url: String,
    private val id: Int,
    private val repository: VideoRepository,
    private val errorListener: ErrorCallBack,
    private var remoteData: Menus?
) : RxPagingSource<Int, VideoListingVS>() {

    /**
     * Between pages, holds adFrequency minus the items still owed before the next ad; zero
     * together with page 0 triggers the first-ad placement.
     */
    var initial = 0
    var nextPageNumber = 0

    /**
     * Key of the page nearest the anchor: prevKey 2 gives 3, and on page 0, where prevKey is null,
     * nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, VideoListingVS>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, VideoListingVS>> {
        val page = params.key ?: FIRST_PAGE_INDEX
        nextPageNumber = page

        val loadResult = repository.getVideoList(url, id, page)
            .map {
                // The lock keeps the page number and the ad state shared with setAds consistent
                // for one response.
                synchronized(this) { nextPageNumber = page; toLoadResult(it, page) }
            }
            .onErrorReturn {
                // Unrecognised exceptions, including any thrown by setAds inside map, are reported
                // as server errors.
                when (it) {
                    is NoInternetException -> errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                    is ServerError -> errorListener.onErrorType(ErrorType.SERVER_ERROR)
                    is ConnectionError -> errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                    is ApiException -> errorListener.onErrorType(ErrorType.API_ERROR)
                    is IndexOutOfBoundsException -> {
                        // An out-of-range index on page 0 means no data; on later pages it is
                        // treated as running past the page cap.
                        if (page == 0)
                            errorListener.onErrorType(ErrorType.NO_DATA_ERROR)
                        else
                            errorListener.onErrorType(ErrorType.PAGE_CAP_ERROR)
                    }
                    else -> errorListener.onErrorType(ErrorType.SERVER_ERROR)
                }
                LoadResult.Error(it)
            }
        return loadResult
    }

    /**
     * Paging stops where the page number equals paginationCap: with cap 5, page 5 gets a null
     * nextKey.
     */
    private fun toLoadResult(
        data: VideoListingFeatureItemViewState,
        position: Int
    ): LoadResult<Int, VideoListingVS> {
        return LoadResult.Page(
            data = setAds(data.videoList.toMutableList()),
            prevKey = if (position == FIRST_PAGE_INDEX) null else position - 1,
            nextKey = if (position == data.paginationCap.toInt()) null else (position + 1)
        )
    }

    /**
     * Mutates and returns the list; empty lists or a null remoteData pass through with the ad
     * state unchanged.
     */
    fun setAds(data: MutableList<VideoListingVS>): List<VideoListingVS> {
        if (data.isNotEmpty()) {
            remoteData?.let {
                if (initial == 0 && nextPageNumber == 0) {
                    // Only the very first ad uses adUnit; every later one uses adUnit2.
                    val data1 = VideoAdsData(
                        adUnit = it.adUnit,
                        adSize = it.adSize,
                        customData = it.menuTitle!!
                    )
                    initial = it.adFirstPosition
                    data.add(initial, data1)
                    Log.d("VideoAdsLog", "phstart $initial")
                } else {
                    Log.d("VideoAdsLog", "phstart2 $initial")
                    val data1 = VideoAdsData(
                        adUnit = it.adUnit2,
                        adSize = it.adSize,
                        customData = it.menuTitle!!
                    )
                    // Converts the carried state into this page's first ad index; a page shorter
                    // than that gets no ads and stores the remaining shortfall.
                    initial = it.adFrequency - initial
                    if (initial > data.size) {
                        initial = it.adFrequency - (initial - data.size)
                        return data
                    }
                    data.add(initial, data1)
                }
                // Example with adFirstPosition 2, adFrequency 4 and 10 items: ads go at 2, 7 and
                // 12 (size 13), the loop stops at 17, initial becomes 0, and the next page starts
                // with an ad at index 4; the step is adFrequency + 1 because each ad takes a slot.
                var position = 0
                var offset = 0
                // Insert a further ad after every adFrequency items following the first ad
                while (position < data.size) {
                    offset += it.adFrequency + 1
                    position = initial + offset
                    if (position <= data.size) {
                        data.add(
                            position,
                            VideoAdsData(
                                adUnit = it.adUnit2,
                                adSize = it.adSize,
                                customData = it.menuTitle!!
                            )
                        )
                    }
                }
                // Carry the remaining distance to the next ad over to the next page
                initial = it.adFrequency - (position - data.size)
                Log.d("VideoAdsLog", "phlast $initial")
            }
        }
        return data
    }

    companion object {
        private const val FIRST_PAGE_INDEX = 0
    }
}
