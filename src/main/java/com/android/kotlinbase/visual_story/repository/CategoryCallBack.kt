/*
 * Callback that receives a loaded category list as a CategoryViewState.
 */
package com.android.kotlinbase.visual_story.repository

import com.android.kotlinbase.visual_story.repository.model.CategoryViewState

interface CategoryCallBack {
    fun onCategoryLoaded(data: CategoryViewState)
}
