/*
 * Serves a paged photo list and writes bookmarks, saved content and photo details to the local
 * database. fetchPhotoListingApi builds a Pager whose paging source reports failures through
 * errorCallBack, and those failures reach observers through the errorType LiveData. Each write
 * method subscribes to a DAO call on the io scheduler and returns a new MutableLiveData. That
 * LiveData receives the result later on the main thread, or 0L on failure. Every subscription
 * passes through the disposable setter into disposables, and onCleared disposes them all together.
 */
package com.android.kotlinbase.photolisting

import android.annotation.SuppressLint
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
import com.android.kotlinbase.photolisting.api.repository.PhotoListRepository
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListVS
import com.android.kotlinbase.photolisting.data.PhotoListPagingViewSource
import com.android.kotlinbase.remoteconfig.model.Menus
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

class PhotoListingViewModel(private val repository: PhotoListRepository
        ,private val mireVanDataBase: MireVanDataBase)
    : BaseViewModel() {
    /**
     * Once disposed, a CompositeDisposable disposes at once anything added to it later.
     */
    private val disposables = CompositeDisposable()
    // Each subscription stored here is also kept in disposables, so onCleared disposes all of them.
    private var disposable: Disposable = Disposables.empty()
        set(value) {
            field = value
            disposables.add(value)
        }
    var errorType = MutableLiveData<ErrorType>()
    private var errorCallBack: ErrorCallBack = object : ErrorCallBack {
        override fun onErrorType(errorType: ErrorType) {
            // postValue is used because the paging source may call this callback off the main
            // thread.
            this@PhotoListingViewModel.errorType.postValue(errorType)
        }
    }

    @SuppressLint("CheckResult")
    fun fetchPhotoListingApi(
        url: String,
        id: Int,
        remoteData: Menus?
    ): Flowable<PagingData<PhotoListVS>> {
        // Pages hold 30 items, the next page is requested when the list is within one item of the
        // loaded end, and placeholders are enabled. The Flowable is cold, so nothing loads until a
        // caller subscribes.
        return Pager(
            config = PagingConfig(
                pageSize = 30, prefetchDistance = 1,
                enablePlaceholders = true
            ),
            // A new paging source for every load, as the paging library needs after invalidation
            pagingSourceFactory = { PhotoListPagingViewSource(url,id,
                repository,errorCallBack,remoteData) }
        ).flowable
    }

    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        val liveData = MutableLiveData<Long>()
        // The returned LiveData starts empty and gets the Long the DAO emits. doOnError only logs,
        // and the error handler then sets 0L as the failure marker.
        disposable = mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark)
            .subscribeOn(Schedulers.io()).doOnError {
                Log.e("Error", "on error " + it.localizedMessage)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                liveData.value = it
            }, {
                liveData.value = 0L
            })
        return liveData
    }
    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val liveData = MutableLiveData<Long>()
        // Uses the same threading and 0L-on-failure pattern as insertBookmarkData.
        disposable = mireVanDataBase.saveContent().insertSaveContent(savedContent)
            .subscribeOn(Schedulers.io()).doOnError {
                Log.e("Error", "on error " + it.localizedMessage)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                liveData.value = it
            }, {
                liveData.value = 0L
            })
        return liveData
    }
    fun insertPhotoDetails(photo: PhotoDetailEntity): MutableLiveData<Long> {
        val liveData = MutableLiveData<Long>()
        // Uses the same pattern again, applied to the photo details table.
        disposable = mireVanDataBase.photoDetailsDao().insert(photo)
            .subscribeOn(Schedulers.io()).doOnError {
                Log.e("Error", "on error " + it.localizedMessage)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                liveData.value = it
            }, {
                liveData.value = 0L
            })
        return liveData
    }
    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any pending writes, so their LiveData never receive a value.
        disposables.dispose()
    }
    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long>{
        val liveData = MutableLiveData<Long>()
        // A null sId throws here, on the calling thread, before any subscription is made.
        disposable=mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!)
            .subscribeOn(Schedulers.io())
            .doOnError {
                Log.e("Error","on error "+it.localizedMessage)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success always reports 1L, whatever the DAO emits, and failure reports 0L.
                liveData.value = 1L
            },{
                liveData.value = 0L
            })
        return liveData
    }
}
