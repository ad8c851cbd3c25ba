package com.android.kotlinbase.quiz.api.model

import java.io.Serializable

import zh.e_2

/**
 * The name, email and mobile fields are var, so they can be set after construction, and changing
 * them alters equals and hashCode. Score, attempts and total are strings; for example, "7" of "10"
 * must be parsed before any arithmetic.
 */
data class UserResultInfo(@field:e_2(name = "user_name") var user_name :String?,
                          @field:e_2(name = "user_email") var user_email :String?,
                          @field:e_2(name = "user_mobile") var user_mobile :String?,
                          @field:e_2(name = "quiz_score") val quiz_score :String?,
                          @field:e_2(name = "ques_attempt") val ques_attempt :String?,
                          @field:e_2(name = "quiz_time") val quiz_time :String?,
                          @field:e_2(name = "ques_total") val ques_total :String?): Serializable
