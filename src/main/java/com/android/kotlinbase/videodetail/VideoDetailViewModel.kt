/*
 * Exposes video detail, widget, reaction, bookmark and saved-content operations as LiveData for a
 * screen. Each public method creates a new MutableLiveData, starts a reactive subscription from
 * the repository or a DAO, and returns the LiveData at once, so the value arrives later. Every
 * subscription goes through the disposable setter into one CompositeDisposable, which onCleared
 * disposes. The DAO calls run on the IO scheduler and deliver on the main thread, and their
 * failures become a 0 value instead of an error state.
 */
package com.android.kotlinbase.videodetail

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import com.android.kotlinbase.videodetail.api.repository.VideoRepository
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
class VideoDetailViewModel(
    private val repository: VideoRepository,
    private val mireVanDataBase: MireVanDataBase,
) :
    BaseViewModel() {
    /**
     * Holds every subscription made by this ViewModel until onCleared disposes them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts empty; every request assigned here is also kept in disposables for onCleared.
     */
    private var disposable: Disposable = Disposables.empty()
        set(value) {
            field = value
            // Reassigning does not dispose the previous subscription, so earlier requests keep
            // running until onCleared.
            disposables.add(value)
        }

    /**
     * Any failure becomes ResponseState.Error with UNKNOWN_ERROR, so the observer always receives
     * a ResponseState and never a raw throwable.
     */
    fun fetchVideoDetailApi(url: String,id: Int): MutableLiveData<ResponseState<VideoDetailItemViewState>> {
        var videoLiveData: MutableLiveData<ResponseState<VideoDetailItemViewState>> =
            MutableLiveData()
        disposable = repository.getVideoDetail(url,id)
            .subscribe({ result -> videoLiveData.setValue(result) },
                { throwable -> videoLiveData.setValue(ResponseState.Error(ErrorType.UNKNOWN_ERROR)) })
        return videoLiveData;

    }

    /**
     * postValue lets the result be delivered from any thread. The error consumer is empty, so on
     * failure the returned LiveData never gets a value.
     */
    @SuppressLint("CheckResult")
    fun getWidgetsList(widgetUrl: String): MutableLiveData<ResponseState<WidgetTypeVS>> {
        val widgetBlogUrl: MutableLiveData<ResponseState<WidgetTypeVS>> = MutableLiveData()
        disposable = repository.getWidgetUrl(widgetUrl)
            .subscribe(
                Consumer {
                    widgetBlogUrl.postValue(it)
                }, Consumer {
                }
            )

        return widgetBlogUrl
    }


    /**
     * The LiveData receives the Long emitted by the insert, or 0 if it fails. For example, an
     * insert that emits 12 yields 12, and a failed insert logs its message in doOnError and then
     * yields 0.
     */
    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        val insertBookmarkResponse = MutableLiveData<Long>()
        // observeOn moves delivery to the main thread, which the direct value assignments below
        // require.
        disposable = mireVanDataBase.bookMarkDao()
            .insertBookmarkData(bookmark)
            .subscribeOn(Schedulers.io())
            .doOnError(Consumer { Log.e("Error", "on error " + it.localizedMessage) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                insertBookmarkResponse.value = it
            }, Consumer {
                insertBookmarkResponse.value = 0
            })
        return insertBookmarkResponse
    }

    /**
     * Works the same way as insertBookmarkData for saved content: it emits the Long from the
     * insert, or 0 after logging a failure.
     */
    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val insertDownload = MutableLiveData<Long>()
        disposable = mireVanDataBase.saveContent()
            .insertSaveContent(savedContent)
            .subscribeOn(Schedulers.io())
            .doOnError(Consumer { Log.e("Error", "on error " + it.localizedMessage) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                insertDownload.value = it
            }, Consumer {
                insertDownload.value = 0
            })
        return insertDownload
    }

    /**
     * Stops every request kept in disposables so none sets LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Errors are only logged, so on failure the returned LiveData stays empty and observers get
     * nothing.
     */
    fun fetchReactionData(
        url: String,
        id: String
    ): MutableLiveData<ReactionData>{
        var notificationLiveData: MutableLiveData<ReactionData> =
            MutableLiveData()
        disposable = repository.getReactionAPI(
            url,
            id
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                notificationLiveData.setValue(it)
            }, {
                Log.e("fetchReactionData", "Error: $it")
            })

        return notificationLiveData
    }
    /**
     * The seven reaction counts are passed to postReactionAPI by position in this order, so
     * callers must supply them in the same order. Failures are logged and leave the LiveData
     * empty.
     */
    fun postReactionData(
        url: String,
        haha: Int,
        angry: Int,
        sad: Int,
        shocked: Int,
        heart: Int,
        like: Int,
        heartEyes: Int,
        contentMetaType: String,
        ppid: String
    ): MutableLiveData<ReactionModel>{
        var notificationLiveData: MutableLiveData<ReactionModel> =
            MutableLiveData()
        disposable = repository.postReactionAPI(
            url,
            haha,
            angry,
            sad,
            shocked,
            heart,
            like,
            heartEyes,
            contentMetaType,
            ppid
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                notificationLiveData.setValue(it)

            }, {
                Log.e("fetchReactionData11", "Error: $it")
            })

        return notificationLiveData
    }

    /**
     * sId!! throws NullPointerException before any subscription if the bookmark has no sId. On
     * success the LiveData gets 1, whatever the delete itself emitted, and on error it gets 0.
     */
    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val insertBookmarkResponse = MutableLiveData<Long>()
        disposable = mireVanDataBase
            .bookMarkDao()
            .deleteBookmarkData(bookmark.sId!!)
            .subscribeOn(Schedulers.io())
            .doOnError(Consumer { Log.e("Error", "on error " + it.localizedMessage) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                insertBookmarkResponse.value = 1
            }, Consumer {
                insertBookmarkResponse.value = 0
            })
        return insertBookmarkResponse
    }

    /**
     * Mirrors removeBookmark for saved content: a null sId throws at once, success yields 1 and a
     * failure yields 0.
     */
    fun removeDownlad(downlad: SavedContent): MutableLiveData<Long> {
        val insertBookmarkResponse = MutableLiveData<Long>()
        disposable = mireVanDataBase
            .saveContent()
            .deleteSavedContentData(downlad.sId!!)
            .subscribeOn(Schedulers.io())
            .doOnError(Consumer { Log.e("Error", "on error " + it.localizedMessage) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                insertBookmarkResponse.value = 1
            }, Consumer {
                insertBookmarkResponse.value = 0
            })
        return insertBookmarkResponse
    }
}
