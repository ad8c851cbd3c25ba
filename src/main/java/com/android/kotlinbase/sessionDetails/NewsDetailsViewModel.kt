/*
 * Serves a news or session detail screen. It builds a paged stream of SessionDetailVS items from
 * the repository and loads election, scorecard, points-table, live-blog, article and photo data on
 * demand. It also inserts or deletes saved content, bookmarks, articles and photos through the
 * database DAOs. Each loader creates a new MutableLiveData, subscribes an Rx stream, keeps that
 * subscription in the one shared disposable field and returns the LiveData for the caller to
 * observe. widgetList is read by both fetchSessionApi and fetchLoveBlogContent, so it should be
 * filled before either is called.
 */
package com.android.kotlinbase.sessionDetails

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
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.sessionDetails.api.NewsDetailsRepository
import com.android.kotlinbase.sessionDetails.api.model.AdsDataClass
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

class NewsDetailsViewModel(
    private val repository: NewsDetailsRepository,
    private val mireVanDataBase: MireVanDataBase
) : BaseViewModel() {
    /**
     * Every method that subscribes assigns its subscription here, so the field only holds the
     * reference from the most recent call.
     */
    private var disposable: Disposable
    /**
     * When null, fetchSessionApi passes null to each paging source, and fetchLoveBlogContent
     * returns a LiveData that never gets a value.
     */
    var widgetList: MutableList<Widget>? = ArrayList()
    /**
     * Assigned only inside the Pager factory, so it refers to the latest source built, and reading
     * it before the first load throws UninitializedPropertyAccessException.
     */
    private lateinit var sessionPagingSource: SessionDetailPagingSource
    var homeMenuRemoteData: Menus? = null

    init {
        // The empty placeholder lets onCleared call dispose even when no method has subscribed.
        disposable = Disposables.empty()
    }

    fun fetchSessionApi(
        id: String,
        remote: AdsDataClass,
        url: String,
        subSectionID: String
    ): Flowable<PagingData<SessionDetailVS>> {
        // With prefetchDistance 1, the next page of 30 is requested only when the UI reaches the
        // item next to the loaded edge.
        val config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 1,
            enablePlaceholders = true
        )
        // Pager calls this factory for each new generation, and each call builds a new source.
        // toMutableList() hands each source its own copy, as a source removes the widgets it places.
        return Pager(config = config, pagingSourceFactory = {
            SessionDetailPagingSource(
                repository,
                id,
                url,
                remote,
                widgetList?.toMutableList(),
                subSectionID
            ).also { sessionPagingSource = it }
        }).flowable
    }

    /**
     * The insert runs on the io scheduler and its result is delivered on the main thread, so
     * data.value may be set directly in the callbacks.
     */
    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val successData = MutableLiveData<Long>()
        disposable =
            mireVanDataBase.saveContent().insertSaveContent(savedContent)
                .subscribeOn(Schedulers.io())
                .doOnError { e -> Log.e("Error", "on error " + e.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ id ->
                    successData.value = id
                }, {
                    // 0L marks a failed insert, so observers must treat 0 as not saved; the error
                    // is logged first by doOnError.
                    successData.value = 0L
                })
        return successData
    }

    fun fetchElectionParentData(url: String): MutableLiveData<ResponseState<ElectionWidgetViewState>> {
        val data = MutableLiveData<ResponseState<ElectionWidgetViewState>>()
        // No schedulers are applied here, and LiveData.setValue only works on the main thread, so
        // this relies on the repository's stream emitting there.
        disposable = repository.getElectionParentData(url).subscribe({ viewState ->
            data.value = viewState
        }, {
            // Any thrown error becomes UNKNOWN_ERROR, so observers receive a ResponseState on both
            // success and failure.
            data.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
        })
        return data
    }

    fun fetchElectionExitPollParentData(url: String): MutableLiveData<ResponseState<ElectionExitPollViewState>> {
        val data = MutableLiveData<ResponseState<ElectionExitPollViewState>>()
        // On failure the LiveData gets no value, so observers see nothing rather than an error
        // state.
        disposable =
            repository.getElectionExitPollData(url).subscribe({ viewState ->
                data.value = viewState
            }, {

            })
        return data
    }

    fun fetchElectionBFParentData(url: String): MutableLiveData<ResponseState<ElectionBFWidgetViewState>> {
        val data = MutableLiveData<ResponseState<ElectionBFWidgetViewState>>()
        disposable =
            repository.getElectionBFParentData(url).subscribe({ viewState ->
                data.value = viewState

            }, {
                // The error is only logged, and only when it has a message; the LiveData stays
                // unset.
                it.message?.let { it1 -> Log.e("ERROR", it1) }
            })
        return data
    }

    fun fetchElectionKCParentData(url: String): MutableLiveData<ResponseState<ElectionKCWidgetViewState>> {
        val data = MutableLiveData<ResponseState<ElectionKCWidgetViewState>>()
        disposable =
            repository.getElectionKCParentData(url).subscribe({ viewState ->
                data.value = viewState

            }, {
                it.message?.let { it1 -> Log.e("ERROR", it1) }
            })
        return data
    }

    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        val succesData = MutableLiveData<Long>()
        // Follows the same pattern as insertDownload: the DAO's returned value on success, 0L on
        // any error.
        disposable = mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark)
            .subscribeOn(Schedulers.io())
            .doOnError { e -> Log.e("Error", "on error " + e.localizedMessage) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ l ->
                succesData.value = l
            }, {
                succesData.value = 0L
            })
        return succesData
    }

    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val successData = MutableLiveData<Long>()
        // sId!! throws NullPointerException before anything subscribes when the bookmark has no
        // sId. On success the value is fixed at 1L instead of being taken from the stream.
        disposable =
            mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!)
                .subscribeOn(Schedulers.io())
                .doOnError { e -> Log.e("Error", "on error " + e.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    successData.value = 1L
                }, {
                    successData.value = 0L
                })
        return successData
    }

    fun insertArticleDetails(article: ArticleDetail): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        // Reports the DAO's returned value, or 0L if the insert fails.
        disposable =
            mireVanDataBase.articleDao().insertData(article).subscribeOn(Schedulers.io())
                .doOnError { e -> Log.e("Error", "on error " + e.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ l ->
                    data.value = l
                }, {
                    data.value = 0L
                })
        return data
    }

    // Loads the live blog of the first "blog_highlight" widget and titles it with that widget's title
    fun fetchLoveBlogContent(): MutableLiveData<ResponseState<LiveUpdatesVS>> {
        val data = MutableLiveData<ResponseState<LiveUpdatesVS>>()
        // Example: for widgets [news, blog_highlight(url "u1", title "T1"), blog_highlight(url
        // "u2")] the URLs become ["u1","u2"], and only "u1" is requested. A null widgetList skips
        // the whole chain.
        this.widgetList?.filter { it.widgetType == "blog_highlight" }
            ?.map { it.widgetUrl }
            ?.also {
                val url = if (it.isNotEmpty()) {
                    it[0]
                } else null

                // A list with no blog_highlight widget, or a null or blank first URL, sends no
                // request and leaves the LiveData unset.
                if (!url.isNullOrEmpty() && url.isNotEmpty() && url.isNotBlank()) {
                    disposable =
                        repository.getLiveBlogDetails(url).subscribe({ viewState ->
                            if (viewState is ResponseState.Success) {
                                val liveUpdatesVS: LiveUpdatesVS =
                                    viewState.response
                                // The list is filtered again when the response arrives, so the
                                // current contents of widgetList decide the title; a null title
                                // becomes the string "null".
                                liveUpdatesVS.title =
                                    this.widgetList!!.filter { it1 ->
                                        it1.widgetType == "blog_highlight"
                                    }
                                        .map { k -> k.title }[0].toString()

                                // Only Success reaches observers. An Error or other state that the
                                // stream emits as a value is dropped.
                                data.value = viewState
                            }

                        }, {
                            data.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
                        })
                }
            }
        return data
    }

    fun getWidgetsList(widgetUrl: String): MutableLiveData<ResponseState<WidgetTypeVS>> {
        val data = MutableLiveData<ResponseState<WidgetTypeVS>>()
        // postValue accepts values from any thread and hands them to observers on the main thread,
        // so this method does not depend on which scheduler the repository uses.
        disposable =
            repository.getLiveBlogUrl(widgetUrl).subscribe({ responseState ->
                data.postValue(responseState)
            }, {
                data.postValue(ResponseState.Error(ErrorType.UNKNOWN_ERROR))
            })
        return data
    }


    fun fetchArticleDetails(url: String, id: Int)
            : MutableLiveData<ArticleDataModel> {
        val data = MutableLiveData<ArticleDataModel>()
        // Errors are ignored, so on failure the returned LiveData never gets a value.
        disposable = repository.getArticleDetails(url, id)
            .subscribe({ res ->
                data.value = res
            }, {

            })
        return data
    }

    fun fetchScoreCardParentData(url: String): MutableLiveData<ResponseState<ScoreCardViewState>> {
        val data = MutableLiveData<ResponseState<ScoreCardViewState>>()
        // Scorecard failures leave the LiveData unset, like the points-table loader below.
        disposable =
            repository.getScoreCardWidgetData(url).subscribe({ viewstate ->
                data.value = viewstate
            }, {

            })
        return data
    }

    fun fetchPointsTableParentData(url: String): MutableLiveData<ResponseState<PointsTableViewState>> {
        val data = MutableLiveData<ResponseState<PointsTableViewState>>()
        disposable =
            repository.getPointTableWidgetData(url).subscribe({ viewState ->
                data.value = viewState
            }, {

            })
        return data
    }

    override fun onCleared() {
        super.onCleared()
        // Only the subscription stored last is disposed; earlier ones were already replaced in the
        // field.
        disposable.dispose()
    }

    fun insertPhotoDetails(photo: PhotoDetailEntity): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        // Uses the same io-to-main pattern as the other inserts, with 0L on failure.
        disposable =
            mireVanDataBase.photoDetailsDao().insert(photo)
                .subscribeOn(Schedulers.io())
                .doOnError { e -> Log.e("Error", "on error " + e.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ l ->
                    data.value = l
                }, {
                    data.value = 0L
                })
        return data
    }

    fun fetchPhotoDetailApi(url: String, id: Int): MutableLiveData<PhotoDetailApiModel> {
        val data = MutableLiveData<PhotoDetailApiModel>()
        // As with fetchArticleDetails, a failed request leaves the LiveData unset.
        disposable = repository.getPhotoDetails(url, id)
            .subscribe({ res ->
                data.value = res
            }, {

            })
        return data
    }
}
