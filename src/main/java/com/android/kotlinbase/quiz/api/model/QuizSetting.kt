package com.android.kotlinbase.quiz.api.model

import java.io.Serializable

import zh.e_2

/**
 * Dates, counts, time and percentage all arrive as nullable strings, so callers must parse them
 * and handle null or non-numeric values. For example, passingPercentage "40" needs toInt() before
 * comparing with a score. A null respondentSettings is distinct from an empty list.
 */
data class QuizSetting(@field:e_2(name = "start_date") val startDate :String?,
                       @field:e_2(name = "end_date") val endDate :String?,
                       @field:e_2(name = "quiz_questions_format") val quizQuestionsFormat :String?,
                       @field:e_2(name = "quiz_time") val quizTime :String?,
                       @field:e_2(name = "no_of_ques_in_quiz") val noOfQuesInQuiz :String?,
                       @field:e_2(name = "passing_percentage") val passingPercentage :String?,
                       @field:e_2(name = "release_result") val releaseResult :String?,
                       @field:e_2(name = "result_text_for_passing") val resultTextForPassing :String?,
                       @field:e_2(name = "image_title") val imageTitle :String?,
                       @field:e_2(name = "respondent_settings") val respondentSettings :List<String>?): Serializable
