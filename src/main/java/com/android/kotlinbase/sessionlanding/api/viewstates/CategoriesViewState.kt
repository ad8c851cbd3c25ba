/*
 * Wraps a category list as a session view state whose type() tag is CATEGORY_VIEW.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.sessionlanding.api.model.Category

//this here represents the categories view widget
data class CategoriesViewState(val categoriesList: List<Category>) : SessionVS {
    override fun type(): SessionVS.SessionType {
        return SessionVS.SessionType.CATEGORY_VIEW
    }

    companion object {
        /**
         * Shared instance holding an empty list, for when there are no categories.
         */
        val EMPTY = CategoriesViewState(emptyList())
    }
}
