/*
 * Contract for the quiz network calls: leaderboard pages, quiz lists and details, submitting
 * results and claiming rewards. Each call takes its endpoint URL from the caller and returns an
 * RxJava Single that emits one parsed response or an error.
 */
package com.android.kotlinbase.quiz.api.repository

import com.android.kotlinbase.quiz.api.model.ClaimRequest
import com.android.kotlinbase.quiz.api.model.LeaderListResponse
import com.android.kotlinbase.quiz.api.model.QuizDetail
import com.android.kotlinbase.quiz.api.model.QuizList
import com.android.kotlinbase.quiz.api.model.QuizResult
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.api.model.QuizResultUserInfo
import io.reactivex.Single

interface QuizApiFetcherI {
    fun getLeaderList(url: String, uid: String, type: String, page: Int): Single<LeaderListResponse>
    fun getQuizList(url: String, cpgno: Int, cid: String?, type: String, uuid: String?): Single<QuizList>
    fun getQuizDetail(url: String, cpgno: Int, cid: String?, type: String, uuid: String?): Single<QuizDetail>
    /**
     * Overloaded on the body type, QuizResult here and QuizResultUserInfo below; both give a
     * QuizResultResp.
     */
    fun setQuizResult(url: String, quizResult: QuizResult, encryptValue: String?): Single<QuizResultResp>
    fun setQuizResult(url: String, quizResult: QuizResultUserInfo, encryptValue: String?): Single<QuizResultResp>
    fun setClaimReq(url: String, claimRequest: ClaimRequest): Single<QuizResultResp>
}
