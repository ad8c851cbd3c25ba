/*
 * Wraps one feed response: status, paging cap and card count kept as strings, plus the ordered
 * cards.
 */
package com.android.kotlinbase.newspresso.api.viewstate

data class NewspressoVS(val statusCode:String,
                        val statusMessage:String,
                        val paginationCap:String,
                        val cardCount:String,
                        var itemList: List<NewspressoViewState>) {
    companion object {
        val EMPTY = NewspressoVS("",
                "",
                "",
                "",
                mutableListOf<NewspressoViewState>())
    }
}
