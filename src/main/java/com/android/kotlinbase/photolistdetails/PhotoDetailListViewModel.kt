/*
 * Writes bookmarks, saved content and photo details to the local database, and holds the photo
 * list passed to initiateList. Each write method subscribes on the io scheduler and delivers on
 * the main thread. It reports its result through a fresh LiveData: the emitted value on success,
 * or 0 on error. Every subscription goes into one CompositeDisposable, which onCleared disposes so
 * that pending writes stop delivering.
 */
package com.android.kotlinbase.photolistdetails

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.photolisting.api.repository.PhotoListRepository
import com.android.kotlinbase.photolisting.api.viewstates.PhotosList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

class PhotoDetailListViewModel(private val repository: PhotoListRepository,
                               private val mireVanDataBase: MireVanDataBase) : BaseViewModel() {
    /**
     * Holds the most recent subscription; every subscription is also kept in disposables, which
     * onCleared disposes.
     */
    private var disposable: Disposable = Disposables.empty()
    private val disposables = CompositeDisposable()

    val photoList = MutableLiveData<List<PhotosList>>()

    fun initiateList(list: List<PhotosList>) {
        // postValue may be called from any thread. If it is called twice before the main thread
        // runs, only the last list is delivered.
        photoList.postValue(list)

    }

    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        // A new LiveData per call means each caller observes only this insert. It stays empty
        // until the database answers.
        val insertResponse = MutableLiveData<Long>()
        disposable = mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark)
                .subscribeOn(Schedulers.io())
                .doOnError { throwable -> Log.e("Error", "on error " + throwable.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ insertBookmarkResponse -> insertResponse.value = insertBookmarkResponse }
                        ) { insertResponse.value = 0 }
        // Only this add lets onCleared cancel the work. The disposable field is overwritten on
        // every call, so it points only at the latest subscription.
        disposables.add(disposable)
        return insertResponse
    }

    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val deleteResponse = MutableLiveData<Long>()
        // sId!! throws on the calling thread before any database work if the bookmark has no sId.
        disposable = mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!)
                .subscribeOn(Schedulers.io())
                .doOnError { throwable -> Log.e("Error", "on error " + throwable.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deleteResponse.value = 1 }
                ) { deleteResponse.value = 0 }
        disposables.add(disposable)
        return deleteResponse
    }

    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val insertResponse = MutableLiveData<Long>()
        disposable = mireVanDataBase.saveContent().insertSaveContent(savedContent)
                .subscribeOn(Schedulers.io())
                .doOnError { throwable -> Log.e("Error", "on error " + throwable.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ insertBookmarkResponse -> insertResponse.value = insertBookmarkResponse }
                ) { insertResponse.value = 0 }
        disposables.add(disposable)
        return insertResponse
    }
    fun insertPhotoDetails(photo: PhotoDetailEntity): MutableLiveData<Long> {
        val insertResponse = MutableLiveData<Long>()
        disposable = mireVanDataBase.photoDetailsDao().insert(photo)
                .subscribeOn(Schedulers.io())
                .doOnError { throwable -> Log.e("Error", "on error " + throwable.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ insertBookmarkResponse -> insertResponse.value = insertBookmarkResponse }
                ) { insertResponse.value = 0 }
        disposables.add(disposable)
        return insertResponse
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite also disposes anything added to it later, so a write started
        // after clearing is cancelled at once and never sets its LiveData.
        disposables.dispose()
    }
}
