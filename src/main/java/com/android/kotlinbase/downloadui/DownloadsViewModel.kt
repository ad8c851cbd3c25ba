/*
 * Serves the downloads screen with saved content, bookmarks and refreshed article details. Most
 * calls start a database or repository stream and return a new MutableLiveData that the stream
 * fills later. Database streams run on the io scheduler and deliver on the main thread, so
 * LiveData values are set there. Each subscription goes through the disposable setter into one
 * CompositeDisposable, which onCleared disposes. A few methods call the DAO directly and return on
 * the caller's thread.
 */
package com.android.kotlinbase.downloadui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.DataNode
import com.android.kotlinbase.articlerevamp.repository.ArticleRepository
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

class DownloadsViewModel(
    private val mireVanDataBase: MireVanDataBase,
    private val articleRepository: ArticleRepository
) : BaseViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Each subscription stored here is also kept in disposables, so onCleared disposes all of them.
     */
    private var disposable: Disposable = Disposables.empty()
        set(value) {
            // A new assignment does not dispose the previous subscription; earlier ones stay in
            // disposables until they finish or the view model is cleared.
            field = value
            disposables.add(value)
        }
    /**
     * Each call builds its own LiveData. On error the list it already holds is emptied in place;
     * if no result has arrived yet, value is null and nothing changes.
     */
    fun getData(type: String): MutableLiveData<MutableList<SavedContent>> {
        val data = MutableLiveData<MutableList<SavedContent>>()
        disposable = mireVanDataBase.saveContent()
            .getSaveContentParent(type)
            .subscribeOn(Schedulers.io())
            .doOnError { error ->
                Log.e(
                    "Error",
                    "on error " + error.localizedMessage
                )
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> data.value = result.toMutableList() },
                { data.value?.clear() })

        return data
    }

    /**
     * Runs the query on the caller's thread with no scheduler, so the caller picks the thread.
     */
    fun getResponseData(sId: String): ArticleDetail? {
        return mireVanDataBase.articleDao().getArticleOldData(sId)
    }

    /**
     * Success posts the Long that the insert emits, and failure posts 0L, so observers treat 0L as
     * a failed insert.
     */
    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        disposable = mireVanDataBase.bookMarkDao()
            .insertBookmarkData(bookmark)
            .subscribeOn(Schedulers.io())
            .doOnError { error ->
                Log.e(
                    "Error",
                    "on error " + error.localizedMessage
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> data.value = result },
                { data.value = 0L })

        return data
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite stops every stream started by this view model and drops any
        // later LiveData updates.
        disposables.dispose()
    }

    /**
     * The sId!! check throws NullPointerException at the call itself, before any stream starts.
     * Observers get 1L on success and 0L on failure.
     */
    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        disposable = mireVanDataBase.bookMarkDao()
            .deleteBookmarkData(bookmark.sId!!)
            .subscribeOn(Schedulers.io())
            .doOnError { error ->
                Log.e(
                    "Error",
                    "on error " + error.localizedMessage
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data.value = 1L },
                { data.value = 0L })

        return data
    }

    /**
     * As with removeBookmark, a null sId throws at once; otherwise this posts 1L or 0L.
     */
    fun removeDownlad(downlad: SavedContent): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        disposable = mireVanDataBase.saveContent()
            .deleteSavedContentData(downlad.sId!!)
            .subscribeOn(Schedulers.io())
            .doOnError { error ->
                Log.e(
                    "Error",
                    "on error " + error.localizedMessage
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data.value = 1L },
                { data.value = 0L })

        return data
    }

    /**
     * After the typed rows are deleted, the success callback also deletes all articles through
     * articleDao. This runs on the main thread, before 1L is posted.
     */
    fun removeType(type: String): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        disposable = mireVanDataBase.saveContent()
            .deleteSavedContentType(type)
            .subscribeOn(Schedulers.io())
            .doOnError { error ->
                Log.e(
                    "Error",
                    "on error " + error.localizedMessage
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mireVanDataBase.articleDao().deleteAllArticles(); data.value = 1L },
                { data.value = 0L })

        return data
    }

    /**
     * No subscribeOn or observeOn is applied here, so the threads used depend on the stream that
     * getNewArticleDetails returns.
     */
    fun fetchArticleDetails(
        url: String,
        id: Int
    ): MutableLiveData<ArticleDataModel> {
        var data = MutableLiveData<ArticleDataModel>()

        val requestListener = articleRepository.getNewArticleDetails(url, id)

        disposable = requestListener.subscribe(
            { articleDetails ->
                data.value = articleDetails
            },
            {
                // A failure gives a model without data, so the caller opens the story without updating
                // its saved copy.
                data.value = ArticleDataModel(null, null, null, null, null)
            })

        return data
    }

    /**
     * A null sId becomes the text "null" through toString, and the existence check runs with that
     * text.
     */
    fun checkIfProperContent(sId: String?): Boolean {
        return mireVanDataBase.articleDao().isStoryExist(sId.toString())
    }

    fun updateStory(sId: String, desc: DataNode) {
        // Serializes desc to JSON with a new Gson and stores it under sId. This runs synchronously
        // on the caller's thread.
        mireVanDataBase.articleDao().updateArticleDetails(sId, Gson().toJson(desc))
    }


}
