package com.android.kotlinbase.quiz.api.model

import zh.e_2

data class QuizList(
    @field:e_2(name = "status_code") val statusCode: String?,
    @field:e_2(name = "status_message") val statusMessage: String?,
    @field:e_2(name = "data") val data: QuizData?
)
