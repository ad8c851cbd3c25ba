/*
 * Callback that the category adapter invokes with the tapped category and its list position.
 */
package com.android.kotlinbase.multinewslist.adapter

import com.android.kotlinbase.multinewslist.repository.model.Categories

interface MultiNewsCategoryClickListener {
    fun onCategoryClick(category: Categories, position: Int)
}
