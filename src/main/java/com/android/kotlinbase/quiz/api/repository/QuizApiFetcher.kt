/*
 * Implements QuizApiFetcherI as a thin pass-through. Every method forwards its arguments unchanged
 * to the injected QuizBackend and returns the backend's RxJava Single as is. It adds no
 * conversion, threading or error handling; QuizRepository layers those on top.
 */
package com.android.kotlinbase.quiz.api.repository

import com.android.kotlinbase.quiz.api.QuizBackend
import com.android.kotlinbase.quiz.api.model.ClaimRequest
import com.android.kotlinbase.quiz.api.model.LeaderListResponse
import com.android.kotlinbase.quiz.api.model.QuizDetail
import com.android.kotlinbase.quiz.api.model.QuizList
import com.android.kotlinbase.quiz.api.model.QuizResult
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.api.model.QuizResultUserInfo
import io.reactivex.Single

class QuizApiFetcher constructor(private val backEnd: QuizBackend) : QuizApiFetcherI {

    override fun getLeaderList(url: String, uid: String, type: String, page: Int): Single<LeaderListResponse> = backEnd.getLeaderList(url, uid, type, page)

    override fun getQuizList(url: String, cpgno: Int, cid: String?, type: String, uuid: String?): Single<QuizList> = backEnd.fetchQuizList(url, cpgno, cid, type, uuid)
    override fun getQuizDetail(url: String, cpgno: Int, cid: String?, type: String, uuid: String?): Single<QuizDetail> = backEnd.fetchQuizDetail(url, cpgno, cid, type, uuid)
    /**
     * There are two setQuizResult overloads. Kotlin picks one at compile time from the declared
     * type of quizResult, QuizResult or QuizResultUserInfo, and each calls the backend method of
     * the same shape.
     */
    override fun setQuizResult(url: String, quizResult: QuizResult, encryptValue: String?): Single<QuizResultResp> = backEnd.setQuizResult(url, quizResult, encryptValue)
    override fun setQuizResult(url: String, quizResult: QuizResultUserInfo, encryptValue: String?): Single<QuizResultResp> = backEnd.setQuizResult(url, quizResult, encryptValue)
    override fun setClaimReq(url: String, claimRequest: ClaimRequest): Single<QuizResultResp> = backEnd.setClaim(url, claimRequest)

}
