/*
 * Carries one quiz's configuration: date window, question format, timing, question count, pass
 * threshold and result text, with every field nullable.
 */
package com.android.kotlinbase.quiz.api.model

import java.io.Serializable

import com.squareup.moshi.Json

/**
 * Numbers such as quiz_time, no_of_ques_in_quiz and passing_percentage arrive as strings, so
 * callers must parse them and handle null or non-numeric text; respondent_settings is the only
 * list.
 */
data class QuizSetting(@field:Json(name = "start_date") val startDate :String?,
                       @field:Json(name = "end_date") val endDate :String?,
                       @field:Json(name = "quiz_questions_format") val quizQuestionsFormat :String?,
                       @field:Json(name = "quiz_time") val quizTime :String?,
                       @field:Json(name = "no_of_ques_in_quiz") val noOfQuesInQuiz :String?,
                       @field:Json(name = "passing_percentage") val passingPercentage :String?,
                       @field:Json(name = "release_result") val releaseResult :String?,
                       @field:Json(name = "result_text_for_passing") val resultTextForPassing :String?,
                       @field:Json(name = "image_title") val imageTitle :String?,
                       @field:Json(name = "respondent_settings") val respondentSettings :List<String>?): Serializable
