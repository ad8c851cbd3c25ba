package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import zh.e_2

/**
 * The data of a quiz list (categories, contents, pagination cap) or of one quiz (its questions and
 * the user's last play).
 */
data class QuizData(
    @field:e_2(name = "id") val id: String?,
    @field:e_2(name = "title") val title: String?,
    @field:e_2(name = "title_short") val titleShort: String?,
    @field:e_2(name = "category_id") val categoryId: String?,
    @field:e_2(name = "category_detail") val categoryDetail: List<QuizCategory>?,
    @field:e_2(name = "quiz_audio_image") val quizAudioImage: String?,
    @field:e_2(name = "no_of_questions") val noQuestions: String?,
    @field:e_2(name = "last_score") val lastScore: String?,
    @field:e_2(name = "time_taken") val timeTaken: String?,
    @field:e_2(name = "quiz_setting") val quizSetting: QuizSetting,
    @field:e_2(name = "quiz_question") val quizQuestion: List<QuizQuestion>,
    @field:e_2(name = "categories") val categories: List<QuizCategory>?,
    @field:e_2(name = "contents") val contents: List<Content>?,
    @field:e_2(name = "pagination_cap") val paginationCap: String?
) : Serializable
