/*
 * Callback fired when a search category is picked.
 */
package com.android.kotlinbase.search.data

import com.android.kotlinbase.search.api.model.SearchCategory

interface CategoryItemListener {
    fun onCategoryClick(category: SearchCategory)
}
