/*
 * Loads the detail of one quiz and exposes it through LiveData. fetchQuizDetailApi builds the URL
 * from the remote-config quizDetail base plus the quiz id, subscribes to the repository stream,
 * and routes Success into quizDetailLiveData while an Error state or a thrown failure goes into
 * errorDetail. Only one request is kept alive, because each fetch disposes the previous
 * subscription and onCleared disposes the last one.
 */
package com.android.kotlinbase.quiz.quizdetail

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.quiz.api.model.QuizDetail
import com.android.kotlinbase.quiz.api.repository.QuizRepository
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class QuizDetailViewModel(private val repository: QuizRepository) : BaseViewModel() {
    /**
     * Starts as an empty disposable, so the first dispose call in a fetch does nothing.
     */
    private var disposable: Disposable = Disposables.empty()
    val quizDetailLiveData = MutableLiveData<QuizDetail>()
    val errorDetail =
        MutableLiveData<String>()


    fun fetchQuizDetailApi(
        quizId: String,
        cpgno: Int,
        cid: String?,
        type: String,
        uuid: String?,
    ) {
        // With no common config or no quizDetail URL, nothing is requested and neither LiveData
        // changes.
        RemoteConfigUtil.getCommon()?.quizDetail?.let { url ->
            disposable.dispose()
            // The URL is plain concatenation, e.g. base "…/detail/" plus id "42" gives
            // "…/detail/42".
            disposable = repository
                .getQuizDetail(
                    (url + quizId),
                    cpgno,
                    cid,
                    type,
                    uuid
                )
                .subscribe({ response ->
                    when (response) {
                        is ResponseState.Success -> {
                            // The Success payload is cast to QuizDetail before being published.
                            quizDetailLiveData.setValue(response.response as QuizDetail)
                        }
                        is ResponseState.Error -> errorDetail.setValue(response.error)
                        // Loading states are ignored, so no progress signal reaches observers.
                        ResponseState.Loading -> {}
                    }
                }, {
                    // Stream failures publish the throwable's message, which may be null.
                    errorDetail.setValue(it.message)
                })
        }
        // Logs the LiveData object itself, not its current value.
        Log.e("value================", "  ${quizDetailLiveData}")
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}
