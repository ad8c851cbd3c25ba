/*
 * Builds paged RxJava streams of video listings and related videos for the UI, and runs bookmark
 * and saved-content writes against the local database. Both paging methods wrap a paging-source
 * factory lambda in a Pager with the same configuration and expose it as a Flowable. Paging
 * sources report failures through errorCallBack, which forwards them to the errorType LiveData.
 * Each database method subscribes on the io scheduler, delivers its result on the main thread into
 * a new MutableLiveData created per call, and registers the subscription in disposables, which
 * onCleared disposes.
 */
package com.android.kotlinbase.videolist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.videodetail.api.repository.VideoDetailPagingSource
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videolist.api.repository.VideoRepository
import com.android.kotlinbase.videolist.api.viewstates.VideoListingVS
import com.android.kotlinbase.videolist.data.VideoListPagingViewSource
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

class VideoListingViewModel(
    private val repository: VideoRepository,
    private val mireVanDataBase: MireVanDataBase
) : BaseViewModel() {
    /**
     * Holds only the most recent database subscription, because each write overwrites it; lifetime
     * cleanup relies on disposables instead.
     */
    private var disposable: Disposable = Disposables.empty()
    private val disposables = CompositeDisposable()
    var errorType: MutableLiveData<ErrorType> = MutableLiveData()
    /**
     * postValue lets the callback be invoked from any thread, such as a paging source loading in
     * the background.
     */
    private var errorCallBack: ErrorCallBack = object : ErrorCallBack {
        override fun onErrorType(type: ErrorType) {
            errorType.postValue(type)
        }
    }

    /**
     * Execute api to fetch related video listing
     */
    fun fetchRelatedVideoListingApi(
        url: String,
        id: Int,
        videoListRelated: List<VideoDetailVS>
    ): Flowable<PagingData<VideoDetailVS>> {
        // The factory creates a new paging source instance each time it is asked
        val videoDetailPagingSource = {
            VideoDetailPagingSource(url, id, repository, errorCallBack, videoListRelated)
        }
        // With pageSize 30 and prefetchDistance 1, the next page of 30 is requested once the user
        // comes within one item of the end of the loaded data.
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 1,
                enablePlaceholders = true
            ),
            pagingSourceFactory = videoDetailPagingSource
        ).flowable
    }

    /**
     * Same paging setup as the related-video stream, but emits listing items; remoteData may be
     * null and is handed to the source unchanged.
     */
    fun fetchVideoListingApi(
        url: String,
        id: Int,
        remoteData: Menus?
    ): Flowable<PagingData<VideoListingVS>> {
        val videoListPagingViewSource = { VideoListPagingViewSource(
            url,
            id,
            repository,
            errorCallBack, remoteData
        ) }
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 1,
                enablePlaceholders = true
            ),
            pagingSourceFactory = videoListPagingViewSource
        ).flowable
    }

    /**
     * Inserts bookmark to bookmark database
     *
     * @param bookmark
     * @return mutableLiveData of type long to know response of the database
     */
    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        // A new LiveData per call, so each caller observes only the outcome of its own insert.
        val mutableLiveData = MutableLiveData<Long>()

        // The success value is the DAO's Long result, while any error becomes 0; doOnError only
        // logs and does not handle the error itself.
        disposable = mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark)
            .subscribeOn(Schedulers.io())
            .doOnError { Log.e("Error", "on error " + it.localizedMessage) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> mutableLiveData.value = response },
                { mutableLiveData.value = 0 }
            )
        // Registering in the composite ties this write to the ViewModel's lifetime, so onCleared
        // stops any result still pending.
        disposables.add(disposable)
        return mutableLiveData

    }

    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val mutableLiveData = MutableLiveData<Long>()
        // Follows the same pattern as insertBookmarkData for saved content: the DAO result on
        // success, 0 on failure.
        disposable = mireVanDataBase.saveContent().insertSaveContent(savedContent)
            .subscribeOn(Schedulers.io())
            .doOnError { Log.e("Error", "on error " + it.localizedMessage) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> mutableLiveData.value = response },
                { mutableLiveData.value = 0 }
            )
        disposables.add(disposable)
        return mutableLiveData

    }

    override fun onCleared() {
        super.onCleared()
        // Disposes all subscriptions held in disposables so their results are not delivered after
        // clearing.
        disposables.dispose()
    }

    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val mutableLiveData = MutableLiveData<Long>()

        // sId!! throws before any subscription starts if the bookmark has no sId. Completion posts
        // 1 whatever the DAO returns, and an error posts 0.
        disposable = mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!)
            .subscribeOn(Schedulers.io())
            .doOnError { Log.e("Error", "on error " + it.localizedMessage) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mutableLiveData.value = 1 },
                { mutableLiveData.value = 0 }
            )
        disposables.add(disposable)
        return mutableLiveData
    }
}
