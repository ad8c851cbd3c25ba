/*
 * Holds a user's contact details and quiz outcome, nested inside QuizResultUserInfo.
 */
package com.android.kotlinbase.quiz.api.model

import java.io.Serializable

import com.squareup.moshi.Json

/**
 * Name, email and mobile are var so they can be set after parsing; score, attempts, time and total
 * stay read-only strings.
 */
data class UserResultInfo(@field:Json(name = "user_name") var user_name :String?,
                          @field:Json(name = "user_email") var user_email :String?,
                          @field:Json(name = "user_mobile") var user_mobile :String?,
                          @field:Json(name = "quiz_score") val quiz_score :String?,
                          @field:Json(name = "ques_attempt") val ques_attempt :String?,
                          @field:Json(name = "quiz_time") val quiz_time :String?,
                          @field:Json(name = "ques_total") val ques_total :String?): Serializable
