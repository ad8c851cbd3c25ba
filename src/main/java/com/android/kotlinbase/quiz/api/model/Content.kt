package com.android.kotlinbase.quiz.api.model

import zh.e_2

data class Content(
    @field:e_2(name = "id") val id: String,
    @field:e_2(name = "title") val title: String?,
    @field:e_2(name = "title_short") val titleShort: String?,
    @field:e_2(name = "description_short") val descriptionShort: String?,
    @field:e_2(name = "canonical_url") val canonicalUrl: String?,
    @field:e_2(name = "quiz_type") val quizType: String?,
    @field:e_2(name = "quiz_image") val quizImage: String?,
    @field:e_2(name = "no_ques_quiz") val noQuesQuiz: String?,
    @field:e_2(name = "total_time_quiz") val totalTimeQuiz: String?,
    @field:e_2(name = "cash_rewards") val cashRewards: String?,
    @field:e_2(name = "time_taken") val timeTaken: String?,
    @field:e_2(name = "last_score") val lastScore: String?
)
