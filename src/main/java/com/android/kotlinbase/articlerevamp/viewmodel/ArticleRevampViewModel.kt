/*
 * Holds the article screen's data operations: it fetches article details, text-to-speech data,
 * widgets, reactions and polls through the repository, and saves or deletes articles, downloads
 * and bookmarks through the database DAOs. Each call builds a fresh LiveData, subscribes to one
 * repository or DAO stream, and returns the LiveData right away, so the caller observes the result
 * when it arrives. The DAO writes run on the io scheduler and deliver on the main thread, and a
 * failed write is reported as 0. Story images are queued for the resource download service, and a
 * callback reports the outcome.
 */
package com.android.kotlinbase.articlerevamp.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.article.api.viewStates.Description
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.articlerevamp.api.model.ArticleTtsModel
import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.articlerevamp.repository.ArticleRepository
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.download.ArticleResourcesDownloadService
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class ArticleRevampViewModel(private val articleRepository: ArticleRepository,
                             private val mireVanDataBase: MireVanDataBase)
    : BaseViewModel() {


    /**
     * Every method below overwrites this with its newest subscription, so it only ever refers to
     * the most recent call; earlier subscriptions are no longer held here.
     */
    var disposable: Disposable = Disposables.empty()


    /**
     * Passes the repository's ResponseState through unchanged; any thrown error becomes
     * UNKNOWN_ERROR, so observers always get either the repository's state or that error.
     */
    fun fetchArticleDetails(url: String, id: Int): MutableLiveData<ResponseState<List<ArticleDetailsVs>>> {
        val notificationLiveData = MutableLiveData<ResponseState<List<ArticleDetailsVs>>>()
        disposable = articleRepository.getArticleDetails(url, id).subscribe({

            notificationLiveData.value = it

        }, {
            notificationLiveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)

        })
        return notificationLiveData
    }

    /**
     * Only a successful result is posted; on error the returned LiveData keeps no value.
     */
    fun fetchTts(url: String, id: Int): MutableLiveData<ArticleTtsModel> {
        val articleTtsModel = MutableLiveData<ArticleTtsModel>()
        disposable = articleRepository.getArticleTts(url, id).subscribe({
            articleTtsModel.value = it
        }, {

        })
        return articleTtsModel
    }


    fun getWidgetsList(widgetUrl: String): MutableLiveData<ResponseState<WidgetTypeVS>> {
        val liveBlogUrl = MutableLiveData<ResponseState<WidgetTypeVS>>()
        // postValue lets the result be delivered from whatever thread the repository stream emits
        // on.
        disposable = articleRepository.getWidgetUrl(widgetUrl).subscribe({ widgetsUrlVS ->
            liveBlogUrl.postValue(widgetsUrlVS)
        }, { t: Throwable ->
            liveBlogUrl.postValue(ResponseState.Error(ErrorType.UNKNOWN_ERROR))
        })

        return liveBlogUrl
    }


    fun fetchArticleData(url: String, id: Int): MutableLiveData<ArticleDataModel> {
        val notificationLiveData = MutableLiveData<ArticleDataModel>()
        // Only the success consumer is given, so nothing here handles an error.
        disposable = articleRepository.getArticleData(url, id).subscribe({
            notificationLiveData.value = it
        })
        return notificationLiveData
    }

    fun fetchReactionData(url: String, id: String): MutableLiveData<ReactionData> {
        val notificationLiveData = MutableLiveData<ReactionData>()
        // The request is moved to the io scheduler; a failure is only logged and leaves the
        // LiveData empty.
        disposable = articleRepository.getReactionAPI(url, id).subscribeOn(Schedulers.io()).subscribe({
            notificationLiveData.value = it
        }, {
            Log.e("fetchReactionData", "Error: $it")
        })
        return notificationLiveData
    }

    /**
     * Each reaction count is passed to the repository in the same order it is received here,
     * together with the content type and ppid.
     */
    fun postReactionData(url: String, haha: Int, angry: Int, sad: Int, shocked: Int,
                         heart: Int, like: Int, heartEyes: Int, contentMetaType: String,
                         ppid: String): MutableLiveData<ReactionModel> {
        val notificationLiveData = MutableLiveData<ReactionModel>()
        disposable = articleRepository.postReactionAPI(url, haha, angry, sad, shocked,
                heart, like, heartEyes, contentMetaType, ppid).subscribeOn(Schedulers.io())
                .subscribe({
                    notificationLiveData.value = it
                }, {
                    Log.e("fetchReactionData11", "Error: $it")
                })
        return notificationLiveData
    }

    fun insertArticleDetails(article: ArticleDetail): MutableLiveData<Long?> {
        val livedata = MutableLiveData<Long?>()
        // The DAO insert runs on io and the result is observed on the main thread, so setting
        // value directly is allowed; doOnError logs first, then the error consumer still runs.
        disposable = mireVanDataBase.articleDao().insertData(article).
                subscribeOn(Schedulers.io()).
                doOnError { error ->
                    Log.e("Error", "on error " + error.localizedMessage)
                }.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { t ->
                            livedata.value = t
                        },
                        {
                            // Failure is reported as 0, so observers cannot tell it apart from an
                            // insert that returned 0.
                            livedata.value = 0
                        }
                )

        return livedata
    }

    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long?> {
        val savedContentliveData = MutableLiveData<Long?>()
        // Same pattern as insertArticleDetails, but writes to the saved-content table.
        disposable = mireVanDataBase.saveContent().insertSaveContent(savedContent).
                subscribeOn(Schedulers.io()).
                doOnError { error ->
                    Log.e("Error", "on error " + error.localizedMessage)
                }.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { t ->
                            savedContentliveData.value = t
                        },
                        {
                            savedContentliveData.value = 0
                        }
                )

        return savedContentliveData
    }

    fun removeDownlad(downlad: SavedContent): MutableLiveData<Long?> {
        val removeLiveData = MutableLiveData<Long?>()
        // sId must be non-null, because the !! throws before any query is built.
        disposable = mireVanDataBase.saveContent().deleteSavedContentData(downlad.sId!!).
                subscribeOn(Schedulers.io()).
                doOnError { error ->
                    Log.e("Error", "on error " + error.localizedMessage)
                }.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { _ ->
                            removeLiveData.value = 1
                        },
                        {
                            removeLiveData.value = 0
                        }
                )

        return removeLiveData
    }

    fun checkIfStoryIsDownloaded(id: String): Boolean {
        // This runs the DAO query on the calling thread and returns its answer directly.
        return mireVanDataBase.articleDao().isStoryExist(id)
    }


    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long?> {
        val liveDataBookMarkData = MutableLiveData<Long?>()
        disposable = mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark).
                subscribeOn(Schedulers.io()).
                doOnError { error ->
                    Log.e("Error", "on error " + error.localizedMessage)
                }.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { t ->
                            liveDataBookMarkData.value = t
                        },
                        {
                            liveDataBookMarkData.value = 0
                        }
                )

        return liveDataBookMarkData
    }

    fun fetchArticleDetailsFromDB(id: String): MutableLiveData<List<ArticleDetailsVs>?> {
        val getArticleDetailsLiveData = MutableLiveData<List<ArticleDetailsVs>?>()
        // On error the message is only logged, so the LiveData stays without a value.
        disposable = articleRepository.getArticleDetailsFromDB(mireVanDataBase, id).subscribe({

            getArticleDetailsLiveData.value = it

        }, {
            Log.e("ArticleDebug","error "+it.localizedMessage)
        })
        return getArticleDetailsLiveData
    }

    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long?> {
        val removeBookMarkLiveData = MutableLiveData<Long?>()
        // As with removeDownlad, sId must be non-null, and the observer gets 1 for completion or 0
        // for error.
        disposable = mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!).
                subscribeOn(Schedulers.io()).
                doOnError { error ->
                    Log.e("Error", "on error " + error.localizedMessage)
                }.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { _ ->
                            removeBookMarkLiveData.value = 1
                        },
                        {
                            removeBookMarkLiveData.value = 0
                        }
                )

        return removeBookMarkLiveData
    }

    fun castPoll(url: String, articleId: String?, isLiked: Boolean):
            MutableLiveData<ResponseState<ArticlePollsModel>> {
        val like: String
        val dislike: String
        // The poll is sent as a pair of string flags, so isLiked = true sends like "1", dislike
        // "0", and false sends the reverse.
        if(isLiked){
            like="1"
            dislike="0"
        }else{
            like="0"
            dislike="1"
        }
        val pollsModel = MutableLiveData<ResponseState<ArticlePollsModel>>()
        // articleId must be non-null, or the !! throws before any request is made.
        val observable = articleRepository.castPoll(url, articleId!!,like,dislike)

        disposable = observable.subscribe({
           pollsModel.value = ResponseState.Success(it)
        }, {
            // Every failure is mapped to INTERNET_ERROR, whatever its real cause.
            pollsModel.value = ResponseState.Error(ErrorType.INTERNET_ERROR)
        })
        return pollsModel
    }

    /**
     * downloadImages calls exactly one of these methods on each call.
     */
    interface downloadCallback {
        fun onSuccess()
        fun onFail()
        fun alreadyDownloaded()
    }

    /**
     * Queues the images of a story row (its large image, or the img sources in its HTML) with the
     * resource download service, which saves them in the stories folder as <sId>/<sId>N.jpg.
     */
    fun downloadImages(item: ArticleDetailsVs, callback: downloadCallback) {
        // A LargeImage gives its single image URL, and a Description yields every img src in its
        // HTML; for example, desc "<p><img class='a' src='x.jpg'></p>" gives ["x.jpg"]. Any other
        // row type fails at once.
        val (id, urls) = when (item) {
            is LargeImage -> item.sId to listOf(item.largeImage)
            is Description -> item.sId to Regex("<img[^>]+src=[\"']([^\"']+)").findAll(item.desc)
                .map { it.groupValues[1] }.toList()
            else -> return callback.onFail()
        }
        val context = AajTakApplication.appContext
        // The target folder is the stories media folder plus the row's sId, so each story gets its
        // own subfolder.
        val folder = File(UtilClass().createMediaFolder(context, context.getString(R.string.stories)), id)
        when {
            // list() returns null when the folder does not exist, and that counts as not
            // downloaded; any existing file, even from a partial download, counts as already
            // downloaded.
            folder.list()?.isNotEmpty() == true -> callback.alreadyDownloaded()
            // This fails only when no URL is valid, and an empty list fails too; if at least one
            // URL passes, every URL, invalid ones included, is still sent to the service.
            urls.none { MirevanUtil.isValidUrl(it) } -> callback.onFail()
            else -> {
                // The service receives the story id and a JSON string shaped as {"images":[...]}
                // that holds the URL list in order.
                ArticleResourcesDownloadService.enqueueWork(context,
                    Intent(context, ArticleResourcesDownloadService::class.java)
                        .putExtra(ArticleResourcesDownloadService.RESOURCE_ID, id)
                        .putExtra(ArticleResourcesDownloadService.RESOURCE_OBJECT,
                            JSONObject().put("images", JSONArray(urls)).toString()))
                // This reports only that the work was queued, not that the images were saved.
                callback.onSuccess()
            }
        }
    }
}
