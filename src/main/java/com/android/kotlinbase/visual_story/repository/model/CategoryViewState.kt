/*
 * Wraps a Feed list as a VisualStoryVS whose type() always returns CATEGORY_VIEW.
 */
package com.android.kotlinbase.visual_story.repository.model

data class CategoryViewState(val categoriesList: List<Feed>) : VisualStoryVS {
    override fun type(): VisualStoryVS.SessionType {
        return VisualStoryVS.SessionType.CATEGORY_VIEW
    }

}
