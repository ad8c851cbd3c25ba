package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import zh.e_2

data class QuizCategory(
    @field:e_2(name = "id") val id: String?,
    @field:e_2(name = "name") val name: String?,
    @field:e_2(name = "canonical_url") val canonical_url: String?,
    @field:e_2(name = "count") val count: String?,
    var isSelected: Boolean = false
) : Serializable
