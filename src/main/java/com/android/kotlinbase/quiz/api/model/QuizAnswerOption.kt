package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import zh.e_2

/**
 * The answer fields come from the server; the flags below them hold what the player did.
 */
data class QuizAnswerOption(
    @field:e_2(name = "ans_id") val ansId: String?,
    @field:e_2(name = "option") val option: String?,
    @field:e_2(name = "correct_answer") val correctAnswer: String?,
    @field:e_2(name = "user_answer") val userAnswer: String?,
    var isClickable: Boolean = true,
    var isClicked: Boolean = false,
    var isRightAnswer: Boolean = false,
    var isWrongAnswer: Boolean = false
) : Serializable
