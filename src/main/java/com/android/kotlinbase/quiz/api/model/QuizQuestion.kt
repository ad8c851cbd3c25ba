package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import zh.e_2

/**
 * Only quesAttempt and quizAnswerOption are declared non-null. Times and marks are held as
 * strings, so parse them before doing arithmetic. Java serialization also needs QuizAnswerOption
 * to be Serializable, or it throws NotSerializableException.
 */
data class QuizQuestion (

    @field:e_2(name = "ques_id"             ) val quesId             : String?,
    @field:e_2(name = "question"            ) val question           : String?,
    @field:e_2(name = "question_type"       ) val questionType       : String?,
    @field:e_2(name = "question_time"       ) val questionTime       : String?,
    @field:e_2(name = "question_photo"      ) val questionPhoto      : String?,
    @field:e_2(name = "user_answer_time"    ) val userAnswerTime     : String?,
    @field:e_2(name = "ques_attempt"        ) val quesAttempt        : String,
    @field:e_2(name = "question_audio"      ) val questionAudio      : String?,
    @field:e_2(name = "question_video"      ) val questionVideo      : String?,
    @field:e_2(name = "question_type_value" ) val questionTypeValue  : String?,
    @field:e_2(name = "question_marks"      ) val questionMarks      : String?,
    @field:e_2(name = "question_answer_type") val questionAnswerType: String?,
    @field:e_2(name = "quiz_answer_option"  ) val quizAnswerOption   : List<QuizAnswerOption>,

): Serializable
