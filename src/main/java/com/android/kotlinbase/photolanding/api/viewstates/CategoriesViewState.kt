/*
 * Wraps the category list as one landing entry. Its type is PHOTO_ITEM_VIEW, the same one
 * PhotoItemViewState reports.
 */
package com.android.kotlinbase.photolanding.api.viewstates

import com.android.kotlinbase.photolanding.api.model.Category

data class CategoriesViewState(val categoriesList: List<Category>) : PhotoLandingVS {
    override fun type() = PhotoLandingVS.PhotoType.PHOTO_ITEM_VIEW
}
