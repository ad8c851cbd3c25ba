/*
 * Serializable Moshi model of a quiz category with its name, link and count.
 */
package com.android.kotlinbase.quiz.api.model

import java.io.Serializable
import com.squareup.moshi.Json

/**
 * isSelected carries no Json name and defaults to false, holding selection state on screen.
 */
data class QuizCategory(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "name") val name: String?,
    @field:Json(name = "canonical_url") val canonical_url: String?,
    @field:Json(name = "count") val count: String?,
    var isSelected: Boolean = false
) : Serializable
