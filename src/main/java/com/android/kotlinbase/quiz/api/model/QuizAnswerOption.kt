package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import com.squareup.moshi.Json

/**
 * The answer fields come from the server; the flags below them hold what the player did.
 */
data class QuizAnswerOption(
    @field:Json(name = "ans_id") val ansId: String?,
    @field:Json(name = "option") val option: String?,
    @field:Json(name = "correct_answer") val correctAnswer: String?,
    @field:Json(name = "user_answer") val userAnswer: String?,
    var isClickable: Boolean = true,
    var isClicked: Boolean = false,
    var isRightAnswer: Boolean = false,
    var isWrongAnswer: Boolean = false
) : Serializable
