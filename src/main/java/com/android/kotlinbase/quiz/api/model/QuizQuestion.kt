/*
 * Holds one quiz question decoded from JSON by Moshi, with each property bound to a snake_case key
 * through @field:Json. Numeric-looking values such as time, marks and attempt stay strings, and
 * the answer choices arrive as a nested QuizAnswerOption list.
 */
package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import com.squareup.moshi.Json

/**
 * Only quesAttempt and quizAnswerOption are declared non-null, so code reading a question can use
 * them without null checks.
 */
data class QuizQuestion (

    @field:Json(name = "ques_id"             ) val quesId             : String?,
    @field:Json(name = "question"            ) val question           : String?,
    @field:Json(name = "question_type"       ) val questionType       : String?,
    @field:Json(name = "question_time"       ) val questionTime       : String?,
    @field:Json(name = "question_photo"      ) val questionPhoto      : String?,
    @field:Json(name = "user_answer_time"    ) val userAnswerTime     : String?,
    @field:Json(name = "ques_attempt"        ) val quesAttempt        : String,
    @field:Json(name = "question_audio"      ) val questionAudio      : String?,
    @field:Json(name = "question_video"      ) val questionVideo      : String?,
    @field:Json(name = "question_type_value" ) val questionTypeValue  : String?,
    @field:Json(name = "question_marks"      ) val questionMarks      : String?,
    @field:Json(name = "question_answer_type") val questionAnswerType: String?,
    @field:Json(name = "quiz_answer_option"  ) val quizAnswerOption   : List<QuizAnswerOption>,

): Serializable
