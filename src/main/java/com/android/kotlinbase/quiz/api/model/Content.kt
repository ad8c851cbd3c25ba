/*
 * Moshi model of one quiz in a list: titles, short description, link, type, image, question count,
 * time limit, rewards and the user's last time and score.
 */
package com.android.kotlinbase.quiz.api.model

import com.squareup.moshi.Json

/**
 * Only id is non-null; counts, times and scores arrive as strings.
 */
data class Content(
    @field:Json(name = "id") val id: String,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "title_short") val titleShort: String?,
    @field:Json(name = "description_short") val descriptionShort: String?,
    @field:Json(name = "canonical_url") val canonicalUrl: String?,
    @field:Json(name = "quiz_type") val quizType: String?,
    @field:Json(name = "quiz_image") val quizImage: String?,
    @field:Json(name = "no_ques_quiz") val noQuesQuiz: String?,
    @field:Json(name = "total_time_quiz") val totalTimeQuiz: String?,
    @field:Json(name = "cash_rewards") val cashRewards: String?,
    @field:Json(name = "time_taken") val timeTaken: String?,
    @field:Json(name = "last_score") val lastScore: String?
)
