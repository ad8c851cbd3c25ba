/*
 * Backs the home screen by building the paged home feed and by turning many one-shot repository
 * and database requests into LiveData that screens observe. Each fetch or insert method creates a
 * fresh MutableLiveData, subscribes to a repository or DAO stream, posts results into it and
 * returns it. Each subscription is stored through the disposable setter, which collects it in a
 * CompositeDisposable that onCleared disposes. fetchHomeApi builds the feed from a snapshot of
 * widgetList and homeMenuRemoteData, so callers set those first; its HomePagingSource reports
 * errors and the cube widget back through errorType and cubeWidgetDetail. Splash handling
 * downloads an image with Glide, writes it to a file and records its path and time in Preferences.
 */
package com.android.kotlinbase.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.home.api.CubeWidgetCallback
import com.android.kotlinbase.home.api.model.AdsUserResponse
import com.android.kotlinbase.home.api.model.DeeplinkDataModel
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel
import com.android.kotlinbase.home.api.model.LocationModel
import com.android.kotlinbase.home.api.model.NewspressoArticleModel
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.model.WidgetDetail
import com.android.kotlinbase.home.api.repository.HomeRepository
import com.android.kotlinbase.home.api.viewstate.ElectionBFWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState
import com.android.kotlinbase.home.api.viewstate.HomeLiveTVViewState
import com.android.kotlinbase.home.api.viewstate.ElectionKCWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionVidhaansabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionWidgetViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.InteractiveViewState
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.home.api.viewstate.RecommendationStoriesViewState
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.home.api.viewstate.StateWiseWidgetDetailViewState
import com.android.kotlinbase.home.api.viewstate.VisualStoriesDetailViewState
import com.android.kotlinbase.home.api.viewstate.WidgetTypeVS
import com.android.kotlinbase.home.data.HomePagingSource
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.videolist.api.model.VideoLanding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URI

/**
 * Takes the repository for network calls and the database for article, bookmark, photo and
 * saved-content DAOs.
 */
