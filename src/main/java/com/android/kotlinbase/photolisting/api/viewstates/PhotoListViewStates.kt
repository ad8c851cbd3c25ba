/*
 * A converted listing page. itemList is a MutableList, so anyone holding this object can change
 * the rows in place.
 */
package com.android.kotlinbase.photolisting.api.viewstates

data class PhotoListViewStates(
    val statusCode: Int,
    val statusMessage: String,
    val subcategoryId: String,
    val subcategoryTitle: String,
    val paginationCap: String,
    val itemList: MutableList<PhotoListVS>
)
