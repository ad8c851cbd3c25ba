/*
 * Holds a response's status code and message with the mixed list of items to show.
 */
package com.android.kotlinbase.visual_story.repository.model

data class VisualStoryViewState(
    val statusCode: String,
    val statusMessage: String,
    val templates: List<VisualStoryVS>
)
