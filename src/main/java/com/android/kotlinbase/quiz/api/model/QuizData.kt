package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import com.squareup.moshi.Json

/**
 * The data of a quiz list (categories, contents, pagination cap) or of one quiz (its questions and
 * the user's last play).
 */
data class QuizData(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "title_short") val titleShort: String?,
    @field:Json(name = "category_id") val categoryId: String?,
    @field:Json(name = "category_detail") val categoryDetail: List<QuizCategory>?,
    @field:Json(name = "quiz_audio_image") val quizAudioImage: String?,
    @field:Json(name = "no_of_questions") val noQuestions: String?,
    @field:Json(name = "last_score") val lastScore: String?,
    @field:Json(name = "time_taken") val timeTaken: String?,
    @field:Json(name = "quiz_setting") val quizSetting: QuizSetting,
    @field:Json(name = "quiz_question") val quizQuestion: List<QuizQuestion>,
    @field:Json(name = "categories") val categories: List<QuizCategory>?,
    @field:Json(name = "contents") val contents: List<Content>?,
    @field:Json(name = "pagination_cap") val paginationCap: String?
) : Serializable
