/*
 * Supplies the quiz listing screen with a paged stream of Content and submits quiz results.
 * fetchQuizListApi builds a Pager whose factory creates a QuizListPagingSource wired to two
 * callbacks. One posts error types to errorType. The other posts page view states to quizListData
 * and records the reported page in cPageNo. setQuizResultApi sends a result to the remote-config
 * quizResult URL and routes the reply into quizResultLiveData or errorQuizResult. The callbacks
 * use postValue, which accepts calls from background threads, while result handling uses setValue.
 */
package com.android.kotlinbase.quiz.quizlist

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable

import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.quiz.api.di.QuizListPagingSource
import com.android.kotlinbase.quiz.api.model.Content
import com.android.kotlinbase.quiz.api.model.QuizList
import com.android.kotlinbase.quiz.api.model.QuizResult
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.api.repository.QuizRepository
import com.android.kotlinbase.quiz.api.viewstates.QuizViewStates
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.search.data.QuizListListener

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class QuizListingViewModel(private val repository: QuizRepository) : BaseViewModel() {

    /**
     * Holds only the current result submission, starting empty so the first dispose does nothing.
     */
    private var disposable: Disposable = Disposables.empty()
    val quizListLiveData = MutableLiveData<QuizList>()
    val quizResultLiveData = MutableLiveData<QuizResultResp>()
    val errorQuizResult = MutableLiveData<String>()
    /**
     * Written only by quizDetailListener, so it reflects the page number the paging source last
     * reported.
     */
    public var cPageNo = 0
    var errorType = MutableLiveData<ErrorType>()
    var quizListData = MutableLiveData<QuizViewStates>()


    private var errorCallBack = object : ErrorCallBack {

        override fun onErrorType(errorType1: ErrorType) {

            errorType.postValue(errorType1)
        }
    }

    private val quizDetailListener = object : QuizListListener {
        override fun setQuizDetailList(photoList: QuizViewStates, cpageNo: Int) {
            cPageNo = cpageNo
            quizListData.postValue(photoList)
        }
    }

    fun fetchQuizListApi(
        url: String,
        cpgno: Int,
        cid: String?,
        type: String,
        uuid: String?,
    ): Flowable<PagingData<Content>> {
        // A factory lambda rather than an instance, because Paging asks for a new PagingSource on
        // every refresh or invalidation.
        val pagingSource = { QuizListPagingSource(
            url,
            type,
            uuid,
            cid,
            repository,
            quizDetailListener,
            errorCallBack
        ) }
        // Pages hold 30 items and the next load starts when the list comes within 1 item of the
        // loaded end; placeholders let the list reserve rows for items not yet loaded.
        return Pager(config = PagingConfig(pageSize = 30, prefetchDistance = 1, enablePlaceholders = true),
            pagingSourceFactory = pagingSource).flowable
    }


    fun setQuizResultApi(quizResult: QuizResult, uuid: String?) {

        // With no common config or no quizResult URL, no result is sent.
        RemoteConfigUtil.getCommon()?.quizResult?.let {
            // Disposing drops any earlier submission still in flight, so only the latest reply
            // reaches the LiveData.
            disposable.dispose()
            disposable = repository
                .setQuizResult(it, quizResult, uuid)
                .subscribe({ response ->
                    when (response) {
                        is ResponseState.Success -> quizResultLiveData.setValue(response.response as QuizResultResp)
                        is ResponseState.Error -> {
                            // Errors are logged and also published to errorQuizResult for the
                            // screen.
                            Log.e("tester","QuizResult API error" + response.error)
                            errorQuizResult.setValue(response.error)
                        }
                        ResponseState.Loading -> {}
                    }
                }, {

                })
        }
        // Logs the LiveData object itself, not the result value.
        Log.e("value================", "  ${quizResultLiveData}")
    }
}
