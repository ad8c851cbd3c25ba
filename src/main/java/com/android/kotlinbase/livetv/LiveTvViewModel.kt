/*
 * Turns live TV repository requests and local database writes into LiveData for the UI. Each
 * public method creates a fresh MutableLiveData, subscribes to one RxJava source, writes either
 * the emitted value or a fallback into it, and returns it at once, so callers observe a value that
 * arrives later. Every subscription is stored in the single disposable field, replacing the one
 * before, and onCleared disposes whatever that field holds at that moment. The database methods
 * run on the io scheduler and deliver on the main thread, while the network methods use the
 * repository's streams as they come.
 */
package com.android.kotlinbase.livetv

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.livetv.api.model.ConfigApiModel
import com.android.kotlinbase.livetv.api.repository.LiveTvRepository
import com.android.kotlinbase.livetv.api.viewstates.LiveTvViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LiveTvViewModel(private val repository: LiveTvRepository,
                      private val mireVanDataBase: MireVanDataBase) : BaseViewModel() {

    /**
     * Starts as an already-empty disposable so onCleared can call dispose even if no fetch ever
     * ran; each method reassigns it.
     */
    private var disposable: Disposable = Disposables.empty()


    var widgetList: MutableList<Widget> = ArrayList()


    fun fetchChannelsApi(url: String): MutableLiveData<ResponseState<LiveTvViewState>> {
        val response = MutableLiveData<ResponseState<LiveTvViewState>>()
        disposable = repository.getLiveChannel(url).subscribe(Consumer {
            response.value = it
        }, Consumer {
            response.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
        })

        return response
    }
    fun fetchConfig(url: String): MutableLiveData<ConfigApiModel> {
        val response = MutableLiveData<ConfigApiModel>()

        disposable =
            repository.getConfigs(url)
                .subscribe({
                    response.value = it
                    Log.e("callConfigUrl: ", "success" )

                }, {
                    Log.e("callConfigUrl: ", "error" )

                    // Failures are reported as a ConfigApiModel rather than an error state; a null
                    // throwable message becomes an empty string through orEmpty.
                    response.value = ConfigApiModel("error", it.message.orEmpty(), "error")
                })
        return response
    }
    fun fetchProgramsApi(url: String): MutableLiveData<ResponseState<LiveTvViewState>> {
        val response = MutableLiveData<ResponseState<LiveTvViewState>>()
        disposable = repository.getLivePrograms(url).subscribe(Consumer {
            response.value = it
        }, Consumer {
            response.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
        })

        return response
    }


    fun fetchRelativeList(url: String): MutableLiveData<ResponseState<LiveTvViewState>> {
        val response = MutableLiveData<ResponseState<LiveTvViewState>>()
        // The doOnError step only logs; the error consumer below still runs and emits the Error
        // state.
        disposable = repository.getRelatedVideos(url,0,0)
            .doOnError { Log.d("ERROR","error "+it.localizedMessage) }

            .subscribe(Consumer {
            response.value = it
        }, Consumer {
            response.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
        })

        return response
    }

    fun getWidgetsList(widgetUrl: String): MutableLiveData<ResponseState<WidgetTypeVS>> {
        val mWidgetLiveData = MutableLiveData<ResponseState<WidgetTypeVS>>()
        disposable = repository.getWidgetUrl(widgetUrl)

            .subscribe(Consumer {
                mWidgetLiveData.postValue(it)
            }, Consumer {

            })
        return mWidgetLiveData
    }
    fun insertBookmarkData(bookmark: Bookmark): MutableLiveData<Long> {
        val mLiveStatus = MutableLiveData<Long>()

        // Emits whatever Long the DAO returns, or 0 on failure, so observers must treat 0 as the
        // failure marker.
        disposable = mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Log.e("Error", "on error "+it.localizedMessage) }

            .subscribe(Consumer {
                mLiveStatus.value = it
            }, Consumer {
                mLiveStatus.value = 0
            }
            )
        return mLiveStatus
    }
    fun insertDownload(savedContent: SavedContent): MutableLiveData<Long> {
        val mLiveStatus = MutableLiveData<Long>()

        // Same flow as insertBookmarkData: DAO result on success, 0 on error.
        disposable = mireVanDataBase.saveContent().insertSaveContent(savedContent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Log.e("Error", "on error "+it.localizedMessage) }

            .subscribe(Consumer {
                mLiveStatus.value = it
            }, Consumer {
                mLiveStatus.value = 0
            }
            )
        return mLiveStatus
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes only the subscription currently held in the field.
        disposable.dispose()
    }

    fun removeBookmark(bookmark: Bookmark): MutableLiveData<Long> {
        val mLiveStatus = MutableLiveData<Long>()
        // A null sId throws at the !! before any subscription, so the caller gets the exception
        // instead of a 0 value. On success the DAO's result is ignored and 1 is emitted.
        disposable = mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Log.e("Error", "on error "+it.localizedMessage) }
            .subscribe(Consumer {
                mLiveStatus.value = 1
            }, Consumer {
                mLiveStatus.value = 0
            }
            )
        return mLiveStatus
    }
}
