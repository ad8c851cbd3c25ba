/*
 * Callback for a tap on a category feed item, with its position in the list.
 */
package com.android.kotlinbase.visual_story.adapter

import com.android.kotlinbase.visual_story.repository.model.Feed

interface CategoryClickListener {
    fun onCategoryClick(category: Feed, position: Int)
}
