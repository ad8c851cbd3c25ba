/*
 * Retrofit endpoints for quizzes, each taking a full URL: list and detail fetches by page,
 * category, type and user id, result submission, reward claims and a paged leaderboard.
 */
package com.android.kotlinbase.quiz.api

import com.android.kotlinbase.quiz.api.model.ClaimRequest
import com.android.kotlinbase.quiz.api.model.LeaderListResponse
import com.android.kotlinbase.quiz.api.model.QuizDetail
import com.android.kotlinbase.quiz.api.model.QuizList
import com.android.kotlinbase.quiz.api.model.QuizResult
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.api.model.QuizResultUserInfo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface QuizBackend {

    /**
     * Retrofit leaves a null cid or uuid out of the query string, so both are optional.
     */
    @GET
    fun fetchQuizList(
        @Url url: String, @Query("cpageno") cpgno: Int, @Query("cid") cid: String?,
        @Query("type") type: String, @Query("uuid") uuid: String?
    ): Single<QuizList>

    /**
     * Same query shape as the list call, but the response parses as a single quiz's detail.
     */
    @GET
    fun fetchQuizDetail(
        @Url url: String, @Query("cpageno") cpgno: Int, @Query("cid") cid: String?,
        @Query("type") type: String, @Query("uuid") uuid: String?
    ): Single<QuizDetail>

    /**
     * The two overloads differ only by body type; a null encrypt value leaves the header out.
     */
    @POST
    fun setQuizResult(@Url url: String, @Body quizResult: QuizResult, @Header("encrypt") encryptValue: String?): Single<QuizResultResp>

    @POST
    fun setQuizResult(@Url url: String, @Body quizResult: QuizResultUserInfo, @Header("encrypt") encryptValue: String?): Single<QuizResultResp>

    /**
     * Sends the claim id and uid as a JSON body.
     */
    @POST
    fun setClaim(@Url url: String, @Body claimRequest: ClaimRequest): Single<QuizResultResp>

    /**
     * uid and type are required here, unlike the nullable ids of the list and detail calls.
     */
    @GET
    fun getLeaderList(
        @Url url: String, @Query("uid") uid: String, @Query("type") type: String, @Query("cpageno") page: Int
    ): Single<LeaderListResponse>
}
