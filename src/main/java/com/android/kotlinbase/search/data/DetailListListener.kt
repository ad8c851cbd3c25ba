/*
 * Receives a loaded page of search results as SearchDetailViewStates.
 */
package com.android.kotlinbase.search.data

import com.android.kotlinbase.search.api.viewstates.SearchDetailViewStates

interface DetailListListener {
    fun setSearchDetailList(data: SearchDetailViewStates)
}
