/*
 * Backs a session news list screen: it builds a paged stream of session items and offers one-shot
 * fetches of widget, article, live blog, sports, election and photo data, plus local inserts and
 * deletes through the database DAOs. The paging source reports categories and errors back through
 * two listener objects that post into shared LiveData fields. Every other method returns a fresh
 * MutableLiveData for the caller to observe, and stores its subscription in the single disposable
 * field that onCleared disposes. widgetList should be set before fetchSessionApi or
 * fetchLoveBlogContent run, since both read it.
 */
package com.android.kotlinbase.sessionlanding

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.ElectionBFWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState
import com.android.kotlinbase.home.api.viewstate.ElectionKCWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionWidgetViewState
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.home.api.viewstate.WidgetTypeVS
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository
import com.android.kotlinbase.sessionlanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.android.kotlinbase.sessionlanding.data.CategoryListener
import com.android.kotlinbase.sessionlanding.data.SessionPagingSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class NewsListViewModel(
    private val repository: SessionRepository,
    private val mireVanDataBase: MireVanDataBase
) : BaseViewModel() {

    /**
     * Reassigned each time the pager factory builds a source; being lateinit, reading it before
     * the first load throws.
     */
    private lateinit var sessionPagingSource: SessionPagingSource
    /**
     * Starts as an empty disposable so onCleared can dispose it even when no fetch has run; each
     * fetch below replaces it.
     */
    private var disposable: Disposable = Disposables.empty()
    var categoryData = MutableLiveData<CategoriesViewState>()
    var errorType = MutableLiveData<ErrorType>()
    /**
     * Handed to every paging source; postValue lets the source report from any thread, and the
     * value reaches observers later on the main thread.
     */
    private val errorCallBack: ErrorCallBack = object : ErrorCallBack {
        override fun onErrorType(type: ErrorType) {
            errorType.postValue(type)
        }
    }

    /**
     * No scheduler is set here, so threading is whatever the repository stream uses; postValue
     * works from any thread. Errors are ignored, so on failure the returned LiveData never emits.
     */
    fun getWidgetsList(widgetUrl: String): MutableLiveData<ResponseState<WidgetTypeVS>> {
        val liveData = MutableLiveData<ResponseState<WidgetTypeVS>>()
        disposable = repository.getLiveBlogUrl(widgetUrl).subscribe({
            liveData.postValue(it)
        }, {})
        return liveData
    }

    /**
     * Like errorCallBack, this is passed into each paging source so category data found while
     * loading pages reaches categoryData.
     */
    private val categoryListener: CategoryListener = object : CategoryListener {
        override fun setCategoryValue(data: CategoriesViewState) {
            categoryData.postValue(data)
        }

    }
    /**
     * Each new paging source gets its own mutable copy, so later changes to this list only affect
     * sources built afterwards; a null list passes null through.
     */
    var widgetList: List<Widget>? = ArrayList()


    fun fetchSessionApi(
        url: String,
        menu: Menus
    ): Flowable<PagingData<SessionVS>> {
        // With pageSize 30 and prefetchDistance 1, the next page is requested only when the list
        // is within one item of the loaded edge. The factory runs again after each invalidation,
        // and the flowable emits a new PagingData for every generation.
        return Pager(
            PagingConfig(
                // Count of items in one page
                pageSize = 30,
                enablePlaceholders = true,
                prefetchDistance = 1
            )
        ) {
            // A new paging source for every load, as the paging library needs after invalidation
            SessionPagingSource(
                repository,
                url,
                menu,
                categoryListener,
                errorCallBack,
                widgetList?.toMutableList()
            ).also { sessionPagingSource = it }
        }.flowable

    }


    /**
     * setValue is used, so the repository stream must deliver on the main thread or LiveData
     * throws; errors are ignored and leave the LiveData empty.
     */
    fun fetchArticleDetails(
        url: String,
        id: Int
    ): MutableLiveData<ArticleDataModel> {
        val liveData = MutableLiveData<ArticleDataModel>()
        disposable = repository.getArticleDetails(url, id).subscribe({
            liveData.value = it
        }, {})
        return liveData
    }

    /**
     * Uses the first widget whose type is "blog_highlight". If there is none, or its URL is blank
     * or null, nothing is subscribed and the LiveData never emits. Only Success states are
     * forwarded, while errors become UNKNOWN_ERROR.
     */
    fun fetchLoveBlogContent(): MutableLiveData<ResponseState<LiveUpdatesVS>> {
        val liveData = MutableLiveData<ResponseState<LiveUpdatesVS>>()
        val blogUrl = widgetList?.find { it.widgetType == "blog_highlight" }?.widgetUrl
        if (!blogUrl.isNullOrBlank()) {
            disposable = repository.getLiveBlogDetails(blogUrl).subscribe({
                if (it is ResponseState.Success) {
                    // The widget is searched again when the response arrives, so the title comes
                    // from widgetList as it is at that moment and replaces the title in the
                    // response.
                    it.response.title =
                        widgetList!!.first { widget -> widget.widgetType == "blog_highlight" }.title.toString()
                    liveData.value = it
                }
            }, {
                liveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
            })
        }
        return liveData

    }

    /**
     * Errors are dropped here, so a failed request leaves the LiveData with no value.
     */
    fun fetchPointsTableParentData(url: String): MutableLiveData<ResponseState<PointsTableViewState>> {
        val liveData = MutableLiveData<ResponseState<PointsTableViewState>>()
        disposable = repository.getPointTableWidgetData(url).subscribe(
            {
                liveData.value = it
            }, {

            }
        )
        return liveData
    }

    /**
     * Same pattern as the points table: success is set on the main thread, and failures emit
     * nothing.
     */
    fun fetchScoreCardParentData(url: String): MutableLiveData<ResponseState<ScoreCardViewState>> {
        val liveData = MutableLiveData<ResponseState<ScoreCardViewState>>()
        disposable = repository.getScoreCardWidgetData(url).subscribe(
            {
                liveData.value = it
            }, {

            }
        )
        return liveData
    }


    /**
     * Failures are only logged, and only when the throwable has a message; observers receive
     * nothing.
     */
    fun fetchElectionBFParentData(url: String): MutableLiveData<ResponseState<ElectionBFWidgetViewState>> {
        val liveData = MutableLiveData<ResponseState<ElectionBFWidgetViewState>>()
        disposable = repository.getElectionBFParentData(url).subscribe(
            {
                liveData.value = it
            },
            {
                it.message?.let { it1 -> Log.e("ERROR", it1) }
            }
        )
        return liveData
    }

    /**
     * Same as the BF fetch: success is forwarded, and errors are only logged.
     */
    fun fetchElectionKCParentData(url: String): MutableLiveData<ResponseState<ElectionKCWidgetViewState>> {
        val liveData = MutableLiveData<ResponseState<ElectionKCWidgetViewState>>()
        disposable = repository.getElectionKCParentData(url).subscribe(
            {
                liveData.value = it
            },
            { it.message?.let { it1 -> Log.e("ERROR", it1) } }
        )
        return liveData
    }

    /**
     * Unlike the other election fetches, a failure reaches observers as ResponseState.Error with
     * UNKNOWN_ERROR.
     */
    fun fetchElectionParentData(url: String): MutableLiveData<ResponseState<ElectionWidgetViewState>> {
        val liveData = MutableLiveData<ResponseState<ElectionWidgetViewState>>()
        disposable = repository.getElectionParentData(url).subscribe(
            {
                liveData.value = it
            },
            {
                liveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
            }
        )
        return liveData
    }

    /**
     * Failures are swallowed without logging.
     */
    fun fetchElectionExitPollParentData(url: String): MutableLiveData<ResponseState<ElectionExitPollViewState>> {
        val liveData = MutableLiveData<ResponseState<ElectionExitPollViewState>>()
        disposable = repository.getElectionExitPollData(url).subscribe(
            {
                liveData.value = it
            },
            {
            }
        )
        return liveData
    }

    /**
     * Success is set directly; a failed request leaves the LiveData empty.
     */
    fun fetchPhotoDetailApi(url: String, id: Int): MutableLiveData<PhotoDetailApiModel> {
        val liveData = MutableLiveData<PhotoDetailApiModel>()
        disposable = repository.getPhotoDetails(url, id).subscribe({
            liveData.value = it
        }, {})
        return liveData
    }



    /**
     * The insert runs on the io scheduler and its result is observed on the main thread, which
     * keeps setValue legal. doOnError logs first, then the error handler sets 0, so observers get
     * either the Long the DAO emits or 0 on failure. The three inserts that follow use the same
     * pattern.
     */
    fun insertArticleDetails(article: ArticleDetail): MutableLiveData<Long> {
        var liveData = MutableLiveData<Long>()
        disposable =
            mireVanDataBase.articleDao().insertData(article).subscribeOn(Schedulers.io())
                .doOnError { error ->
                    android.util.Log.e("Error", "on error ${error.localizedMessage}")

                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    liveData.value = result
                }, { liveData.value = 0 })


        return liveData
    }

    /**
     * Same flow as insertArticleDetails, against the bookmark DAO.
     */
    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        var liveData = MutableLiveData<Long>()
        disposable =
            mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark).subscribeOn(Schedulers.io())
                .doOnError { error ->
                    android.util.Log.e("Error", "on error ${error.localizedMessage}")

                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    liveData.value = result
                }, { liveData.value = 0 })


        return liveData
    }

    /**
     * Same flow, against the saved content DAO; 0 again signals failure.
     */
    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        var liveData = MutableLiveData<Long>()
        disposable =
            mireVanDataBase.saveContent().insertSaveContent(savedContent).subscribeOn(Schedulers.io())
                .doOnError { error ->
                    android.util.Log.e("Error", "on error ${error.localizedMessage}")

                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    liveData.value = result
                }, { liveData.value = 0 })


        return liveData
    }
    /**
     * Same flow, against the photo details DAO.
     */
    fun insertPhotoDetails(photo: PhotoDetailEntity): MutableLiveData<Long> {
        var liveData = MutableLiveData<Long>()
        disposable =
            mireVanDataBase.photoDetailsDao().insert(photo).subscribeOn(Schedulers.io())
                .doOnError { error ->
                    android.util.Log.e("Error", "on error ${error.localizedMessage}")

                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    liveData.value = result
                }, { liveData.value = 0 })


        return liveData
    }


    /**
     * Disposes whatever subscription the field holds when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * bookmark.sId!! throws before any subscription when sId is null. Whatever the DAO emits is
     * ignored: observers get 1 on success and 0 on error.
     */
    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        var liveData = MutableLiveData<Long>()
        disposable =
            mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!)
                .subscribeOn(Schedulers.io())
                .doOnError { error ->
                    android.util.Log.e("Error", "on error ${error.localizedMessage}")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    liveData.value = 1
                }, { liveData.value = 0 })


        return liveData
    }

    /**
     * Only stored here for callers; nothing in this class reads it.
     */
    var homeMenuRemoteData: Menus? = null

}
