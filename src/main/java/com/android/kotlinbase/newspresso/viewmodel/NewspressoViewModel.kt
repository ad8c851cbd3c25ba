/*
 * Holds the screen state for the paged item feed and for saving or removing bookmarks.
 * fetchNewspressoApi subscribes to the repository stream and pushes a success into
 * newspressoLiveData and error text into errorDetail. The bookmark methods run a database call on
 * an io thread and hand its outcome to a fresh LiveData on the main thread. Every subscription
 * goes into one CompositeDisposable, which onCleared clears.
 */
package com.android.kotlinbase.newspresso.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoVS
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.newspresso.repository.CardCountCallBack
import com.android.kotlinbase.newspresso.repository.NewspressoRepository
import io.reactivex.schedulers.Schedulers

class NewspressoViewModel(
        private val repository: NewspressoRepository,
        private val mireVanDataBase: MireVanDataBase
) : BaseViewModel() {

    /**
     * Each subscribing method overwrites this field, while the composite keeps every subscription
     * for disposal.
     */
    private var disposable: Disposable = Disposables.empty()

    private val disposables = CompositeDisposable()

    var shareData: NewspressoViewState? = null

    var errorType: MutableLiveData<ErrorType> = MutableLiveData()

    var scrollPosition: Int = 0

    /**
     * Starts as an empty string and is replaced by the count passed to cardCountCallBack.
     */
    var totalCardCount: String? = ""

    val newspressoLiveData: MutableLiveData<NewspressoVS> = MutableLiveData()

    val errorDetail:MutableLiveData<String> = MutableLiveData()

    /**
     * Uses postValue rather than setValue, so the type can be reported from a background thread.
     */
    private val errorCallBack = object : ErrorCallBack {

        override fun onErrorType(type: ErrorType) {

            errorType.postValue(type)

        }
    }

    fun fetchNewspressoApi(url: String, page: Int) {
        val newspresso = repository.getNewspressoItems(url, page)
        disposable = newspresso.subscribe(
                Consumer {

                    // Loading needs no action. setValue must be called on the main thread, so the
                    // Success and Error branches depend on the thread chosen by the repository's
                    // scheduling factory.
                    when (it) {

                        is ResponseState.Loading -> {
                        }

                        is ResponseState.Success -> {
                            newspressoLiveData.setValue(it.response)
                        }

                        is ResponseState.Error -> {
                            errorDetail.setValue(it.error)
                        }
                    }
                },

                Consumer { })
        disposables.add(disposable)
    }

    /**
     * Returns a new LiveData on each call, so each caller observes only its own insert. It
     * receives the Long from the DAO on success, or 0 on failure.
     */
    fun insertBookmarkData(bookmark : Bookmark) : MutableLiveData<Long>{

        val mutableLiveBookmarkData : MutableLiveData<Long> = MutableLiveData()


        disposable = mireVanDataBase.bookMarkDao().insertBookmarkData(bookmark)
                .subscribeOn(Schedulers.io())
                .doOnError(Consumer {

                    Log.e("Error", "on error ${it.localizedMessage}")
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {

                            mutableLiveBookmarkData.setValue(it)

                        },

                        Consumer {

                            mutableLiveBookmarkData.setValue(0)

                        }
                )

        disposables.add(disposable)
        return mutableLiveBookmarkData

    }

    /**
     * A null sId makes the !! throw before any subscription is made. The returned LiveData gets 1
     * on success and 0 on failure; the delete result itself is not read.
     */
    fun removeBookmark(bookmark: Bookmark) : MutableLiveData<Long>{

        val mutableLiveBookmarkData : MutableLiveData<Long> = MutableLiveData()


        disposable = mireVanDataBase.bookMarkDao().deleteBookmarkData(bookmark.sId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Consumer {

                    Log.e("Error", "on error ${it.localizedMessage}")
                })
                .subscribe(
                        Consumer {

                            mutableLiveBookmarkData.setValue(1)

                        },

                        Consumer {

                            mutableLiveBookmarkData.setValue(0)

                        }
                )

        disposables.add(disposable)
        return mutableLiveBookmarkData

    }

    /**
     * Disposes every running fetch and database call, so no callback sets values after the view
     * model is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Stores the reported count as a string in totalCardCount.
     */
    private val cardCountCallBack = object : CardCountCallBack{
        /// Function to get the total card count

        override fun cardCountCallBack(count: String) {
           totalCardCount = count

        }

    }


}
