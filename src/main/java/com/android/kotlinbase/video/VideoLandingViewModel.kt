/*
 * Backs the video landing screen. It builds a paged stream of landing items and exposes the side
 * data that each paging source reports back. Each VideoPagingSource gets categoryListener and
 * errorCallBack. Through them it posts category state and error types to LiveData and merges
 * per-category video lists and counts into the maps here. The database helpers each return a fresh
 * LiveData that receives one result, and each stores its subscription in disposable.
 */
package com.android.kotlinbase.video

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import com.android.kotlinbase.video.api.repository.VideoRepository
import com.android.kotlinbase.video.api.viewstates.CategoriesViewState
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS
import com.android.kotlinbase.video.data.CategoryListener
import com.android.kotlinbase.video.data.VideoPagingSource
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers.io

class VideoLandingViewModel(private val repository: VideoRepository, private val mireVanDataBase: MireVanDataBase)
    :BaseViewModel() {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adsConfiguration: AdsConfiguration
    var categoryData: MutableLiveData<CategoriesViewState> = MutableLiveData()
    /**
     * Copied into every new paging source, so a later reassignment only affects sources created
     * after it.
     */
    var widgetList: List<Widget> = mutableListOf()
    private var disposable: Disposable = Disposables.empty()

    /**
     * Keyed by the string the paging source supplies; putAll replaces an existing key's list
     * instead of appending to it.
     */
    var videoList: MutableMap<String, ArrayList<VideoItemViewState>> = mutableMapOf()
    var categoryCountMap: MutableMap<String,Int> = mutableMapOf()
    var errorType = MutableLiveData<ErrorType>()
    /**
     * Uses postValue, so the paging source may report errors from a background thread.
     */
    private var errorCallBack = object :ErrorCallBack{
        override fun onErrorType(type: ErrorType) {
            errorType.postValue(type)
        }
    }
    /**
     * Receives results from inside the paging source while pages load.
     */
    private val categoryListener = object : CategoryListener{
        override fun setCategoryValue(data: CategoriesViewState) {
            categoryData.postValue(data)
        }

        override fun setVideoList(map: Map<String, ArrayList<VideoItemViewState>>) {
            videoList.putAll(map)
        }

        // Works like putAll: a repeated key keeps the count from the latest call.
        override fun setVideoListCount(map: Map<String, Int>) {
            for(item in map){
                categoryCountMap[item.key] = item.value
            }
        }
    }

    /**
     * Video Flowable
     */
    fun fetchVideoLandingApi(url: String, remoteData: Menus?): Flowable<PagingData<VideoLandingVS>> {
        // Every refresh gets a new source with its own copy of widgetList. With prefetchDistance 1,
        // the next page of 30 loads only when the list is within one item of its end.
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 1, enablePlaceholders = true),
            pagingSourceFactory = { VideoPagingSource(repository,categoryListener,errorCallBack,remoteData,url,widgetList.toMutableList()) }
        ).flowable
    }

    /**
     * Each call returns a new LiveData holding the repository's response state. An error is
     * swallowed by the empty handler, so the LiveData gets no value.
     */
    fun getWidgetsList(widgetUrl: String): MutableLiveData<ResponseState<WidgetTypeVS>> {
        val webStoryListVsLiveData = MutableLiveData<ResponseState<WidgetTypeVS>>()
        val webStoryWidgetSList = repository.getWidgetUrl(widgetUrl)
        disposable = webStoryWidgetSList.subscribe ({data->
            webStoryListVsLiveData.postValue(data)}, {})
        return webStoryListVsLiveData
    }

    /**
     * The insert runs on the io scheduler and the result is set on the main thread. The value is
     * whatever Long the DAO emits, or 0 if the insert fails.
     */
    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        disposable = mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark)
            .subscribeOn(io())
            .doOnError { Log.e("Error", "on error " + it.localizedMessage) }
            .observeOn(mainThread())
            .subscribe(
                { longNumb ->
                    data.value = longNumb
                },
                { data.value = 0L }
            )
        return data
    }

    /**
     * Same flow as insertBookmarkData but against the saved-content table: the DAO's Long on
     * success, 0 on failure.
     */
    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        disposable = mireVanDataBase.saveContent().insertSaveContent(savedContent)
            .subscribeOn(io())
            .doOnError { Log.e("Error", "on error " + it.localizedMessage) }
            .observeOn(mainThread())
            .subscribe(
                { longNumb ->
                    data.value = longNumb
                },
                { data.value = 0L }
            )
        return data
    }

    /**
     * Disposes the subscription held in disposable at this moment, which is the one from the most
     * recent helper call.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
    /**
     * Requires a non-null sId, because !! throws before any database work otherwise. The LiveData
     * gets 1 when the delete completes and 0 on error.
     */
    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        disposable = mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!)
            .subscribeOn(io())
            .doOnError { Log.e("Error", "on error " + it.localizedMessage) }
            .observeOn(mainThread())
            .subscribe(
                { data.value = 1L },
                { data.value = 0L }
            )
        return data
    }

}
