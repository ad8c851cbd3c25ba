package com.android.kotlinbase.photolanding.api.viewstates

/**
 * The first entry of categoryList is the category strip; the page cap is the last page index.
 */
data class PhotoLandingViewStates(
    val paginationCap: String,
    val categoryList: List<PhotoLandingVS>
)
