/*
 * Backs the photo landing screen with a paged feed and local database writes. fetchPhotoLandingApi
 * gives each PhotoPagingDataSource two listeners, which post errors to errorType and category data
 * to categoryData. Each insert or delete method runs a DAO call on the io scheduler, delivers its
 * result on the main thread into a new LiveData, and adds the subscription to disposables.
 * onCleared then disposes every pending subscription.
 */
package com.android.kotlinbase.photolanding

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
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.photolanding.api.repository.PhotoRepository
import com.android.kotlinbase.photolanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingVS
import com.android.kotlinbase.photolanding.callbacks.CategoryListener
import com.android.kotlinbase.photolanding.data.PhotoPagingDataSource
import com.android.kotlinbase.remoteconfig.model.Menus
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

class PhotoLandingViewModel(
    private val repository: PhotoRepository, val mireVanDataBase: MireVanDataBase
) : BaseViewModel() {
    /**
     * Holds only the most recent subscription; disposables is what gets disposed in onCleared.
     */
    private var disposable: Disposable = Disposables.empty()
    private val disposables = CompositeDisposable()
    var errorType = MutableLiveData<ErrorType>()
    /**
     * postValue sets the LiveData from any thread, so the paging source can report from a
     * background thread.
     */
    private val errorCallBack = object : ErrorCallBack {
        override fun onErrorType(type: ErrorType) {
            errorType.postValue(type)
        }
    }
    /**
     * categoryData is declared at the end of the class, but this lambda reads it only when called,
     * after construction, so it is already set.
     */
    private val categoryListener = object : CategoryListener {
        override fun setCategoryValue(data: CategoriesViewState) {
            categoryData.postValue(data)
        }
    }
    fun fetchPhotoLandingApi(
        url: String,
        remoteData: Menus?
    ): Flowable<PagingData<PhotoLandingVS>> {
        // With pageSize 30 and prefetchDistance 1, the next page loads only when the list is
        // within one item of its loaded end. The factory makes a new source on every refresh,
        // because Paging never reuses a PagingSource.
        return Pager(
            config = PagingConfig(
                pageSize = 30, prefetchDistance = 1,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                PhotoPagingDataSource(url, repository, categoryListener, errorCallBack, remoteData)
            }).flowable
    }
    /**
     * Returns an empty LiveData at once. It later holds the value emitted by the DAO, or 0 if the
     * insert fails.
     */
    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        val liveData = MutableLiveData<Long>()
        // Each insert or delete is added to disposables, so onCleared disposes all of
        // these subscriptions.
        disposable =
            mireVanDataBase.bookMarkDao()
                .insertBookmarkData(bookmark)
                .subscribeOn(Schedulers.io())
                .doOnError { Log.e("Error", "on error " + it.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveData.value = it }, { liveData.value = 0 })
        disposables.add(disposable)
        return liveData
    }
    /**
     * Follows the same pattern as insertBookmarkData: the DAO's value on success, 0 on failure.
     */
    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        /*
        to insert downloading record
         */
        val liveData = MutableLiveData<Long>()
        disposable =
            mireVanDataBase.saveContent()
                .insertSaveContent(savedContent)
                .subscribeOn(Schedulers.io())
                .doOnError { Log.e("Error", "on error " + it.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveData.value = it }, { liveData.value = 0 })
        disposables.add(disposable)
        return liveData
    }
    /**
     * Follows the same pattern as the other inserts, using photoDetailsDao.
     */
    fun insertPhotoDetails(photo: PhotoDetailEntity): MutableLiveData<Long> {
        /*
        to insert photo at database
        */
        val liveData = MutableLiveData<Long>()
        disposable =
            mireVanDataBase
                .photoDetailsDao()
                .insert(photo)
                .subscribeOn(Schedulers.io())
                .doOnError { Log.e("Error", "on error " + it.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveData.value = it }, { liveData.value = 0 })
        disposables.add(disposable)
        return liveData
    }
    override fun onCleared() {
        super.onCleared()
        // After dispose, the composite disposes any subscription added later at once, so a later
        // insert call gets no result.
        disposables.dispose()
    }
    /**
     * The DAO's emitted value is ignored: 1 means success and 0 means failure. sId must be
     * non-null, or !! throws before any subscription is made.
     */
    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val liveData = MutableLiveData<Long>()
        disposable =
            mireVanDataBase.bookMarkDao()
                .deleteBookmarkData(bookmark.sId!!)
                .subscribeOn(Schedulers.io())
                .doOnError { Log.e("Error", "on error " + it.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveData.value = 1 }, { liveData.value = 0 })
        disposables.add(disposable)
        return liveData
    }
    /**
     * Filled only through categoryListener, from the paging source.
     */
    var categoryData= MutableLiveData<CategoriesViewState>()
}
