package com.android.kotlinbase.quiz.api.model

import java.io.Serializable

import zh.e_2

/**
 * Only questionInfo and userResultInfo are non-null. userResultInfo is a var, so equals and
 * hashCode change when it is reassigned; don't reassign it while the object is a hash key.
 */
data class QuizResultUserInfo(@field:e_2(name = "quiz_id") val quizId :String?,
                              @field:e_2(name = "uid") val uid :String?,
                              @field:e_2(name = "user_type") val userType :String?,
                              @field:e_2(name = "quiz_key") val quizKey :String?,
                              @field:e_2(name = "question_info") val questionInfo :List<QuestionInfo>,
                              @field:e_2(name = "user_result_info") var userResultInfo :UserResultInfo,
                              @field:e_2(name = "created") val created :String?): Serializable
