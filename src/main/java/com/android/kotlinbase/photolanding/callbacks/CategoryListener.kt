/*
 * Declares one callback that receives the landing's CategoriesViewState.
 */
package com.android.kotlinbase.photolanding.callbacks

import com.android.kotlinbase.photolanding.api.viewstates.CategoriesViewState

interface CategoryListener {
    fun setCategoryValue(data: CategoriesViewState)
}
