/*
 * Rebinds every article row after the text size changes, so each item redraws at the new size.
 */
package com.android.kotlinbase.articlerevamp.ui

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener

class TextSizeChangeSheetListener(
    private val fragment: ArticleRevampDetailFragment,
    private val articleData: List<ArticleDetailsVs>,
) :
    TextSizeChangeListener {
    override fun textChanged() {
        // Uses the list size captured at construction.
        fragment.articleDetailAdapter?.notifyItemRangeChanged(0, this.articleData.size)
    }
}
