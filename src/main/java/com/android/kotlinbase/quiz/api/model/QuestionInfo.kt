/*
 * Serializable Moshi model of one question with its option, answer type, single-correct flag and
 * remaining time.
 */
package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import com.squareup.moshi.Json

/**
 * quesAnsType and quesBalanceTime are the only non-null fields, and the time stays a string.
 */
data class QuestionInfo(
    @field:Json(name = "ques_id") val quesId: String?,
    @field:Json(name = "option_id") val optionId: String?,
    @field:Json(name = "question") val question: String?,
    @field:Json(name = "quiz_option_name") val quizOptionName: String?,
    @field:Json(name = "ques_ans_type") val quesAnsType: String,
    @field:Json(name = "is_single_correct") val isSingleCorrect: String?,
    @field:Json(name = "ques_balance_time") val quesBalanceTime: String
) : Serializable
