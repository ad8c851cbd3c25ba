/*
 * Feeds the short video screen through Paging 3: each load asks the repository for one numbered
 * page, turns a successful response into a page of videos, and reports any failure both to the
 * error callback and to the pager. Before a page is returned, entries with blank or repeated video
 * ids are removed and ad rows are spliced in according to the menu's ad settings. The ad placement
 * keeps state across loads: whether the first ad is still pending, how far the next mid ad falls
 * past the page end, and a running count of mid ads. Positions therefore continue from page to
 * page in the order the pages are loaded, for as long as this instance lives.
 */
package com.android.kotlinbase.shortVideo.api

import android.util.Log

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource


import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.shortVideo.api.model.ShortVideoViewState
import com.android.kotlinbase.shortVideo.api.repository.ShortVideoRepository
import com.android.kotlinbase.videolist.api.model.VideoList

import io.reactivex.Single

class ShortVideoPagingSource(

    private val repository: ShortVideoRepository,
    private val url: String,
    private val errorListener: ErrorCallBack,
    private val videoList: List<VideoList>?,
    private val interstitialAdsApiModel: InterstitialAdsApiModel?

) : RxPagingSource<Int, VideoList>() {
    /**
     * Counts the mid ads placed so far and feeds the suffix of each ad unit id; it stops growing
     * at 7, so every later ad reuses suffix 7.
     */
    var midAdCount = 0

    var i: Int = 0
    var initial: Int? = null
    /**
     * Offset of the next mid ad slot into the following page, as left by the last setAds call that
     * had a menu.
     */
    private var remPos: Int = 0
    /**
     * True until the first ad has been handled; the first setAds call that has a menu clears it,
     * whether or not an ad was actually inserted.
     */
    private var initialAd: Boolean = true

    init {
        // Read from the shared interstitial config when the source is constructed; it is null when
        // the short video section or its value is absent.
        initial =
            Constants.interstitialAdsApiModel.shortVideo?.firstAdScreenviews?.toInt()
        initialAd = true
    }

    /**
     * Prefers the closest page's own key, one below its nextKey (page 3 with nextKey 4 gives 3). A
     * page with no nextKey falls back to one below its prevKey, and a missing anchor or prevKey
     * gives null.
     */
    override fun getRefreshKey(state: PagingState<Int, VideoList>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition)

        if (closestPage != null && closestPage.nextKey != null) {
            return closestPage.nextKey?.minus(1) ?: 1
        }
        val closestPagePrevKey = state.closestPageToPosition(anchorPosition)?.prevKey
            ?: return null
        return closestPagePrevKey.minus(1)
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, VideoList>> {
        val pageNumber: Int = params.key ?: FIRST_PAGE_INDEX
        // The repository result is mapped to a page result. Any error is first classified for the
        // error callback and then returned as LoadResult.Error, so the Single itself does not
        // fail.
        val loadResult = repository.getStoriesData(url, pageNumber)
            .map {
                toLoadResult(it, pageNumber)
            }
            .onErrorReturn { exception ->
                when (exception) {
                    is NoInternetException -> errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                    is ServerError -> errorListener.onErrorType(ErrorType.SERVER_ERROR)
                    is ConnectionError -> errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                    is ApiException -> errorListener.onErrorType(ErrorType.API_ERROR)
                    else -> errorListener.onErrorType(ErrorType.SERVER_ERROR)
                }
                return@onErrorReturn LoadResult.Error(exception)
            }
        return loadResult
    }

    private fun toLoadResult(data: ShortVideoViewState, position: Int): LoadResult<Int, VideoList> {
        // Only status 1 counts as success; any other status is reported as an API error and
        // becomes an error result carrying the server's status message.
        return if (data.statusCode == 1) {
            // Page 0 has no previous key and the page at paginationCap - 1 has no next key, so
            // with a cap of 5 the feed stops after page 4.
            LoadResult.Page(
                data = data.videoList.addVideoList(position, data.menu).toMutableList(),
                prevKey = if (position == 0) null else position - 1,
                nextKey = if (position == data.paginationCap - 1) null else position + 1,
            )
        } else {
            errorListener.onErrorType(ErrorType.API_ERROR)
            LoadResult.Error(Throwable(data.statusMessage))
        }
    }

    private fun List<VideoList>.addVideoList(position: Int, menu: Menus?): List<VideoList> {
        val newList = mutableListOf<VideoList>()

        // On the first page only, the first item of the list passed in at construction goes in
        // front of the fetched items.
        if (position == 0) {
            if (!videoList.isNullOrEmpty()) {
                newList.add(videoList.first())
            }
        }

        // Because distinctBy keeps the first occurrence, that leading item wins over a fetched
        // copy with the same video id.
        newList.addAll(this)

        // drop entries without a video id and duplicates before placing ads
        return setAds(newList.filter { videoList ->
            !videoList.videoId.isNullOrBlank()
        }.distinctBy { videoList ->
            videoList.videoId
        }.toMutableList(), menu)
    }

    /**
     * Mutates and returns the given list, inserting ad rows; without a menu the list comes back
     * unchanged. The first call with a menu places the first ad and then a mid ad every
     * adFrequency + 1 slots, while later calls start from the carried-over remPos instead.
     */
    fun setAds(videoList: MutableList<VideoList>, menu: Menus?): List<VideoList> {
        when {
            menu != null -> {
                var i: Int
                when {
                    initialAd -> {
                        i = 0
                        // Example: 10 videos, adFirstPosition 2 and adFrequency 3. The first ad
                        // goes in at index 2 (size 11) and mid ads at 6 and 10 (size 13). Then i
                        // reaches 14, so the loop ends and remPos becomes 1.
                        while (i <= videoList.size) {
                            when {
                                initialAd -> {
                                    // A positive remPos replaces the configured first position as
                                    // the starting index.
                                    i = if (remPos > 0) {
                                        remPos
                                    } else {
                                        i + menu.adFirstPosition
                                    }
                                    addFirstAdd(videoList, menu, i)
                                    initialAd = false
                                }

                                else -> {
                                    Log.d("Shv", "else " + "initialAd " +  (i))
                                    Log.d("Shv", "videoList " + "initialAd " +  (videoList.size))
                                    // Each step skips adFrequency videos. The mid ad is inserted
                                    // when its slot lies inside the list and appended when the
                                    // slot is exactly at the end; a slot past the end adds nothing
                                    // and the loop condition then stops the loop.
                                    if (menu.adFrequency != 0 && !menu.adUnit2.isBlank()) {
                                        i += menu.adFrequency + 1
                                        when {
                                            i < videoList.size -> {
                                                midAdCount++
                                                if (midAdCount > 7) midAdCount = 7
                                                // Each ad row carries the type AD, an id built from
                                                // adUnit2 and midAdCount, and a time-based string
                                                // offset by the slot index, so rows created in the
                                                // same millisecond still differ in that field.
                                                videoList.add(i, VideoList("${menu.adUnit2}_${midAdCount}_Fluid", "AD",
                                                    System.currentTimeMillis().plus(i).toString(), "",
                                                    "", "", "", "",
                                                    "", "", null, "", menu.adFrequency.toString()))
                                            }
                                            else -> {
                                                if(i == videoList.size)
                                                videoList.add(VideoList("${menu.adUnit2}_${midAdCount}_Fluid", "AD",
                                                    System.currentTimeMillis().plus(i).toString(), "",
                                                    "", "", "", "",
                                                    "", "", null, "", menu.adFrequency.toString()))
                                            }
                                        }

                                    } else {
                                        // no mid ads configured, nothing more to place
                                        break
                                    }
                                }

                            }
                        }
                    }
                    else -> {
                        // Later pages start at the carried-over offset, so with remPos 1 the first
                        // mid ad of the new page lands at index 1.
                        i = remPos
                        while (i <= videoList.size) {
                            when {
                                menu.adFrequency != 0 && menu.adUnit2.isNotEmpty() -> {
                                    midAdCount++
                                    if (midAdCount > 7) midAdCount = 7
                                    Log.d("Shv", "else " + i)
                                    Log.d("Shv", "videoList " + videoList.size)
                                    when {
                                        i < videoList.size -> {
                                            videoList.add(i, VideoList("${menu.adUnit2}_${midAdCount}_Fluid", "AD",
                                                System.currentTimeMillis().plus(i).toString(), "",
                                                "", "", "", "",
                                                "", "", null, "", menu.adFrequency.toString()
                                            ))
                                        }
                                        else -> {
                                            if(i == videoList.size) {
                                                videoList.add(VideoList("${menu.adUnit2}_${midAdCount}_Fluid", "AD",
                                                    System.currentTimeMillis().plus(i).toString(), "",
                                                    "", "", "", "",
                                                    "", "", null, "", menu.adFrequency.toString()
                                                ))
                                            }
                                        }
                                    }
                                    // Stepping after the insert moves past the new ad row plus
                                    // adFrequency videos.
                                    i += menu.adFrequency + 1
                                }

                                // no mid ads configured, nothing more to place
                                else -> break
                            }
                        }
                    }
                }

                // carry the overshoot past the end of this page into the next page
                remPos = i - videoList.size


            }
        }
        return videoList
    }


    /**
     * Inserts the first ad only when adFirstPosition is not -1, lies inside the list and adUnit is
     * non-empty. The row goes in at adFirstPosition when finalNext is inside the list, is appended
     * when finalNext equals the size, and is skipped otherwise.
     */
    private fun addFirstAdd(
        videoList: MutableList<VideoList>,
        menu: Menus,
        finalNext: Int
    ): MutableList<VideoList> {
        if (menu.adFirstPosition != -1) {

            if (menu.adFirstPosition < videoList.size) {
                if (menu.adUnit.isNotEmpty()) {
                    if (finalNext < videoList.size) {
                        videoList.add(menu.adFirstPosition, VideoList(menu.adUnit, "AD",
                            System.currentTimeMillis().plus(finalNext).toString(), "",
                            "", "", "", "",
                            "", "", null, "", menu.adFirstPosition.toString()))
                    } else {
                        if(finalNext == videoList.size)
                            videoList.add(VideoList(menu.adUnit, "AD",
                            System.currentTimeMillis().plus(finalNext).toString(), "",
                            "", "", "", "",
                            "", "", null, "", menu.adFirstPosition.toString()))
                    }
                }
            }
        }

        return videoList
    }

    companion object {
        /**
         * Page key used when the pager requests a load without a key, as on the initial load.
         */
        private const val FIRST_PAGE_INDEX = 0
    }
}
