/*
 * Marks items that the visual-story list can show; each item reports a SessionType whose value is
 * the layout resource it is drawn with.
 */
package com.android.kotlinbase.visual_story.repository.model

import com.android.kotlinbase.R

interface VisualStoryVS {
    enum class SessionType(val value: Int) {
        VISUAL_STORY(R.layout.visual_story_item),
        CATEGORY_VIEW(R.layout.layout_category_view);

        companion object {
            /**
             * Looks up by position in declaration order, so 0 gives VISUAL_STORY and 1 gives
             * CATEGORY_VIEW, and any other number throws.
             */
            fun from(value: Int): SessionType = SessionType.values()[value]
        }
    }

    fun type(): SessionType
}
