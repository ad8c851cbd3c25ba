/*
 * Loads the program video list one page at a time for Paging, keyed by a zero-based page number,
 * and inserts banner ad items into each page. A repository error is reported to errorListener as
 * an ErrorType and returned as LoadResult.Error, as is a page whose status code isn't 1.
 * nextPageNumber and initial are shared by loadSingle and setAds and carry the ad spacing across
 * pages, so the spacing assumes pages load in order.
 */
package com.android.kotlinbase.programlist.data

import android.util.Log
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.OtherError
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.programlist.api.repository.ProgramRepository
import com.android.kotlinbase.programlist.api.viewstates.VideoAdsData
import com.android.kotlinbase.programlist.api.viewstates.VideoItemViewState
import com.android.kotlinbase.programlist.api.viewstates.VideoListingItemViewState
import com.android.kotlinbase.programlist.api.viewstates.VideoListingVS
import com.android.kotlinbase.remoteconfig.model.Menus
import io.reactivex.Single

class ProgramPagingSource(
    private val repository: ProgramRepository,
    private val url: String,
    private val id: String,
    val errorListener: ErrorCallBack,
    val remoteData: Menus
) : RxPagingSource<Int, VideoListingVS>() {
    /**
     * Set to the requested page before the repository call; setAds reads it to recognise the first
     * page.
     */
    var nextPageNumber = 0
    /**
     * Ad offset carried between pages; zero until the first page with items has been given its
     * ads.
     */
    var initial = 0

    companion object {
        private const val FIRST_PAGE_INDEX = 0
    }

    /**
     * Example: an anchor in a page with prevKey 2 refreshes from page 3; on the first page prevKey
     * is null, so nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, VideoListingVS>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, VideoListingVS>> {
        // A null key, as on the first load, starts at page 0.
        val position = params.key ?: FIRST_PAGE_INDEX
        nextPageNumber = position
        return repository.getProgramList(url, id, position)
            .map { data ->
                nextPageNumber = position
                toLoadResult(data, position)
            }
            .onErrorReturn {
                // Both no-internet and connection failures map to INTERNET_ERROR; any unlisted
                // throwable counts as a server error.
                errorListener.onErrorType(
                    when (it) {
                        is NoInternetException -> ErrorType.INTERNET_ERROR
                        is ServerError -> ErrorType.SERVER_ERROR
                        is ConnectionError -> ErrorType.INTERNET_ERROR
                        is ApiException -> ErrorType.API_ERROR
                        else -> ErrorType.SERVER_ERROR
                    }
                )
                LoadResult.Error(it)
            }
    }

    private fun toLoadResult(
        dataSearch: VideoListingItemViewState,
        position: Int
    ): LoadResult<Int, VideoListingVS> {
        // Ads are inserted before the status is checked, so initial is advanced even when the page
        // ends up as an error.
        val videoList = setAds(dataSearch.videoList)
        return if (dataSearch.statusCode == 1) {
            // An empty cap becomes "0", so the last-page check compares against -1 and nextKey
            // stays position + 1. Example: with cap "5", page 4 gets a null nextKey. A non-numeric
            // cap throws inside map and ends as LoadResult.Error.
            if (dataSearch.paginationCap.isEmpty()) dataSearch.paginationCap = "0"
            LoadResult.Page(
                videoList,
                if (position == FIRST_PAGE_INDEX) null else position - 1,
                if (position == dataSearch.paginationCap.toInt() - 1) null else position + 1
            )
        } else {
            LoadResult.Error(OtherError(dataSearch.statusMessage))
        }
    }

    // Inserts banner ad items every adFrequency entries; the offset left over is carried to the next page in initial.
    fun setAds(data: MutableList<VideoListingVS>): MutableList<VideoListingVS> {
        // An empty page returns a new empty list and leaves initial unchanged.
        return if (data.size > 0) {
            // The ad's category list includes menuTitle_catName only when the first row is a video
            // item.
            val menu = if (data[0] is VideoItemViewState) {
                val item: VideoItemViewState = data[0] as VideoItemViewState
                arrayOf(remoteData.menuTitle, remoteData.menuTitle + "_" + item.catName, "ListingPage")
            } else {
                arrayOf(remoteData.menuTitle, "ListingPage")
            }

            val sortedMenu = listOf(*menu)
            val listWithBannerAds: MutableList<VideoListingVS>
            // The first page places an adUnit ad at adFirstPosition, and add throws if that index
            // exceeds the list size. Later pages place an adUnit2 ad at adFrequency - initial, and
            // a page shorter than that gets no ad and carries the rest of the gap on.
            if (initial == 0 && nextPageNumber == 0) {
                val videoAdsData = VideoAdsData(
                    remoteData.adUnit,
                    remoteData.adSize, sortedMenu
                )
                initial = remoteData.adFirstPosition
                data.add(initial, videoAdsData)
                Log.d("TesterLog","phstart "+initial)
            } else {
                Log.d("TesterLog","phstart2 "+initial)
                val videoAdsData = VideoAdsData(
                    remoteData.adUnit2 ?: "",
                    remoteData.adSize, sortedMenu
                )

                // Example: adFrequency 5 and a carried initial of 3 give an ad at index 2. For a
                // 1-item page, 2 > 1, so initial becomes 5 - (2 - 1) = 4 and the page is returned
                // without ads.
                initial = remoteData.adFrequency - initial
                if (initial > data.size) {
                    initial = remoteData.adFrequency - (initial - data.size)
                    return data
                }
                data.add(initial, videoAdsData)
            }
            var count = 0
            var lastindex = 0
            var i = 0
            while (i < data.size) {
                // Slots are adFrequency + 1 apart because each slot also counts the ad inserted
                // before it. Example: adFrequency 5, adFirstPosition 2, 20 items. After the first
                // ad the list has 21, ads go in at 8, 14 and 20 for 24 items, and slot 26 falls
                // past the end, ending the loop.
                lastindex = (remoteData.adFrequency + 1) + count + initial
                count += remoteData.adFrequency + 1
                if (lastindex <= data.size) {
                    data.add(
                        lastindex,
                        VideoAdsData(remoteData.adUnit2 ?: "", remoteData.adSize, sortedMenu)
                    )
                }
                i = lastindex
            }
            // Continuing the example, 5 - (26 - 24) = 3, so the next page places its ad at 5 - 3 =
            // 2, after the 3 items that follow the ad at 20.
            initial = remoteData.adFrequency - (lastindex - data.size) 
            Log.d("TesterLog","phlast "+initial)
            listWithBannerAds = data
            listWithBannerAds
        } else {
            ArrayList()
        }

    }

}
