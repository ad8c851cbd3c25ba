/*
 * Serves the program-details screen by turning repository and database Rx streams into LiveData.
 * Each public call creates a fresh MutableLiveData, subscribes at once and returns it before any
 * result arrives, so callers must observe the returned object. Errors come back as values rather
 * than exceptions: the network calls post ResponseState.Error(UNKNOWN_ERROR), and the database
 * calls post 0. Every subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package com.android.kotlinbase.programdetails

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.programdetails.api.repository.ProgDetailRepo
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailItemViewState
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.CompositeDisposable
class ProgramDetailsViewModel(private val repository: ProgDetailRepo, private val mireVanDataBase: MireVanDataBase) : BaseViewModel() {
    /**
     * Every request overwrites this reference; each subscription is also added to disposables,
     * which onCleared disposes.
     */
    private var disposable: Disposable = Disposables.empty()
    /**
     * Owns all subscriptions; once it is disposed in onCleared, RxJava disposes anything added to
     * it later at once.
     */
    private val disposables = CompositeDisposable()
    fun fetchVideoDetailApi(url: String, id: String): MutableLiveData<ResponseState<VideoDetailItemViewState>> {
        val videoLiveData = MutableLiveData<ResponseState<VideoDetailItemViewState>>()
        val dispose =
                repository.getProgDetails(url, id)
        // No schedulers are applied here, so the callbacks run on whatever thread the repository's
        // stream uses; postValue copes with background threads.
        disposable = dispose.subscribe({ t ->
            run {
                videoLiveData.postValue(t)
            }
        }, {
            // The Throwable is discarded, so observers see only UNKNOWN_ERROR.
            videoLiveData.postValue(ResponseState.Error(ErrorType.UNKNOWN_ERROR))
        })
        disposables.add(disposable)
        return videoLiveData
    }


    fun fetchRelatedVideoListingApi(url: String, id: String, pageNum: Int): MutableLiveData<ResponseState<VideoDetailItemViewState>> {
        val videoLiveData = MutableLiveData<ResponseState<VideoDetailItemViewState>>()
        // Same flow as fetchVideoDetailApi, with pageNum passed through to the repository.
        val dispose =
                repository.getRelatedVideoList(url, id, pageNum)
        disposable = dispose.subscribe({ t ->
            run {
                videoLiveData.postValue(t)
            }
        }, {
            videoLiveData.postValue(ResponseState.Error(ErrorType.UNKNOWN_ERROR))
        })
        disposables.add(disposable)
        return videoLiveData
    }

    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        val mutableLiveData = MutableLiveData<Long>()
        // The insert runs on the io scheduler, and its result is delivered on the main thread.
        val dispose = mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposable = dispose.subscribe({
            run {
                mutableLiveData.postValue(it)
            }
        }, {
            mutableLiveData.postValue(0)
        })
        disposables.add(disposable)
        return mutableLiveData
    }


    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val mutableLiveData = MutableLiveData<Long>()
        // sId!! throws NullPointerException before anything is subscribed when the bookmark's sId
        // is null, so callers must pass a bookmark with sId set.
        val dispose = mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposable = dispose.subscribe({
            run {
                // Success posts 1 whatever the delete emits, and failure posts 0, so observers get
                // a 1/0 outcome.
                mutableLiveData.postValue(1)
            }
        }, {
            mutableLiveData.postValue(0)
        })
        disposables.add(disposable)
        return mutableLiveData
    }

    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val mutableLiveData = MutableLiveData<Long>()
        // Uses the same io/main threading as insertBookmarkData, but with the saved-content DAO:
        // success posts the emitted Long and failure posts 0.
        val dispose = mireVanDataBase.saveContent().insertSaveContent(savedContent).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposable = dispose.subscribe({
            run {
                mutableLiveData.postValue(it)
            }
        }, {
            mutableLiveData.postValue(0)
        })
        disposables.add(disposable)
        return mutableLiveData
    }

}
