package com.android.kotlinbase.quiz.api.model

import zh.e_2

data class LeaderContent(
    @field:e_2(name = "user_name") val userName: String?,
    @field:e_2(name = "user_rank") val userRank: String?,
    @field:e_2(name = "quiz_time") val quizTime: String?,
    @field:e_2(name = "user_image") val userImage: String?
)
