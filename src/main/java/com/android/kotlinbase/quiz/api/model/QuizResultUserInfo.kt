/*
 * Holds one user's stored quiz attempt: quiz and user identifiers, per-question entries and a
 * nested result summary, mapped from JSON keys by Moshi.
 */
package com.android.kotlinbase.quiz.api.model

import java.io.Serializable

import com.squareup.moshi.Json

/**
 * Only userResultInfo is var, so its summary can be swapped after parsing; questionInfo and
 * userResultInfo are the only non-null fields.
 */
data class QuizResultUserInfo(@field:Json(name = "quiz_id") val quizId :String?,
                              @field:Json(name = "uid") val uid :String?,
                              @field:Json(name = "user_type") val userType :String?,
                              @field:Json(name = "quiz_key") val quizKey :String?,
                              @field:Json(name = "question_info") val questionInfo :List<QuestionInfo>,
                              @field:Json(name = "user_result_info") var userResultInfo :UserResultInfo,
                              @field:Json(name = "created") val created :String?): Serializable
