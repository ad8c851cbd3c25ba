/*
 * Exposes photo detail loading, offline reads and bookmark, download and photo writes to the UI as
 * LiveData, each backed by its own Rx subscription. Each public method creates a fresh
 * MutableLiveData, subscribes a repository or database stream that writes into it, stores the
 * subscription through the disposable setter, and returns the LiveData before any value arrives.
 * The database calls run on the io scheduler and deliver on the main thread. onCleared disposes
 * every subscription collected so far, and because each call returns its own LiveData, results
 * from two calls never mix.
 */
package com.android.kotlinbase.photodetail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailRepository
import com.android.kotlinbase.photodetail.api.viewstates.PhotoDetailsViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

class PhotoDetailsViewModel(
    private val repository: PhotoDetailRepository,
    private val mireVanDataBase: MireVanDataBase
) : BaseViewModel() {
    /**
     * Collects every subscription made through the disposable setter; once disposed in onCleared,
     * CompositeDisposable disposes any later addition immediately.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every call overwrites this field; each subscription is also kept in disposables, so
     * onCleared disposes all of them.
     */
    private var disposable: Disposable = Disposables.empty()
        set(value) {
            field = value
            disposables.add(value)
        }
    fun fetchPhotoDetailApi(
        url: String,
        id: Int
    ): MutableLiveData<ResponseState<PhotoDetailsViewState>> {
        val responseLiveData = MutableLiveData<ResponseState<PhotoDetailsViewState>>()
        val observable = repository.getPhotoDetails(url, id)
        // Unlike the database calls, no schedulers are set here, so the value is assigned on
        // whatever thread the repository stream emits on.
        disposable = observable.subscribe(
            { responseLiveData.value = it },
            { responseLiveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR) }
        )
        return responseLiveData
    }

    fun getOfflineData(id: String): MutableLiveData<List<PhotoDetailEntity>> {
        val responseLiveData = MutableLiveData<List<PhotoDetailEntity>>()
        // Both doOnError and the error consumer log, so one failure prints two lines and the
        // LiveData is never set.
        disposable = mireVanDataBase
            .photoDetailsDao()
            .getAllGalleryData(id)
            .subscribeOn(Schedulers.io())
            .doOnError {
                Log.e("Error", "on error ${it.localizedMessage}")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                responseLiveData.value = it
            }, {
                Log.e("Error", "on error ${it.localizedMessage}")
            })
        return responseLiveData
    }

    fun getOfflineSavedContent(id: String): MutableLiveData<SavedContent> {
        val responseLiveData = MutableLiveData<SavedContent>()
        // The error consumer is empty, so on failure observers simply never receive a
        // SavedContent.
        disposable = mireVanDataBase
            .saveContent()
            .getSaveContent(id)
            .subscribeOn(Schedulers.io())
            .doOnError {
                Log.e("Error", "on error ${it.localizedMessage}")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                responseLiveData.value = it
            }, {

            })
        return responseLiveData
    }
    /**
     * Emits the Long produced by the bookmark insert; failure emits 0, so observers can treat 0 as
     * failure.
     */
    fun insertBookmarkData(bookmark: Bookmark) : MutableLiveData<Long>{
        val responseLiveData = MutableLiveData<Long>()
        disposable = mireVanDataBase
            .bookMarkDao()
            .insertBookmarkData(bookmark)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                Log.e("Error", "on error ${it.localizedMessage}")
            }
            .subscribe({
                responseLiveData.value = it
            }, {
                responseLiveData.value = 0
            })
        return responseLiveData
    }

    /**
     * Uses the same Long convention as insertBookmarkData: the insert result on success, 0 on
     * error.
     */
    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long>{
        val responseLiveData = MutableLiveData<Long>()
        disposable = mireVanDataBase
            .saveContent()
            .insertSaveContent(savedContent)
            .subscribeOn(Schedulers.io())
            .doOnError {
                Log.e("Error", "on error ${it.localizedMessage}")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                responseLiveData.value = it
            }, {
                responseLiveData.value = 0
            })
        return responseLiveData
    }

    /**
     * Uses the same Long convention for the photo insert: 0 marks failure.
     */
    fun insertPhotoDetails(photo: PhotoDetailEntity) : MutableLiveData<Long>{
        val responseLiveData = MutableLiveData<Long>()
        disposable = mireVanDataBase
            .photoDetailsDao()
            .insert(photo)
            .subscribeOn(Schedulers.io())
            .doOnError {
                Log.e("Error", "on error ${it.localizedMessage}")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                responseLiveData.value = it
            }, {
                responseLiveData.value = 0
            })
        return responseLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite cancels any query or insert still in flight, so later results
        // never reach the returned LiveData.
        disposables.dispose()
    }

    fun removeBookmark(bookmark:Bookmark): MutableLiveData<Long> {
        val responseLiveData = MutableLiveData<Long>()
        disposable = mireVanDataBase
            .bookMarkDao()
            .deleteBookmarkData(bookmark.sId!!)
            .subscribeOn(Schedulers.io())
            .doOnError { Log.e("Error", "on error ${it.localizedMessage}") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseLiveData.value = 1 }, { responseLiveData.value = 0 })
        return responseLiveData
    }
}
