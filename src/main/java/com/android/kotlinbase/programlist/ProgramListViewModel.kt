/*
 * Backs a program list screen. fetchProgramApi exposes paged VideoListingVS items as an RxJava
 * Flowable, and three database helpers insert or delete bookmarks and saved content. Paging errors
 * reach observers through the errorType LiveData via errorCallBack. Each database helper returns a
 * new LiveData that receives its single result on the main thread.
 */
package com.android.kotlinbase.programlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.programlist.api.repository.ProgramRepository
import com.android.kotlinbase.programlist.api.viewstates.VideoListingVS
import com.android.kotlinbase.programlist.data.ProgramPagingSource
import com.android.kotlinbase.remoteconfig.model.Menus
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

class ProgramListViewModel(private val repository: ProgramRepository, private val mireVanDataBase: MireVanDataBase) :
    BaseViewModel() {

    /**
     * Holds only the most recent database subscription, because each helper call overwrites it.
     */
    private var disposable: Disposable = Disposables.empty()
    var errorType = MutableLiveData<ErrorType>()
    private val errorCallBack = object : ErrorCallBack {
        override fun onErrorType(type: ErrorType) {
            // Uses postValue, not setValue, so this callback may be invoked from a background
            // thread.
            errorType.postValue(type)
        }
    }
    /**
     * Assigned in fetchProgramApi, so reading it before the first call throws.
     */
    lateinit var programPagingSource: ProgramPagingSource

    fun fetchProgramApi(url: String, menu: Menus, id:String): Flowable<PagingData<VideoListingVS>> {
        // This first instance is replaced once Paging calls the factory below. The factory builds
        // a new source on each invalidation and stores it here, so the field follows the newest
        // source.
        programPagingSource = ProgramPagingSource(repository, url, id, errorCallBack, menu)

        return Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 1,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                ProgramPagingSource(repository, url, id, errorCallBack, menu).also { programPagingSource = it }
            }
        ).flowable
    }

    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        val response = MutableLiveData<Long>()
        disposable = mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                response.value = it
            }, {
                // Any failure reports 0, so an observer cannot tell an error from a returned value
                // of 0.
                response.value = 0
            })
        return response
    }

    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val response = MutableLiveData<Long>()
        disposable = mireVanDataBase.saveContent().insertSaveContent(savedContent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                response.value = it
            }, {
                response.value = 0
            })
        return response
    }

    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val response = MutableLiveData<Long>()
        // Needs a non-null sId. A completed delete always reports 1, whatever was removed, and a
        // failure reports 0.
        disposable = mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                response.value = 1
            }, {
                response.value = 0
            })
        return response
    }
}
