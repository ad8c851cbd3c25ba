/*
 * View state for the categories row of the video landing list, reporting CATEGORY_VIEW from
 * type().
 */
package com.android.kotlinbase.video.api.viewstates

import com.android.kotlinbase.video.api.model.Category

data class CategoriesViewState(val categoriesList: List<Category>) : VideoLandingVS {

    override fun type() = VideoLandingVS.VideoType.CATEGORY_VIEW

    companion object {
        /**
         * Shared placeholder holding no categories.
         */
        val EMPTY = CategoriesViewState(emptyList())
    }

}
