/*
 * Moshi model of a quiz detail response: nullable status code, message and quiz data.
 */
package com.android.kotlinbase.quiz.api.model

import com.squareup.moshi.Json

data class QuizDetail(
    @field:Json(name = "status_code") val statusCode: String?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "data") val data: QuizData?
)
