package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import zh.e_2

/**
 * userResultInfo is the only var. Reassigning it changes this data class's equals and hashCode, so
 * don't do it while the object sits in a hash-based collection. QuestionInfo and UserResultInfo
 * must also be Serializable.
 */
data class QuizResult (

    @field:e_2(name = "quiz_id"          ) val quizId          : String?,
    @field:e_2(name = "uid"              ) val uid             : String?,
    @field:e_2(name = "cat_id"           ) val catId           : String?,
    @field:e_2(name = "no_of_question"   ) val noQuestion      : String?,
    @field:e_2(name = "user_type"        ) val userType        : String?,
    @field:e_2(name = "device_token"     ) val deviceToken     : String?,
    @field:e_2(name = "page_url"         ) val pageUrl         : String?,
    @field:e_2(name = "quiz_title"       ) val quizTitle       : String?,
    @field:e_2(name = "quiz_info"        ) val quizInfo        : String?,
    @field:e_2(name = "quiz_key"         ) val quizKey         : String?,
    @field:e_2(name = "question_info"    ) val questionInfo    : List<QuestionInfo>,
    @field:e_2(name = "user_result_info" ) var userResultInfo  : UserResultInfo?,
    @field:e_2(name = "created"          ) val created         : String?

): Serializable
