/*
 * Backs the bookmark screens by starting one RxJava request per call and returning a new
 * MutableLiveData that is filled when the request finishes. Requests go either to the session
 * repository for remote article and photo details or to database DAOs for bookmark reads, saves
 * and deletes. The database chains run on the IO scheduler and deliver on the main thread. Every
 * call stores its subscription in the one shared disposable field, which onCleared disposes.
 */
package com.android.kotlinbase.bookmark

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

class BookMarkVM(private val repository: SessionRepository, private val mireVanDataBase: MireVanDataBase) : BaseViewModel() {

    /**
     * Holds only the subscription from the most recent call, because each method overwrites it.
     */
    private lateinit var disposable: Disposable

    init {
        // Gives the lateinit field a value up front, so onCleared can dispose it even if no
        // request was ever made.
        disposable = Disposables.empty()
    }

    /**
     * Returns at once with an empty LiveData, and observers get the model only when the repository
     * emits. On error the failure is only logged, so the LiveData never receives a value.
     */
    fun fetchArticleDetails(url: String, id: Int): MutableLiveData<ArticleDataModel> {
        val mTextLiveData: MutableLiveData<ArticleDataModel> = MutableLiveData()
        disposable = repository.getArticleDetails(url, id)
            .subscribe({
                mTextLiveData.value = it
            }, { error -> Log.e("Error", "on error ${error.localizedMessage}") })
        return mTextLiveData
    }

    /**
     * Works the same way as fetchArticleDetails, but for photo details, and leaves the LiveData
     * unset on failure.
     */
    fun fetchPhotoDetailApi(url: String, id: Int): MutableLiveData<PhotoDetailApiModel> {
        val mPhotoDetailApiLiveDat: MutableLiveData<PhotoDetailApiModel> = MutableLiveData()
        disposable = repository.getPhotoDetails(url, id)
            .subscribe({
                mPhotoDetailApiLiveDat.value = it
            }, { error -> Log.e("Error", "on error ${error.localizedMessage}") })
        return mPhotoDetailApiLiveDat
    }

    fun getData(type: String):MutableLiveData<MutableList<Bookmark>> {
        val mParentLiveData: MutableLiveData<MutableList<Bookmark>> = MutableLiveData()
        // Each emission from the DAO replaces the LiveData value with a mutable copy of the
        // bookmark list for the given type.
        disposable= mireVanDataBase.bookMarkDao().getBookmarkParent(type).subscribeOn(Schedulers.io())
            .doOnError { error -> Log.e("Error", "on error ${error.localizedMessage}") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mParentLiveData.value = it.toMutableList() }, { mParentLiveData.value?.clear()})
        return mParentLiveData
    }

    /**
     * Observers receive the Long emitted by the DAO insert, or 0L if the insert fails, so 0 marks
     * a failure.
     */
    fun insertArticleDetails(article: ArticleDetail): MutableLiveData<Long> {
        val mInsertArticleDetails: MutableLiveData<Long> = MutableLiveData()
        disposable = mireVanDataBase.articleDao()
            .insertData(article)
            .subscribeOn(Schedulers.io())
            .doOnError { error -> Log.e("Error", "on error ${error.localizedMessage}") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mInsertArticleDetails.value = it
            },
                {
                    mInsertArticleDetails.value = 0L
                }

            )
        return mInsertArticleDetails
    }

    /**
     * Uses the same pattern as insertArticleDetails for saved content: the DAO result on success,
     * 0L on error.
     */
    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val mInsertDownload: MutableLiveData<Long> = MutableLiveData()
        disposable = mireVanDataBase.saveContent()
            .insertSaveContent(savedContent)
            .subscribeOn(Schedulers.io())
            .doOnError { error -> Log.e("Error", "on error ${error.localizedMessage}") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mInsertDownload.value = it
            },
                {
                    mInsertDownload.value = 0L
                }

            )
        return mInsertDownload
    }

    /**
     * Uses the same pattern for photo details: the DAO result on success, 0L on error.
     */
    fun insertPhotoDetails(photo: PhotoDetailEntity): MutableLiveData<Long> {
        val mInsertPhotodetails: MutableLiveData<Long> = MutableLiveData()
        disposable = mireVanDataBase.photoDetailsDao()
            .insert(photo)
            .subscribeOn(Schedulers.io())
            .doOnError { error -> Log.e("Error", "on error ${error.localizedMessage}") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mInsertPhotodetails.value = it
            },
                {
                    mInsertPhotodetails.value = 0L
                }

            )
        return mInsertPhotodetails
    }

    override fun onCleared() {
        super.onCleared()
        // Ends only the subscription the field holds at this point, which is the latest one
        // started.
        disposable.dispose()
    }

    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val removeBookmark: MutableLiveData<Long> = MutableLiveData()
        // The non-null assertion throws on the caller's thread before any subscription starts if
        // the bookmark has no sId.
        disposable = mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!)
            .subscribeOn(Schedulers.io())
            .doOnError { error -> Log.e("Error", "on error ${error.localizedMessage}") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The delete result is not passed on; any success is reported as 1L and any error
                // as 0L.
                removeBookmark.value = 1L
            },
                {
                    removeBookmark.value = 0L
                }

            )
        return removeBookmark
    }

    /**
     * Deletes every bookmark of the given type and reports 1L on success or 0L on error, like
     * removeBookmark.
     */
    fun removeType(type: String): MutableLiveData<Long> {
        val removeType: MutableLiveData<Long> = MutableLiveData()

        disposable = mireVanDataBase.bookMarkDao().deleteBookmarkType(type)
            .subscribeOn(Schedulers.io())
            .doOnError { error -> Log.e("Error", "on error ${error.localizedMessage}") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                removeType.value = 1L
            },
                {
                    removeType.value = 0L
                }

            )
        return removeType
    }


}
