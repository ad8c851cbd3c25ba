/*
 * Moshi model whose JSON data object becomes recommendedStoriesData, null when absent.
 */
package com.android.kotlinbase.home.api.model

import com.android.kotlinbase.visual_story.repository.model.Data
import com.squareup.moshi.Json

data class VisualStoryBase(@field:Json(name = "data") val recommendedStoriesData: Data?)
