/*
 * Drives a quiz leaderboard screen by building a paged Rx stream of leaderboard rows from the
 * repository and by sending claim and quiz-result requests whose outcomes are posted to LiveData.
 * Every paging source shares one listener, which writes user status into userInfo and failures
 * into error. Both request methods read their endpoint from remote config and do nothing when it
 * is null. Each subscription is kept in a CompositeDisposable that is cleared when the ViewModel
 * is cleared.
 */
package com.android.kotlinbase.quiz.leaderboard

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.quiz.api.model.ClaimRequest
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.api.model.QuizResultUserInfo
import com.android.kotlinbase.quiz.api.model.UserInfo
import com.android.kotlinbase.quiz.api.repository.QuizRepository
import com.android.kotlinbase.quiz.leaderboard.adapter.LeaderBoardViewState
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class QuizLeaderBoardViewModel constructor(
    private val repository: QuizRepository
) : BaseViewModel() {

    /**
     * Holds the most recently built paging source; it is reassigned on each fetch and on each
     * factory call.
     */
    private lateinit var sessionPagingSource: LeaderBoardPagingSource
    /**
     * Only the latest subscription is kept here, since each request overwrites it, but earlier
     * ones are also in disposables and are still disposed in onCleared.
     */
    private var disposable: Disposable = Disposables.empty()
    private val disposables = CompositeDisposable()
    var userInfo: MutableLiveData<UserInfo> = MutableLiveData()
    var error: MutableLiveData<String> = MutableLiveData()
    val quizResultLiveData = MutableLiveData<QuizResultResp>()
    val quizResultUserInfoLiveData = MutableLiveData<QuizResultResp>()

    /**
     * This listener is handed to every paging source; it uses setValue, so its callbacks must
     * arrive on the main thread or LiveData throws.
     */
    private val userStatusListener = object : UserStatusListener {
        override fun onUserStatusUpdated(userInfo: UserInfo) {
            this@QuizLeaderBoardViewModel.userInfo.value = userInfo
        }

        override fun onError(error: String) {
            Log.e("ERROR", "onError :: $error")
            this@QuizLeaderBoardViewModel.error.value = error
        }
    }

    /**
     * Each call builds a new paging source for this id, type and url; the factory lambda builds
     * a fresh one for these values whenever Paging asks for one.
     */
    fun fetchLeaderList(id: String, type: String, url: String): Flowable<PagingData<LeaderBoardViewState>> {
        sessionPagingSource = LeaderBoardPagingSource(repository, id, type, url, userStatusListener)
        // Pages hold 30 rows, and a prefetch distance of 1 loads the next page only when the view
        // comes within one item of the loaded end. Placeholders let unloaded rows show up as null
        // items, which the adapter treats as type 0.
        return Pager(config = PagingConfig(pageSize = 30, prefetchDistance = 1, enablePlaceholders = true),
                pagingSourceFactory = { LeaderBoardPagingSource(repository, id, type, url, userStatusListener).also { sessionPagingSource = it } }).flowable
    }


    @SuppressLint("CheckResult")
    fun setCaimResquest(req:ClaimRequest)
    {
        // This is null when remote config or its claim field is missing, and then the whole call
        // is a no-op.
        val claim = RemoteConfigUtil.getCommon()?.quizClaimRequest
            // Each call replaces the stored disposable. Loading is ignored, errors are logged
            // and posted to error, and only Success updates quizResultLiveData.
            claim?.let { url ->
                disposable = repository.setCaimReq(url, req)
                    .subscribe({ responseState ->
                        when (responseState) {
                            is ResponseState.Loading -> {

                            }
                            is ResponseState.Success -> {
                                val data = responseState.response
                                quizResultLiveData.value= data
                            }
                            is ResponseState.Error -> {
                                Log.e("QuizDev", "error")
                                error.value = "error"
                            }
                        }
                    }, {
                        // Errors thrown in the stream are handled here; if the throwable has no
                        // message, null is posted.
                        error.value = it.message
                    })
                // Adding it here ties the request to the ViewModel's lifetime, so a late response
                // cannot post after onCleared.
                disposables.add(disposable)
            }

    }

    /**
     * Same flow as the claim request, but it forwards status and posts success to
     * quizResultUserInfoLiveData, not quizResultLiveData.
     */
    @SuppressLint("CheckResult")
    fun setQuizResultApi(quizResult: QuizResultUserInfo, status:String?) {

        val url = RemoteConfigUtil.getCommon()?.quizResult
        url?.let { url ->
            disposable = repository.setQuizResult(url, quizResult,status)
                .subscribe({ responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> {

                        }
                        is ResponseState.Success -> {
                            val data = responseState.response
                            quizResultUserInfoLiveData.value= data
                        }
                        is ResponseState.Error -> {
                            Log.e("QuizDev", "error")
                            error.value = "error"
                        }
                    }
                }, {
                    error.value = it.message
                })
            disposables.add(disposable)
        }
        // This runs right after subscribing, before any response arrives, and it logs the LiveData
        // object's toString rather than its value.
        Log.e("value================" ,"  " +quizResultLiveData)
    }

    override fun onCleared() {
        // clear disposes every added subscription but leaves the container usable, unlike dispose.
        disposables.clear()
        super.onCleared()
    }
}
