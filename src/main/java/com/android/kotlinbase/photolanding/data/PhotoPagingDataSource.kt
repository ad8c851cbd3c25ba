/*
 * Loads pages of photo-landing items from PhotoRepository for a fixed url, as an RxJava Paging
 * source keyed by page numbers starting at 0. Each response hands its first category entry to the
 * CategoryListener, drops every category entry, and passes the rest through setAds, which inserts
 * AdsData entries built from the Menus remote config. Failures are reported to the ErrorCallBack
 * as an ErrorType and returned as LoadResult.Error. Ad placement state (remPos, initialAd) is kept
 * in fields and carries from one loaded page into the next, so where ads land depends on the pages
 * this instance loaded before.
 */
package com.android.kotlinbase.photolanding.data

import android.util.Log

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.photolanding.api.repository.PhotoRepository
import com.android.kotlinbase.photolanding.api.viewstates.AdsData
import com.android.kotlinbase.photolanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingVS
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingViewStates
import com.android.kotlinbase.photolanding.callbacks.CategoryListener
import com.android.kotlinbase.remoteconfig.model.Menus

import io.reactivex.Single

/**
 * When remoteData is null, setAds leaves every page without ads and does not touch remPos.
 */
class PhotoPagingDataSource(private val url: String,
                            private val repository: PhotoRepository,
                            private val callBack: CategoryListener,
                            private val errorListener: ErrorCallBack,
                            private var remoteData: Menus?)
    : RxPagingSource<Int, PhotoLandingVS>() {

    companion object {
        /**
         * Key of the first page, and also the index of the category entry read from categoryList
         * in toLoadResult.
         */
        private const val FIRST_PAGE_INDEX = 0
    }

    /**
     * Holds the key of the most recent load; setAds2 reads it to tell the first page apart.
     */
    var nextPageNumber = 0

    /**
     * How far past the end of the previous page the next ad falls, recomputed at the end of each
     * setAds call.
     */
    var remPos = 0
    /**
     * Stays true until the first ad slot has been reached; it is set back to true when that slot
     * lies beyond the current page.
     */
    var initialAd = true

    override fun getRefreshKey(state: PagingState<Int, PhotoLandingVS>)
            : Int? {
        // Derives a key from the page nearest the anchor, e.g. prevKey 2 gives 3, or, on the first
        // page, nextKey 1 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override fun loadSingle(params: LoadParams<Int>)
            : Single<LoadResult<Int, PhotoLandingVS>> {
        // The initial load has no key and starts at page 0.
        val loadNum = params.key ?: FIRST_PAGE_INDEX
        nextPageNumber = loadNum
        return repository.getPhotoList(url,loadNum)
            .map {
                toLoadResult(it, loadNum)
            }
            .onErrorReturn {
                // In RxJava, an exception thrown inside map, including one from toLoadResult, also
                // ends up here.
                loadSingleError(this, it)
            }
    }

    private fun loadSingleError(source: PhotoPagingDataSource,
                                throwable: Throwable): LoadResult<Int, PhotoLandingVS> {
        // No-internet and connection failures both report INTERNET_ERROR, and anything
        // unrecognised reports PAGING_ERROR.
        when (throwable) {
            is NoInternetException -> source.errorListener.onErrorType(ErrorType.INTERNET_ERROR)
            is ServerError -> source.errorListener.onErrorType(ErrorType.SERVER_ERROR)
            is ConnectionError -> source.errorListener.onErrorType(ErrorType.INTERNET_ERROR)
            else -> {
                if (throwable is ApiException) {
                    source.errorListener.onErrorType(ErrorType.API_ERROR)
                } else {
                    source.errorListener.onErrorType(ErrorType.PAGING_ERROR)
                }
            }
        }
        // The listener is only notified, and Paging itself still receives the failure as an error
        // result.
        return LoadResult.Error(throwable)
    }

    private fun toLoadResult(data: PhotoLandingViewStates,
                             position:Int): LoadResult<Int, PhotoLandingVS> {
        // Requires the first entry to be a CategoriesViewState, otherwise the cast or index throws
        // and the load ends in loadSingleError.
        callBack.setCategoryValue(data.categoryList[FIRST_PAGE_INDEX] as CategoriesViewState)
        val dataList = data.categoryList.mapIndexedNotNull { _, photoLandingVS ->
            if (photoLandingVS !is CategoriesViewState) {
                photoLandingVS
            } else {
                null
            }
        }.toMutableList()

        // With paginationCap 5, page 4 gets a null nextKey and page 0 a null prevKey, which ends
        // paging in that direction.
        return LoadResult.Page(
            data = setAds(dataList),
            prevKey = if (position == FIRST_PAGE_INDEX) null else position -1,
            nextKey = if (position == data.paginationCap.toInt() - 1) null else position +1
        )
    }

    // Inserts ads into the page; the offset of the next ad past the end of the page is kept in remPos
    fun setAds(data: MutableList<PhotoLandingVS>): List<PhotoLandingVS> {
        // Positions count entries in the list as it grows, so each inserted ad shifts the later
        // ones.
        var position = 0
        if (remoteData != null) {
            if (initialAd) {
                while (position < data.size) {
                    if (initialAd) {
                        // Example: 10 items, adFirstPosition 3, adFrequency 4 places the first ad
                        // at 3, leaving 11 entries.
                        position += if (remPos > 0) remPos else remoteData!!.adFirstPosition
                        initialAd = false
                        // When adFirstPosition or adUnit is missing, no first ad is added but the
                        // position has still advanced.
                        if (!isNull(remoteData?.adFirstPosition) && !remoteData!!.adUnit.isNullOrBlank()) {
                            if (position < data.size) {
                                data.add(
                                    position,
                                    AdsData(remoteData!!.adUnit, remoteData!!.adSize)
                                )
                            } else if (position == data.size) {
                                data.add(
                                    AdsData(remoteData!!.adUnit, remoteData!!.adSize))
                            } else {
                                // first ad does not fit on this page, place it on the next one
                                initialAd = true
                            }
                        }
                    } else {
                        if (remoteData?.adFrequency != null && remoteData?.adFrequency != 0
                            && !remoteData!!.adUnit2.isNullOrBlank()) {
                            // Adding adFrequency + 1 steps over the ad just inserted; in the
                            // example the next ad goes at 8 (12 entries), then 13 is past the end.
                            position += remoteData!!.adFrequency + 1
                            if (position < data.size) {
                                data.add(
                                    position,
                                    AdsData(remoteData!!.adUnit2, remoteData!!.adSize)
                                )
                            } else if (position == data.size) {
                                data.add(
                                    AdsData(remoteData!!.adUnit2, remoteData!!.adSize)
                                )
                            }
                        } else {
                            // Without a frequency or a second ad unit, only the first ad is
                            // placed.
                            break
                        }
                    }
                }
            } else {
                // Later pages resume at the offset carried over from the previous page.
                position = remPos
                // Using <= lets an ad be appended right after the last item.
                while (position <= data.size) {
                    if (remoteData?.adFrequency != null && remoteData?.adFrequency != 0
                        && !remoteData!!.adUnit2.isNullOrBlank()) {
                        if (position < data.size) {
                            data.add(
                                position,
                                AdsData(remoteData!!.adUnit2, remoteData!!.adSize)
                            )
                        } else if (position == data.size) {
                            data.add(
                                AdsData(remoteData!!.adUnit2, remoteData!!.adSize)
                            )
                        }
                        position += remoteData!!.adFrequency + 1
                    } else {
                        break
                    }
                }
            }

            // In the example, remPos becomes 13 - 12 = 1, so the next page gets an ad at index 1.
            remPos = (position -data.size)
        }
        return data
    }

    /**
     * Carry value for setAds2, which plays the role remPos plays for setAds.
     */
    var initial = 0

    fun setAds2(data: MutableList<PhotoLandingVS>): List<PhotoLandingVS> {
        var position = 0
        if (data.isNotEmpty()) {
            if (remoteData != null) {
                val firstAd: AdsData
                // The adUnit ad is used only while initial is 0 and the last load was page 0.
                if (initial == 0 && nextPageNumber == 0) {
                    firstAd = AdsData(remoteData!!.adUnit, remoteData!!.adSize)
                    initial = remoteData!!.adFirstPosition
                } else {
                    firstAd = AdsData(remoteData!!.adUnit2, remoteData!!.adSize)  //first ad in next page
                    // On later pages the first ad goes at adFrequency minus what was carried over.
                    initial = remoteData!!.adFrequency - initial
                }
                data.add(initial, firstAd)
                var location = 0
                while (location < data.size) {
                    position += remoteData!!.adFrequency + 1
                    // Ads after the first are counted from initial, every adFrequency + 1 entries.
                    location = initial + position
                    if (location < data.size) {
                        data.add(location, AdsData(remoteData!!.adUnit2, remoteData!!.adSize))

                    } else if (location == data.size) {
                        data.add(AdsData(remoteData!!.adUnit2, remoteData!!.adSize))
                    }
                }
                // Stores how many entries into the next page its first ad should fall.
                initial =
                    (remoteData!!.adFrequency).minus(location - data.size)
                Log.d("PhotoAdsph", "phlast $initial")
            }
        }
        return data

    }
}
