package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import zh.e_2

/**
 * Counts and statusCode are nullable strings, so null-check and parse them before comparing. data
 * and quizResultImage are vars and still feed equals and hashCode.
 */
data class QuizResultResp (

    @field:e_2(name = "status_code"               ) val statusCode              : String?,
    @field:e_2(name = "status_message"            ) val statusMessage           : String?,
    @field:e_2(name = "data"                      ) var data                : List<String>?,
    @field:e_2(name = "total_question_count"      ) val totalQuestionCount      : String?,
    @field:e_2(name = "total_correct_ans_count"   ) val totalCorrectAnsCount    : String?,
    @field:e_2(name = "quiz_result_image"         ) var quizResultImage         : String?,
    @field:e_2(name = "quiz_result_message"       ) val quizResultMessage       : String?

): Serializable
