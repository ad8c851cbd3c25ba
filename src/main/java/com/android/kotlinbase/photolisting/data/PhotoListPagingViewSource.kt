/*
 * Turns paged photo-list responses into Paging 3 pages and mixes banner ad entries in among the
 * photos. loadSingle fetches a page from the repository and converts it under a lock through
 * toLoadResult. toLoadResult also records each photo in the shared
 * PhotoListingActivity.photoIdList and calls setAds. setAds uses nextPageNumber and initial to
 * carry the ad spacing from one converted page to the next. Every failure is reported to
 * errorListener and returned as LoadResult.Error, so the Single itself never fails.
 */
package com.android.kotlinbase.photolisting.data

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
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.photolisting.PhotoListingActivity
import com.android.kotlinbase.photolisting.api.repository.PhotoListRepository
import com.android.kotlinbase.photolisting.api.viewstates.AdsData
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListVS
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListViewStates
import com.android.kotlinbase.remoteconfig.model.Menus

import io.reactivex.Single

class PhotoListPagingViewSource(
    private val url: String,
    private val id: Int,
    private val repository: PhotoListRepository,
    private val errorListener: ErrorCallBack,
    private var remoteData:Menus?) : RxPagingSource<Int, PhotoListVS>() {

    /**
     * Set when a load starts and again under the lock while its response is converted, so setAds
     * can tell whether the page it is handling is the first one.
     */
    var nextPageNumber: Int = 0
    /**
     * Ad spacing carried between pages: it is set from the items left over after the last ad of
     * the previous page, and 0 means no page has placed ads yet.
     */
    var initial =0;
    companion object {
        private const val FIRST_PAGE_INDEX:Int = 0
    }

    /**
     * Reads photoList[0], so a photo item with an empty photoList throws; inside map that
     * exception reaches onErrorReturn and is reported as SERVER_ERROR.
     */
    private fun addPhotoIdList(data: PhotoListViewStates) {
        data.itemList.forEach {
            when (it) {
                is PhotoItemViewState -> {
                    val id = it.id
                    val title = it.title
                    PhotoListingActivity.photoIdList.add(
                        PhotoPojo(
                            id.toInt(),
                            title ?: "",
                            it.photoList[0].imageUrl
                        )
                    )
                }
            }
        }
    }

    /**
     * Example: nearest page has prevKey 3, so refresh starts at 4; if prevKey is null and nextKey
     * is 2, it starts at 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotoListVS>): Int? {
        // With no anchor the refresh key is null, so loadSingle falls back to FIRST_PAGE_INDEX.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, PhotoListVS>> {
        val page = params.key ?: FIRST_PAGE_INDEX
        nextPageNumber = page
       // The lock on this serialises conversion, so two pages finishing together cannot interleave
       // their updates to nextPageNumber and initial.
       return repository.getPhotoList(url, id, page)
            .map { synchronized(this) { nextPageNumber = page; toLoadResult(it, page) } }
            .onErrorReturn {
                // Each error type is turned into an ErrorType for the listener; ConnectionError
                // and NoInternetException both count as INTERNET_ERROR, and any unlisted throwable
                // counts as SERVER_ERROR.
                when (it) {
                    is NoInternetException -> errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                    is ServerError -> errorListener.onErrorType(ErrorType.SERVER_ERROR)
                    is ConnectionError -> errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                    is ApiException -> errorListener.onErrorType(ErrorType.API_ERROR)
                    is OtherError -> errorListener.onErrorType(ErrorType.PAGING_ERROR)
                    else -> errorListener.onErrorType(ErrorType.SERVER_ERROR)
                }
                LoadResult.Error(it)
            }


    }
    private fun toLoadResult(
        data: PhotoListViewStates,
        position: Int
    ): LoadResult<Int, PhotoListVS> {
        // Any statusCode other than 1 becomes an error page that carries the server's
        // statusMessage.
        return if (data.statusCode == 1) {
            addPhotoIdList(data)

            val states = setAds(data)
            // Example: position 0 gives prevKey null, and with paginationCap 5 position 5 gives
            // nextKey null, which stops appending.
            LoadResult.Page(
                states.itemList,
                if (position == 0) null else position - 1,
                if (position == data.paginationCap.toInt()) null else position + 1,
                LoadResult.Page.COUNT_UNDEFINED, LoadResult.Page.COUNT_UNDEFINED)

        } else {
            LoadResult.Error(OtherError(data.statusMessage));
        }
    }

    fun setAds(data: PhotoListViewStates): PhotoListViewStates
    {

        try {
             // Without remote config no ads are placed and the list comes back as loaded.
             if (data.isNull() || remoteData == null) {
                 return data;
             }
            val infoSize = data.itemList.size;

            var pos: Int = 0;
            // Example with adFirstPosition 2, adFrequency 3 and 10 items: the first ad goes in at
            // 2, the loop adds more at 6 and 10, pos ends at 14 against 13 entries, so initial
            // becomes 3 - (14 - 13) = 2.
            if (initial==0 && nextPageNumber==0) {
                initial=remoteData!!.adFirstPosition;
                val infoData= AdsData(remoteData!!.adUnit,remoteData!!.adSize,createCustomTarget(data.itemList[0]));
                if (initial > infoSize) {
                    return data;
                }


                pos=initial;
                data.itemList.add(pos,infoData);
            }else{
                // On later pages the first ad goes in at adFrequency minus the carried value; in
                // the example above that is 3 - 2 = 1.
                val infoData: AdsData = AdsData(remoteData!!.adUnit2 ?: "", remoteData!!.adSize, createCustomTarget(data.itemList[remoteData!!.adFrequency]));
                initial= remoteData!!.adFrequency -initial;
                pos = initial;
                data.itemList.add(pos,infoData);
            }

            var endPos: Int = 0;

            // Insert a further ad after every adFrequency items
            while (pos < (data.itemList.size)) {

                // Stepping by adFrequency + 1 leaves exactly adFrequency items between two ads,
                // because the earlier ad takes up one slot.
                endPos = (pos + (remoteData!!.adFrequency + 1));
                pos = endPos;
                if (pos <= data.itemList.size) {

                    val remoteConfigAds: AdsData = AdsData(remoteData!!.adUnit2 ?: "", remoteData!!.adSize, createCustomTarget(data.itemList[pos-1]));
                    data.itemList.add(pos,remoteConfigAds);
                }
            }
            // Records how far the last step overshot the list end, so the next page continues the
            // same spacing.
            initial= remoteData!!.adFrequency -(pos-data.itemList.size);
        } catch (e: Exception) {
        }

        return data;
    }
    /**
     * Builds the targeting strings for an ad from the item next to it; non-photo items give only
     * "ListingPage".
     */
    private fun createCustomTarget(data: PhotoListVS): List<String> {
        return if (data is PhotoItemViewState) {
            if (data.catTitle!=null){
                listOf(remoteData?.menuTitle?:"",remoteData?.menuTitle?:"_"+data.catTitle,"ListingPage")
            }
            else{
                listOf(remoteData?.menuTitle?:"","ListingPage")
            }

        } else {

            listOf("ListingPage")

        }
    }
}
