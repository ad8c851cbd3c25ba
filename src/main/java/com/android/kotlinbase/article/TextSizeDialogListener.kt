package com.android.kotlinbase.article

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener

/**
 * Rebinds the rows shown when the text size dialog was opened, so they take the new size.
 */
class TextSizeDialogListener(
    private val fragment: ArticleDetailFragment,
    private val articleData: List<ArticleDetailsVs>,
) : TextSizeChangeListener {
    override fun textChanged() {
        fragment.articleDetailAdapter.notifyItemRangeChanged(0, articleData.size)
    }
}
