/*
 * Loads pages of the video landing list from the repository as an RxJava paging source and
 * reshapes each page before Paging receives it. loadSingle fetches a page by number. toLoadResult
 * then trims the leading entries, keeps at most five videos per category run and reports the
 * category strip and the per-category video groups to categoryListener. It then inserts ads
 * through setads and addAds, and web widgets through addWidget, all into the same list. remPos,
 * initialAd, templateCurrentSize and the mutable widgetList carry state from one load to the next,
 * so ad spacing and widget placement depend on the order in which pages load on this instance.
 */
package com.android.kotlinbase.video.data

import android.os.Build
import android.util.Log

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.video.api.repository.VideoRepository
import com.android.kotlinbase.video.api.viewstates.CategoriesViewState
import com.android.kotlinbase.video.api.viewstates.FeaturedVideoItemViewState
import com.android.kotlinbase.video.api.viewstates.HeaderViewState
import com.android.kotlinbase.video.api.viewstates.SeemoreViewState
import com.android.kotlinbase.video.api.viewstates.VideoAdsData
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingItemViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS
import com.android.kotlinbase.video.api.viewstates.WebViewViewState

import io.reactivex.Single

class VideoPagingSource(private val repository: VideoRepository,
                        private val categoryListener: CategoryListener,
                        private val errorListener: ErrorCallBack,
                        private var remoteData: Menus?,
                        private var url: String,
                        private var widgetList: MutableList<Widget>?,
                        ) : RxPagingSource<Int, VideoLandingVS>() {

    /**
     * Count of ad anchors (featured or see-more items) seen since the last ad, carried from one
     * page to the next so the spacing continues across pages.
     */
    var remPos =0
    /**
     * Working length of the current page, set in toLoadResult just before addWidget and raised by
     * one for each widget inserted.
     */
    var templateCurrentSize = 0
    /**
     * True until the first ad has been placed at adFirstPosition; after that only adFrequency
     * spacing applies, on this and later pages.
     */
    var initialAd = true

    companion object {
        private const val FIRST_PAGE_INDEX = 0
    }

    /**
     * Groups every VideoItemViewState of the trimmed page by catId, keeping page order within each
     * group, and passes the full groups to categoryListener.
     */
    private fun loadMoreLogic(list: List<VideoLandingVS>) {
        val map = HashMap<String, ArrayList<VideoItemViewState>>()
        list.forEach { it ->
            if (it is VideoItemViewState) {
                // HashMap.computeIfAbsent needs API 24, so on older devices nothing is grouped and
                // the listener gets an empty map.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val catId = it.catId
                    map.computeIfAbsent(catId) { ArrayList() }.add(it)
                }
            }
        }
        categoryListener.setVideoList(map)
    }

    private fun toLoadResult(
        data: VideoLandingItemViewState, position: Int): LoadResult<Int, VideoLandingVS> {

        // Page 0 must start with a CategoriesViewState or the cast throws; it goes to the listener
        // and is dropped. Later pages drop their first two entries instead.
        val tempgetData: List<VideoLandingVS> = if (position == 0) {
            categoryListener.setCategoryValue(data.videoList[0] as CategoriesViewState)
            data.videoList.filterIndexed { index, _ -> index != 0 }
        } else {
            data.videoList.filterIndexed { index, _ -> index != 0 && index != 1 }
        }
        // A page with no VideoItemViewState gives an empty grouping.
        val temData = tempgetData.groupBy {it is VideoItemViewState}[true].orEmpty().groupBy{ (it as VideoItemViewState).catId }
        // Entries of any type not matched below are left out of the page.
        val temp = ArrayList<VideoLandingVS>()
        // catId of the last category whose videos were added. Further consecutive videos of that
        // category add nothing, but a category that comes back after another one adds its first
        // five again.
        var previousId = ""
        tempgetData.forEach {
            when (it) {
                is FeaturedVideoItemViewState -> {
                    temp.add(it)
                }
                is VideoItemViewState -> {
                    // take the first five videos of each category, once per category run
                    temData.forEach { item ->
                        if(item.key!=previousId){
                            if (it.catId==item.key){
                                previousId=item.key
                                // A category with fewer than five videos adds all it has.
                                temp.addAll(item.value.take(5))
                            }
                        }
                    }
                }
                is SeemoreViewState -> {
                    temp.add(it)
                }
                is HeaderViewState -> {
                    temp.add(it)
                }
                is VideoAdsData -> {
                    temp.add(it)
                }
            }
        }

        // Receives the trimmed page rather than temp, so the listener sees every video, not only
        // the first five per category.
        loadMoreLogic(tempgetData)
        // addAds returns the list it was given, so the ads land in temp itself and the returned
        // value is not needed.
        setads(temp)
        // Must be set after ads are added and before addWidget, which treats it as the page length
        // for widget positions.
        templateCurrentSize = temp.size
        widgetList?.let {
            Log.v("l1---",it.toString())
            // This is the constructor's list; addWidget removes entries from it, so a removed
            // widget is not offered to later pages.
            addWidget(widgetList!!,temp)
        }


        // nextKey stops at paginationCap: with a cap of 3, pages 0 to 3 load and page 3 has no
        // next key.
        return LoadResult.Page(
                data = temp,
                prevKey = if (position == FIRST_PAGE_INDEX) null else position - 1,
                nextKey = if (position == data.paginationCap.toInt()) null else position + 1
        )
    }

    /**
     * Inserts an ad right after certain anchor items, counting anchors from remPos. While
     * initialAd is set, the first ad follows anchor number adFirstPosition; after that an ad
     * follows every adFrequency-th anchor. Example: remPos 0, adFirstPosition 2, adFrequency 3 and
     * five anchors in a row give ads after the second and the fifth anchor. Nothing changes when
     * remoteData is null.
     */
    fun setads(tempgetData: MutableList<VideoLandingVS>):MutableList<VideoLandingVS>{
        var list = tempgetData
        Log.v("menu--",remoteData.toString())
        if(remoteData!=null){
            if(initialAd){
                var pos = remPos
                var i = 0
                while (list.size > i) {
                    if (initialAd) {
                        when (list[i]) {
                            is FeaturedVideoItemViewState, is SeemoreViewState -> {
                                // i moves past the anchor before addAds, so the ad lands right
                                // after it, and continue skips the shared i++ at the bottom.
                                i++
                                pos++
                                Log.e("Ads first pos start", pos.toString())
                                // Without adFirstPosition no first ad is placed, but pos keeps
                                // counting into remPos.
                                if(remoteData?.adFirstPosition.isNull()){
                                    continue
                                }
                                if(remoteData?.adFirstPosition==pos){
                                    list = addAds(list,i,true)
                                    initialAd =false
                                    pos=0
                                }
                                continue
                            }
                        }
                    } else {
                        when (list[i]) {
                            is FeaturedVideoItemViewState, is SeemoreViewState -> {
                                i++
                                pos++
                                Log.e("Ads first pos end", pos.toString())
                                if(remoteData?.adFrequency.isNull()){
                                    continue
                                }
                                if(remoteData?.adFrequency==pos){
                                    list = addAds(list,i,false)
                                    pos=0
                                }
                                continue
                            }
                        }
                    }
                    // Reached only for non-anchor items, including an ad just inserted at i.
                    i++
                }
                // Anchors seen after the last ad carry over to the next page.
                remPos=pos
                Log.e("Ads first edpos", pos.toString())
            }else{
                // Same frequency rule as the branch above, used for pages loaded after the first
                // ad was already placed.
                var pos = remPos
                Log.e("Ads start in pagin", pos.toString())

                var i = 0
                while (list.size > i) {
                    val isAdAnchor = when (list[i]) {
                        is FeaturedVideoItemViewState, is SeemoreViewState -> true
                        else -> false
                    }
                    i++
                    if (isAdAnchor) {
                        pos++
                        Log.e("Ads pos in pagin", pos.toString())
                        if(!remoteData?.adFrequency.isNull()){
                            if(remoteData?.adFrequency==pos){
                                list = addAds(list,i,false)
                                pos=0
                            }
                        }
                    }
                }
                remPos=pos
            }

        }
        return list

    }

    /**
     * Uses adUnit for the first ad and adUnit2 otherwise; a null unit or a null adSize throws.
     * When the anchor was the last item, the ad is appended only if the unit is not blank, keyed
     * by menuTitle, menuTitle plus "_Featured", and "ListingPage". Otherwise it is inserted at
     * dataCount only if the unit is not empty, with menuTitle twice. Returns the same list.
     */
    fun addAds(tempData: MutableList<VideoLandingVS>, dataCount: Int,firstAd:Boolean): MutableList<VideoLandingVS> {
        val adKey: String = (if (firstAd) {
            remoteData?.adUnit
        } else {
            remoteData?.adUnit2
        })!!

        var adSize:String?
        if ((tempData.size==dataCount)){
            if(remoteData != null && !adKey.isBlank()) {
                adSize = remoteData?.adSize
                val key = listOf(
                    remoteData!!.menuTitle,
                    remoteData!!.menuTitle.plus("_Featured"),
                    "ListingPage"
                )
                tempData.add(VideoAdsData(adKey,adSize!!,key))
            }
        }else if (remoteData != null){
            if (adKey.isNotEmpty()){

                adSize = remoteData?.adSize
                val key = listOf(
                    remoteData!!.menuTitle,
                    remoteData!!.menuTitle,
                    "ListingPage"
                )
                tempData.add(dataCount, VideoAdsData(adKey,adSize!!,key))
            }
        }



        return tempData
    }

    /**
     * Since templateCurrentSize equals tempData.size on entry and both grow together, index stays
     * 0 and each widget is inserted at its widgetPosition (at 0 when that is -1). Example: on a
     * page of 10, a widget at 3 goes to index 3 and the length becomes 11. Nothing is inserted if
     * the first widget lies beyond the page.
     */
    fun addWidget(widgetList: MutableList<Widget>, tempData: ArrayList<VideoLandingVS>) {
        if(tempData.isNotEmpty()) {
            Log.v("list--", widgetList.toString())
            if (widgetList.isNotEmpty() && (widgetList[0].widgetPosition!! <= templateCurrentSize)) {
                for (item in widgetList) {
                    if (templateCurrentSize >= item.widgetPosition!!) {
                        var index = templateCurrentSize - tempData.size
                        tempData.add(if (item.widgetPosition!! + 1 - index != 0) item.widgetPosition!! + 1 - index - 1 else item.widgetPosition!! + 1 - index, WebViewViewState(item))
                        templateCurrentSize++
                    }
                }
                // widgetPosition is read with !! here and above, so a null position throws.
                widgetList.removeAll { it.widgetPosition!! <= templateCurrentSize }
            }
        }
    }

    /**
     * Restarts from the page next to the closest loaded one: its prevKey plus one, or its nextKey
     * minus one when it is page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, VideoLandingVS>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * A null key means the initial load at page 0. Errors from the request or from toLoadResult
     * become a LoadResult.Error rather than failing the Single.
     */
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, VideoLandingVS>> {
        val pageNumber = params.key ?: FIRST_PAGE_INDEX
        return repository.getVideoList(url, pageNumber).map { it ->
            toLoadResult(it, pageNumber)
        }.onErrorReturn {
            LoadResult.Error(it)
        }
    }
}
