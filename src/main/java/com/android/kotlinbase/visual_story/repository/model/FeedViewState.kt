/*
 * Wraps the category data and total as a visual-story list item that is shown with the visual
 * story item layout.
 */
package com.android.kotlinbase.visual_story.repository.model

data class FeedViewState(
    val categories: All,
    val total: String
) : VisualStoryVS {

    override fun type(): VisualStoryVS.SessionType {
        return VisualStoryVS.SessionType.VISUAL_STORY
    }
}
