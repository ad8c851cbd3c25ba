/*
 * Exposes category loading to the UI. fetchCategoriesApi returns the repository's Single
 * unchanged, so the caller subscribes to it and receives the converted category list. categoryData
 * and errorType are live data holders for the UI to observe. onCleared disposes the held
 * disposable when the view model is released.
 */
package com.android.kotlinbase.multinewslist

import androidx.lifecycle.MutableLiveData

import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.multinewslist.repository.MultiNewsListRepository
import com.android.kotlinbase.multinewslist.repository.model.Categories

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import io.reactivex.Single

class MultiNewsListViewModel(private val repository: MultiNewsListRepository) : BaseViewModel() {
    var categoryData: MutableLiveData<List<Categories>> = MutableLiveData()
    var errorType: MutableLiveData<ErrorType> = MutableLiveData()
    private var disposable: Disposable = Disposables.empty()

    /**
     * Nothing runs until the returned Single is subscribed, and conversion and scheduling have
     * already been applied by the repository.
     */
    fun fetchCategoriesApi(url: String):Single<List<Categories>> {
        return repository.getCategoriesData(url)
    }

    /**
     * Forwards every reported ErrorType to the errorType live data through postValue.
     */
    private var errorCallBack = object : ErrorCallBack {
        override fun onErrorType(type: ErrorType) {
            errorType.postValue(type)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
