/*
 * Carries a quiz result decoded from JSON: quiz, user and category identifiers, descriptive text,
 * a list of QuestionInfo entries and an optional UserResultInfo summary. Counts and timestamps
 * stay strings as the keys deliver them.
 */
package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import com.squareup.moshi.Json

/**
 * userResultInfo is the only var, so the summary can be attached or replaced after decoding while
 * every other field stays fixed.
 */
data class QuizResult (

    @field:Json(name = "quiz_id"          ) val quizId          : String?,
    @field:Json(name = "uid"              ) val uid             : String?,
    @field:Json(name = "cat_id"           ) val catId           : String?,
    @field:Json(name = "no_of_question"   ) val noQuestion      : String?,
    @field:Json(name = "user_type"        ) val userType        : String?,
    @field:Json(name = "device_token"     ) val deviceToken     : String?,
    @field:Json(name = "page_url"         ) val pageUrl         : String?,
    @field:Json(name = "quiz_title"       ) val quizTitle       : String?,
    @field:Json(name = "quiz_info"        ) val quizInfo        : String?,
    @field:Json(name = "quiz_key"         ) val quizKey         : String?,
    @field:Json(name = "question_info"    ) val questionInfo    : List<QuestionInfo>,
    @field:Json(name = "user_result_info" ) var userResultInfo  : UserResultInfo?,
    @field:Json(name = "created"          ) val created         : String?

): Serializable
