/*
 * Fetches one page of a quiz's detail through QuizRepository and publishes successful results to
 * quizDetailLiveData for observers. fetchQuizDetailApi builds the request URL from the
 * remote-config quiz detail base plus the quiz id, subscribes to the repository stream and keeps
 * the single Disposable. onCleared disposes that Disposable when the ViewModel ends. Loading and
 * error states, and errors from the stream itself, leave the LiveData unchanged.
 */
package com.android.kotlinbase.quiz.playedquiz

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.quiz.api.model.QuizDetail
import com.android.kotlinbase.quiz.api.repository.QuizRepository
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class PlayedQuizDetailViewModel(repository: QuizRepository) :
    BaseViewModel() {
    private val quizRepo = repository
    /**
     * Starts as an empty Disposable so that the first dispose call in fetchQuizDetailApi has
     * something to act on.
     */
    private var disposable: Disposable = Disposables.empty()
    val quizDetailLiveData: MutableLiveData<QuizDetail> = MutableLiveData<QuizDetail>()

    fun fetchQuizDetailApi(
        quizId: String,
        pageNumber: Int,
        searchType: String?,
        type: String,
        sort: String?
    ) {
        val baseUrl = RemoteConfigUtil.getCommon()
        // The request is only made when the remote config provides a quiz detail URL
        baseUrl?.quizDetail?.let { url ->
            val fetchQuizDetail = quizRepo.getQuizDetail(url + quizId, pageNumber, searchType, type, sort)
            // Each call disposes the previous subscription and stores the new one.
            disposable.dispose()
            disposable = fetchQuizDetail.subscribe(
                {
                    when (it) {
                        is ResponseState.Loading -> {}
                        is ResponseState.Error -> {}
                        is ResponseState.Success -> {
                            val value = it.response
                            // setValue must run on the main thread, so this depends on the
                            // repository stream delivering its results there.
                            quizDetailLiveData.setValue(value)
                        }
                    }
                },
                {}
            )
        }
        // Runs right after subscribing, whether or not a URL existed, and logs the LiveData object
        // itself rather than its value.
        Log.e("value================", "  " + quizDetailLiveData.toString())
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}
