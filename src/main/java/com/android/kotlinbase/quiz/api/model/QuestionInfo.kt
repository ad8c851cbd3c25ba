package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import zh.e_2

data class QuestionInfo(
    @field:e_2(name = "ques_id") val quesId: String?,
    @field:e_2(name = "option_id") val optionId: String?,
    @field:e_2(name = "question") val question: String?,
    @field:e_2(name = "quiz_option_name") val quizOptionName: String?,
    @field:e_2(name = "ques_ans_type") val quesAnsType: String,
    @field:e_2(name = "is_single_correct") val isSingleCorrect: String?,
    @field:e_2(name = "ques_balance_time") val quesBalanceTime: String
) : Serializable
