/*
 * Wraps the quiz fetcher so each call returns a stream ready for the UI: the raw backend Single is
 * mapped through an injected converter and then given the threading from
 * schedulingStrategyFactory. Leaderboard and quiz list stay as Singles of a view state. Detail,
 * claim and result submission become Observables that first emit ResponseState.Loading and then
 * pass through ErrorConverter. Each method only composes the injected pieces in a fixed order and
 * keeps no state of its own.
 */
package com.android.kotlinbase.quiz.api.repository

import android.util.Log
import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.quiz.api.convertor.LeaderBoardConverter
import com.android.kotlinbase.quiz.api.convertor.QuizDetailConverter
import com.android.kotlinbase.quiz.api.convertor.QuizListConverter
import com.android.kotlinbase.quiz.api.convertor.QuizResultConvertor
import com.android.kotlinbase.quiz.api.model.ClaimRequest
import com.android.kotlinbase.quiz.api.model.QuizDetail
import com.android.kotlinbase.quiz.api.model.QuizResult
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.api.model.QuizResultUserInfo
import com.android.kotlinbase.quiz.api.viewstates.QuizViewStates
import com.android.kotlinbase.quiz.leaderboard.adapter.LeaderBoardVS
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import io.reactivex.Observable
import io.reactivex.Single

class QuizRepository constructor(private val quizlistFetcher: QuizApiFetcherI,
                                 private val quizListConverter: QuizListConverter,
                                 private val leaderBoardConverter: LeaderBoardConverter,
                                 private val quizDetailConverter: QuizDetailConverter,
                                 private val quizResultConverter: QuizResultConvertor,
                                 private val schedulingStrategyFactory: SchedulingStrategyFactory) {


    /**
     * Single path: leaderBoardConverter maps the response into LeaderBoardVS. There is no Loading
     * item and no ErrorConverter step, so the subscriber gets either that one value or the
     * Single's error.
     */
    fun getLeaderList(url: String, uid: String, type: String, page: Int): Single<LeaderBoardVS> {
        return quizlistFetcher.getLeaderList(url, uid, type, page)
                .map(leaderBoardConverter)
                .compose(schedulingStrategyFactory.create())
    }

    /**
     * Observable path: toObservable is needed because a Single cannot prepend an item, so the
     * subscriber first receives ResponseState.Loading and then the converted detail.
     * ErrorConverter is composed after startWith so it covers the whole stream, and the scheduling
     * transformer is composed last.
     */
    fun getQuizDetail(url: String, cpgno: Int, cid: String?, type: String, uuid: String?): Observable<ResponseState<QuizDetail?>>{
        return quizlistFetcher.getQuizDetail(url, cpgno, cid, type, uuid)
                .map(quizDetailConverter)
                .toObservable()
                .startWith(ResponseState.Loading)
                .compose(ErrorConverter())
                .compose(schedulingStrategyFactory.create())
    }

    /**
     * Same Single shape as getLeaderList, with quizListConverter producing QuizViewStates; a null
     * cid or uuid is forwarded as is.
     */
    fun getQuizList(url: String, cpgno: Int, cid: String?, type: String, uuid: String?): Single<QuizViewStates> {
        return quizlistFetcher.getQuizList(url, cpgno, cid, type,uuid)
                .map(quizListConverter)
                .compose(schedulingStrategyFactory.create())
    }

    /**
     * Reuses quizResultConverter because the claim reply has the same QuizResultResp type as a
     * result submission; the stream shape matches getQuizDetail.
     */
    fun setCaimReq(url: String, claimRequest: ClaimRequest): Observable<ResponseState<QuizResultResp?>>{
        return quizlistFetcher.setClaimReq(url, claimRequest)
                .map(quizResultConverter)
                .toObservable()
                .startWith(ResponseState.Loading)
                .compose(ErrorConverter())
                .compose(schedulingStrategyFactory.create())
    }

    fun setQuizResult(url: String, quizResult: QuizResult, encryptValue: String?): Observable<ResponseState<QuizResultResp?>>{
        // The log is written when this method builds the stream, not when it is subscribed, so it
        // appears even if nothing subscribes.
        Log.e("quizdev", "setQuizResult Repossitory" )
        return quizlistFetcher.setQuizResult(url, quizResult, encryptValue)
                .map(quizResultConverter)
                .toObservable()
                .startWith(ResponseState.Loading)
                .compose(ErrorConverter())
                .compose(schedulingStrategyFactory.create())
    }

    /**
     * Overload for QuizResultUserInfo; only the request body type differs from the method above.
     */
    fun setQuizResult(url: String, quizResultUserInfo: QuizResultUserInfo, encryptValue: String?): Observable<ResponseState<QuizResultResp?>>{
        return quizlistFetcher.setQuizResult(url, quizResultUserInfo, encryptValue)
                .map(quizResultConverter)
                .toObservable()
                .startWith(ResponseState.Loading)
                .compose(ErrorConverter())
                .compose(schedulingStrategyFactory.create())
    }

}
