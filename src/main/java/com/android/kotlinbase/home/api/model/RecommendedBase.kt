/*
 * Holds a recommended stories response: a status, its message, and a nullable list of stories.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class RecommendedBase(
        @field:Json(name = "status")
        val status: String?,
        @field:Json(name = "message")
        val statusMessage: String?,
        @field:Json(name = "data") val recommendedStoriesData: List<RecommendedStories>?
)
