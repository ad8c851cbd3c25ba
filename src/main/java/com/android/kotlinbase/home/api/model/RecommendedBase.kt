package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Every field is nullable, including the recommended story list itself.
 */
data class RecommendedBase(
        @field:e_2(name = "status")
        val status: String?,
        @field:e_2(name = "message")
        val statusMessage: String?,
        @field:e_2(name = "data") val recommendedStoriesData: List<RecommendedStories>?
)