class HomeViewModel(
    private val repository: HomeRepository,
    private val mireVanDataBase: MireVanDataBase
) : BaseViewModel() {

    /**
     * Receives the error kinds that the home paging source reports through errorCallBack.
     */
    var errorType = MutableLiveData<ErrorType>()
    /**
     * Points at the paging source created most recently. fetchHomeApi sets it, and the pager
     * factory replaces it each time the pager builds a new source.
     */
    private lateinit var homePagingSource: HomePagingSource

    /**
     * Starts as an empty disposable. Every subscription assigned here is also kept in
     * disposables, which onCleared disposes.
     */
    private val disposables = CompositeDisposable()
    /**
     * Previous subscriptions are not disposed on reassignment, so several requests can run at
     * once. After onCleared has disposed the composite, any later add disposes the new
     * subscription immediately.
     */
    private var disposable: Disposable = Disposables.empty()
        set(value) {
            disposables.add(value)
            field = value
        }
    /**
     * Handed to every HomePagingSource, so it must be set before fetchHomeApi runs.
     */
    var homeMenuRemoteData: Menus? = null
    /**
     * Nullable and empty by default. fetchHomeApi copies it for the paging source, and
     * fetchLoveBlogContent searches it for the blog_highlight widget.
     */
    var widgetList: MutableList<Widget>? = ArrayList()
    /**
     * Filled from the paging source when it delivers the cube widget, via cubeWidgetCallback.
     */
    var cubeWidgetDetail = MutableLiveData<WidgetDetail>()
    /**
     * These flags and the fragment and activity references that follow are shared state for
     * callers; nothing in this class reads them.
     */
    var isCubeLoaded = false
    var isPodcastFrag = false
    var isVideoFrag = false
    var isHomeBase = false
    var isShortVideo = false
    var isModeChanged = false
    var isLiveTvFragment = false
    var liveTVFragment: LiveTvFragment? = null
    var homeBaseFragment: HomeBaseFragment? = null

    /**
     * Suppresses the lint warning about keeping an Activity reference in this field.
     */
    @SuppressLint("StaticFieldLeak")
    var oldHomeActivity: HomeActivity? = null
    var shortVideo: ShortVideoActivity? = null


    /**
     * Uses setValue, so the paging source has to call onErrorType on the main thread.
     */
    private val errorCallBack = object : ErrorCallBack {
        override fun onErrorType(type: ErrorType) {
            errorType.setValue(type)
        }
    }


    /**
     * Uses setValue, so loadCubWidget also has to be called on the main thread.
     */
    private val cubeWidgetCallback = object : CubeWidgetCallback {
        override fun loadCubWidget(widgetDetail: WidgetDetail) {
            cubeWidgetDetail.setValue(widgetDetail)
        }
    }

    /**
     * Loads the image as a Bitmap asynchronously through Glide. When it is ready, saveImage stores
     * it and updates the splash preferences. The path that saveImage returns is not used here.
     */
    internal fun downloadImage(imageUrl: String, context: Context, remoteTime: Long) {

        Glide.with(context).asBitmap().load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    saveImage(
                        resource,
                        context,
                        getFileName(imageUrl),
                        remoteTime
                    )
                }

                // Left empty because the bitmap is not kept after onResourceReady hands it on.
                override fun onLoadCleared(drawable: Drawable?) {

                }
            })
    }

    /**
     * Strips the query and keeps the last path segment. For a URL ending in /img/pic.jpg?v=2, the
     * query v=2 is removed, leaving ...pic.jpg?. The text after the last slash is pic.jpg?, and
     * the leftover question mark is dropped to give pic.jpg. URI.create throws on a malformed URL.
     */
    private fun getFileName(url: String): String {
        val uri = URI.create(url)
        val query: String? = uri.query
        // A URL without a query string has nothing to strip
        val withoutQuery = if (query != null) url.replace(query, "") else url
        // With no slash, lastIndexOf gives -1, so substring starts at 0 and keeps the whole
        // string.
        val last: String = withoutQuery.substring(withoutQuery.lastIndexOf('/') + 1)
        return if (last.contains("?")) {
            last.replace("?", "")
        } else last
    }

    /**
     * Writes the bitmap to splash.png inside the folder that MirevanUtil.createMediaFolder returns
     * for this name. It then stores remoteTime and the file path in Preferences and returns the
     * path, or null if writing throws.
     */
    private fun saveImage(
        image: Bitmap, context: Context,
        imageName: String, remoteTime: Long
    ): String? {
        val sdIconStorageDir: String =
            MirevanUtil.createMediaFolder(context, imageName) + File.separator + "splash.png"
        val sdIconStorageDirs = File(sdIconStorageDir)
        // Any previous splash file is deleted first so the new image replaces it.
        if (sdIconStorageDirs.exists()) {
            sdIconStorageDirs.delete()
        }
        val path = sdIconStorageDirs.absolutePath

        try {
            val fos: OutputStream = FileOutputStream(sdIconStorageDirs)
            // Quality 100 keeps the highest JPEG quality.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Returning here skips the preference updates, so the stored time and path keep their
            // earlier values.
            return null
        }

        val preferences = Preferences()
        preferences.getPreference(context)
        preferences.saveDynamicSplashLastUpdatedTime(remoteTime)
        preferences.saveDynamicSplashImagePath(path)
        return path
    }


    /**
     * Like the other fetch methods, each call returns a new LiveData and starts an independent
     * request, so callers must observe the returned instance. postValue is used, so results may
     * arrive on any thread. If the request fails, nothing is posted.
     */
    fun fetchArticleDetails(url: String, id: Int): MutableLiveData<NewspressoArticleModel> {
        val _articleDetails = MutableLiveData<NewspressoArticleModel>()

        val observable = repository.getArticleDetails(url, id)
        val onNext = Consumer<NewspressoArticleModel> { _articleDetails.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = observable.subscribe(onNext, onError)
        return _articleDetails
    }

    /**
     * Runs the insert on the io scheduler and observes on the main thread. On success it posts the
     * value the DAO returns; on failure it posts 0, so observers can treat 0 as a failed insert.
     */
    fun insertArticleDetails(article: ArticleDetail): MutableLiveData<Long> {
        val _articleInsertDetails = MutableLiveData<Long>()

        val single = mireVanDataBase.articleDao()
            .insertData(article).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val mapped = single.map { it }
        val onNext = Consumer<Long> { _articleInsertDetails.postValue(it) }
        val onError = Consumer<Throwable> { _articleInsertDetails.postValue(0L) }

        disposable = mapped.subscribe(onNext, onError)
        return _articleInsertDetails
    }

    /**
     * Returns a Flowable of paged home items. Pages hold 30 items, the next load starts when 1
     * item from the edge is reached, and placeholders are enabled.
     */
    fun fetchHomeApi(url: String): Flowable<PagingData<HomePageVS>> {
        // The widget list and menus are captured now, so later changes to the fields do not reach
        // sources that the pager creates on refresh.
        val widgets = widgetList?.toMutableList()
        val menus = homeMenuRemoteData
        homePagingSource = HomePagingSource(
            repository,
            url,
            errorCallBack,
            widgetList?.toMutableList(),
            homeMenuRemoteData,
            cubeWidgetCallback
        )
        return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            PagingConfig(
                pageSize = 30,
                prefetchDistance = 1,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                HomePagingSource(repository, url, errorCallBack, widgets?.toMutableList(), menus, cubeWidgetCallback)
                    .also { homePagingSource = it }
            }
        ).flowable

    }

    /**
     * Posts only the channel list taken from the live TV view state, not the whole state.
     */
    fun fetchHomeLiveTVApi(url: String): MutableLiveData<List<Channel>> {
        val _homeTVDetails = MutableLiveData<List<Channel>>()

        val singleList = repository.getHomeLiveTVApi(url)
        val onSuccess = Consumer<HomeLiveTVViewState> { _homeTVDetails.postValue(it.liveTvChannelList) }
        val onError = Consumer<Throwable> { }

        disposable = singleList.subscribe(onSuccess, onError)
        return _homeTVDetails
    }

    fun fetchPhotoDetailApi(url: String, id: Int): MutableLiveData<PhotoDetailApiModel> {
        val _photoDetails = MutableLiveData<PhotoDetailApiModel>()

        val observable = repository.getPhotoDetails(url, id)
        val onNext = Consumer<PhotoDetailApiModel> { _photoDetails.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = observable.subscribe(onNext, onError)
        return _photoDetails
    }

    fun fetchInteractiveApi(url: String): MutableLiveData<InteractiveViewState> {
        val _interactive = MutableLiveData<InteractiveViewState>()

        val singleList = repository.getInteractivetories(url)
        val onSuccess = Consumer<InteractiveViewState> { _interactive.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = singleList.subscribe(onSuccess, onError)
        return _interactive
    }

    /**
     * Same pattern as the other fetches: the state-wise widget state is posted on success, and
     * nothing is posted on error.
     */
    fun fetchStateWiseApi(url: String): MutableLiveData<StateWiseWidgetDetailViewState> {
        val data = MutableLiveData<StateWiseWidgetDetailViewState>()
        val singleList = repository.getStateWise(url)
        val onSuccess = Consumer<StateWiseWidgetDetailViewState> {
            data.postValue(it)
        }
        val onError = Consumer<Throwable> { }

        disposable = singleList.subscribe(onSuccess, onError)

        return data

    }

    fun fetchVisualStoriesApi(url: String): MutableLiveData<VisualStoriesDetailViewState> {
        val _visualStories = MutableLiveData<VisualStoriesDetailViewState>()

        val singleList = repository.getVisualStories(url)
        val onSuccess = Consumer<VisualStoriesDetailViewState> { _visualStories.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = singleList.subscribe(onSuccess, onError)
        return _visualStories
    }

    fun fetchRecommendedApi(url: String): MutableLiveData<RecommendationStoriesViewState> {
        val _recommendDetails = MutableLiveData<RecommendationStoriesViewState>()

        val singleList = repository.getRecommendedStories(url)
        val onSuccess = Consumer<RecommendationStoriesViewState?> { _recommendDetails.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = singleList.subscribe(onSuccess, onError)
        return _recommendDetails
    }

    fun fetchShortVideoList(url: String): MutableLiveData<VideoLanding> {
        val data = MutableLiveData<VideoLanding>()
        val single = repository.getShortVideoListData(url)
        val consumer = Consumer<VideoLanding> { data.postValue(it) }

        val errorConsumer = Consumer<Throwable> { }

        disposable = single.subscribe(consumer, errorConsumer)
        return data
    }


    /**
     * The repository already wraps results in ResponseState, so success and error states both
     * reach observers through onSuccess. Errors raised by the stream itself are ignored.
     */
    fun fetchElectionLokSabhaExitPollParentData(url: String): MutableLiveData<ResponseState<ElectionLoksabhaViewState>> {
        val data = MutableLiveData<ResponseState<ElectionLoksabhaViewState>>()

        val observable = repository.getElectionLokSabhaExitPollData(url)
        val onSuccess = Consumer<ResponseState<ElectionLoksabhaViewState>> { data.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = observable.subscribe(onSuccess, onError)
        return data
    }

    fun fetchPointsTableParentData(url: String): MutableLiveData<ResponseState<PointsTableViewState>> {
        val data = MutableLiveData<ResponseState<PointsTableViewState>>()

        val observable = repository.getPointTableWidgetData(url)
        val onSuccess = Consumer<ResponseState<PointsTableViewState>> { data.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = observable.subscribe(onSuccess, onError)
        return data
    }

    fun fetchScoreCardParentData(url: String): MutableLiveData<ResponseState<ScoreCardViewState>> {
        val data = MutableLiveData<ResponseState<ScoreCardViewState>>()

        val singleList = repository.getScoreCardWidgetData(url)
        val onSuccess = Consumer<ResponseState<ScoreCardViewState>> { data.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = singleList.subscribe(onSuccess, onError)
        return data
    }

    fun fetchElectionBFParentData(url: String): MutableLiveData<ResponseState<ElectionBFWidgetViewState>> {
        val _electionBFDetails = MutableLiveData<ResponseState<ElectionBFWidgetViewState>>()

        val observable = repository.getElectionBFParentData(url)
        val onNext = Consumer<ResponseState<ElectionBFWidgetViewState>> { _electionBFDetails.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = observable.subscribe(onNext, onError)
        return _electionBFDetails
    }

    fun fetchElectionVidhaanExitPollParentData(url: String): MutableLiveData<ResponseState<ElectionVidhaansabhaViewState>> {
        val data = MutableLiveData<ResponseState<ElectionVidhaansabhaViewState>>()

        val singleList = repository.getElectionVidhaanExitPollData(url)
        val onSuccess = Consumer<ResponseState<ElectionVidhaansabhaViewState>> { data.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = singleList.subscribe(onSuccess, onError)
        return data
    }

    fun fetchElectionKCParentData(url: String): MutableLiveData<ResponseState<ElectionKCWidgetViewState>> {
        val data = MutableLiveData<ResponseState<ElectionKCWidgetViewState>>()

        val singleList = repository.getElectionKCParentData(url)
        val onSuccess = Consumer<ResponseState<ElectionKCWidgetViewState>> { data.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = singleList.subscribe(onSuccess, onError)
        return data
    }

    fun fetchElectionParentData(url: String): MutableLiveData<ResponseState<ElectionWidgetViewState>> {
        val data = MutableLiveData<ResponseState<ElectionWidgetViewState>>()

        val observable = repository.getElectionParentData(url)
        val onNext = Consumer<ResponseState<ElectionWidgetViewState>> { data.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = observable.subscribe(onNext, onError)
        return data
    }

    fun fetchElectionExitPollVidhanSabhaParentData(url: String): MutableLiveData<ResponseState<ElectionExitPollLoksabhaViewState>> {
        val data = MutableLiveData<ResponseState<ElectionExitPollLoksabhaViewState>>()

        val singleList = repository.getElectionExitPollLoksabhaData(url)
        val onSuccess = Consumer<ResponseState<ElectionExitPollLoksabhaViewState>> { data.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = singleList.subscribe(onSuccess, onError)
        return data
    }

    fun fetchElectionExitPollParentData(url: String): MutableLiveData<ResponseState<ElectionExitPollViewState>> {
        val data = MutableLiveData<ResponseState<ElectionExitPollViewState>>()

        val observable = repository.getElectionExitPollData(url)
        val onNext = Consumer<ResponseState<ElectionExitPollViewState>> { data.postValue(it) }
        val onError = Consumer<Throwable> { }

        disposable = observable.subscribe(onNext, onError)
        return data
    }

    /**
     * On error it posts null rather than staying silent, so observers must handle a null
     * DeeplinkDataModel as a failure signal.
     */
    fun fetchDeeplinkDetails(
        url: String,
        deeplinkUrl: String
    ): MutableLiveData<DeeplinkDataModel> {
        val _deeplinkDetails = MutableLiveData<DeeplinkDataModel>()

        val observable = repository.getDeeplinkChecktype(url, deeplinkUrl)
        val onNext = Consumer<DeeplinkDataModel> { _deeplinkDetails.postValue(it) }
        val onError = Consumer<Throwable> { _deeplinkDetails.postValue(null) }

        disposable = observable.subscribe(onNext, onError)
        return _deeplinkDetails
    }

    //live blog
    fun fetchLoveBlogContent(): MutableLiveData<ResponseState<LiveUpdatesVS>> {
        // The URL comes from the first widget whose type is blog_highlight. If there is no such
        // widget or its URL is blank, no request is made and the returned LiveData never gets a
        // value.
        var url: String? = null
        if (widgetList?.isNotEmpty() == true) {
            val itemsList = widgetList?.filter { widget -> widget.widgetType == "blog_highlight" }
            if (itemsList?.isNotEmpty() == true) {
                url = itemsList[0].widgetUrl
            }
        }
        val _liveBlogData = MutableLiveData<ResponseState<LiveUpdatesVS>>()
        if (!url.isNullOrBlank() && !url.isEmpty()) {
            val observable = repository.getLiveBlogDetails(url)
            val consumer = Consumer<ResponseState<LiveUpdatesVS>> {
                // On success the title of the first blog_highlight widget is copied onto the
                // response, after reading widgetList again at the time the result arrives.
                if (it is ResponseState.Success) {
                    (it.response as LiveUpdatesVS).title = widgetList!!.filter { widget -> widget.widgetType == "blog_highlight" }[0].title.toString()
                }
                _liveBlogData.postValue(it)
            }
            val onError = Consumer<Throwable> {
                // Stream errors are turned into an UNKNOWN_ERROR state so observers see one
                // failure shape.
                _liveBlogData.postValue(ResponseState.Error(ErrorType.UNKNOWN_ERROR))
            }

            disposable = observable.subscribe(consumer, onError)
        }
        return _liveBlogData
    }

    /**
     * Both the repository's own ResponseState values and stream errors, mapped to UNKNOWN_ERROR,
     * reach observers.
     */
    fun fetchInterstitialAds(url: String): MutableLiveData<ResponseState<InterstitialAdsApiModel>> {
        val data = MutableLiveData<ResponseState<InterstitialAdsApiModel>>()
        val observable = repository.fetAdData(url)
        val onNext = Consumer<ResponseState<InterstitialAdsApiModel>> { data.postValue(it) }
        val onError = Consumer<Throwable> { data.postValue(ResponseState.Error(ErrorType.UNKNOWN_ERROR)) }
        disposable = observable.subscribe(onNext, onError)
        return data
    }

    fun fetchShortVideoDetailApi(
        url: String,
        id: Int
    ): MutableLiveData<VideoDetailLanding> {
        val data = MutableLiveData<VideoDetailLanding>()
        val observable = repository.getShortVideoDetailData(url, id)
        val consumer = Consumer<VideoDetailLanding> { data.postValue(it) }
        val onError = Consumer<Throwable> { }
        disposable = observable.subscribe(consumer, onError)
        return data
    }

    /**
     * Stream errors are ignored here, so only the ResponseState values from the repository are
     * posted.
     */
    fun fetchLocationApi(url: String): MutableLiveData<ResponseState<LocationModel>> {
        val data = MutableLiveData<ResponseState<LocationModel>>()
        val observable = repository.fetLocationData(url)
        val onNext = Consumer<ResponseState<LocationModel>> { data.postValue(it) }
        val onError = Consumer<Throwable> { }
        disposable = observable.subscribe(onNext, onError)
        return data
    }

    /**
     * Stream errors become an UNKNOWN_ERROR state, just as in fetchInterstitialAds.
     */
    fun fetchVideoDetailApi(
        id: Int,
        url: String
    ): MutableLiveData<ResponseState<VideoDetailItemViewState>> {
        val data = MutableLiveData<ResponseState<VideoDetailItemViewState>>()
        val observable = repository.getVideoDetail(id, url)
        val onNext = Consumer<ResponseState<VideoDetailItemViewState>> { data.postValue(it) }
        val onError = Consumer<Throwable> { data.postValue(ResponseState.Error(ErrorType.UNKNOWN_ERROR)) }
        disposable = observable.subscribe(onNext, onError)
        return data
    }

    /**
     * Disposing the composite cancels every subscription made through the disposable setter.
     * Pending results are then no longer posted.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * The insert runs on io and results are observed on the main thread. The inserted value is
     * posted, or 0 on failure.
     */
    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        val single = mireVanDataBase.bookMarkDao()
            .insertBookmarkData(bookmark).subscribeOn(Schedulers.io())
        val mapped = single.map { it }.observeOn(AndroidSchedulers.mainThread())
        val onNext = Consumer<Long> { data.postValue(it) }
        val onError = Consumer<Throwable> { data.postValue(0L) }
        disposable = mapped.subscribe(onNext, onError)
        return data
    }

    /**
     * sId must be non-null, or the call throws before any subscription. Whatever the delete emits
     * is mapped to 1, so observers get 1 for success and 0 for failure.
     */
    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        val single = mireVanDataBase.bookMarkDao()
            .deleteBookmarkData(bookmark.sId!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val mapped = single.map { 1L }
        val onNext = Consumer<Long> { data.postValue(it) }
        val onError = Consumer<Throwable> { data.postValue(0L) }
        disposable = mapped.subscribe(onNext, onError)
        return data
    }

    /**
     * Same contract as the other inserts: the DAO result on success, 0 on failure.
     */
    fun insertPhotoDetails(photo: PhotoDetailEntity): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        val single = mireVanDataBase.photoDetailsDao().insert(photo).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val mapped = single.map { it }
        val onNext = Consumer<Long> { data.postValue(it) }
        val onError = Consumer<Throwable> { data.postValue(0L) }
        disposable = mapped.subscribe(onNext, onError)
        return data
    }

    /**
     * Posts each Long the DAO stream emits. The subscription lasts until onCleared, so later
     * emissions keep updating the LiveData, and errors post nothing.
     */
    fun getAllOfflineSavedContent(): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        val flowableList =
            mireVanDataBase.saveContent().getAllSaveContent().subscribeOn(Schedulers.io())
        // The DAO gives the count of saved items, so observers get that count rather
        // than the items themselves.
        val mapped = flowableList.map { it }.observeOn(AndroidSchedulers.mainThread())
        val onNext = Consumer<Long> { data.postValue(it) }

        val onError = Consumer<Throwable> { }
        disposable = mapped.subscribe(onNext, onError)
        return data
    }

    /**
     * Unlike the other fetches, the endpoint is fixed in code rather than passed in. Errors post
     * nothing.
     */
    fun getAdsPriceCategory(): MutableLiveData<AdsUserResponse> {
        val data = MutableLiveData<AdsUserResponse>()
        val observable =
            repository.getAdsPriceCategory("https://api.example/recengine/uaparser/getmodelprice")
        val onNext = Consumer<AdsUserResponse> { data.postValue(it) }
        val onError = Consumer<Throwable> { }
        disposable = observable.subscribe(onNext, onError)
        return data
    }

    /**
     * setValue is used instead of postValue, so the repository stream must deliver its callbacks
     * on the main thread, or LiveData throws.
     */
    fun getWidgetsList(widgetUrl: String): MutableLiveData<ResponseState<WidgetTypeVS>> {
        val data = MutableLiveData<ResponseState<WidgetTypeVS>>()
        val singleList = repository.getLiveBlogUrl(widgetUrl)
        val onSuccess = Consumer<ResponseState<WidgetTypeVS>> { data.setValue(it) }
        // A failed widget list is reported too: the home feed loads on every outcome.
        val onError = Consumer<Throwable> { data.setValue(ResponseState.Error(ErrorType.UNKNOWN_ERROR)) }
        disposable = singleList.subscribe(onSuccess, onError)
        return data
    }

    /**
     * Each successful response is handled by a new SplashContentSuccessHandler, built with the
     * context, this view model and remoteTime. Errors are ignored, and nothing is returned to the
     * caller.
     */
    fun getSplashContent(url: String, context: Context, remoteTime: Long) {
        val observable =
            repository.getSplashContent(url)
        disposable = observable.subscribe({ splashContent ->
            SplashContentSuccessHandler(context, this, remoteTime).invoke(splashContent)
        }, {
        })
    }

    /**
     * observeOn comes before map here, but the map is the identity, so observers still get the
     * inserted value, or 0 on failure.
     */
    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()

        val single = mireVanDataBase.saveContent()
            .insertSaveContent(savedContent).subscribeOn(Schedulers.io())
        val mapped = single.observeOn(AndroidSchedulers.mainThread()).map { it }
        val onNext = Consumer<Long> { data.postValue(it) }
        val onError = Consumer<Throwable> { data.postValue(0L) }
        disposable = mapped.subscribe(onNext, onError)
        return data
    }
}
