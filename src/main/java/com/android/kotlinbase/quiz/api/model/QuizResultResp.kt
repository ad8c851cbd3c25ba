/*
 * Wraps a quiz result response decoded from JSON, with status fields, question and correct-answer
 * totals, and a result image and message.
 */
package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import com.squareup.moshi.Json

/**
 * data and quizResultImage are var, so both can be overwritten after decoding; the totals remain
 * strings and need parsing before any arithmetic.
 */
data class QuizResultResp (

    @field:Json(name = "status_code"               ) val statusCode              : String?,
    @field:Json(name = "status_message"            ) val statusMessage           : String?,
    @field:Json(name = "data"                      ) var data                : List<String>?,
    @field:Json(name = "total_question_count"      ) val totalQuestionCount      : String?,
    @field:Json(name = "total_correct_ans_count"   ) val totalCorrectAnsCount    : String?,
    @field:Json(name = "quiz_result_image"         ) var quizResultImage         : String?,
    @field:Json(name = "quiz_result_message"       ) val quizResultMessage       : String?

): Serializable
