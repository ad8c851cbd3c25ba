/*
 * Receives a CategoriesViewState to show as the category tabs.
 */
package com.android.kotlinbase.sessionlanding.data

import com.android.kotlinbase.sessionlanding.api.viewstates.CategoriesViewState

interface CategoryListener {
    fun setCategoryValue(data: CategoriesViewState)
}
