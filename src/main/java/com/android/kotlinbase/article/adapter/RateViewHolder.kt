package com.android.kotlinbase.article.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.kotlinbase.articlerevamp.adapter.ArticleRevampDetailAdapter
import com.android.kotlinbase.articlerevamp.adapter.viewholder.RatingViewHolder

/**
 * The rating prompt of the older article list; closing it removes its row from this list's adapter.
 */
class RateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val articleDetailAdapter: ArticleDetailAdapter
) : RatingViewHolder(inflater, parent, ArticleRevampDetailAdapter()) {

    override fun close() {
        val position = articleDetailAdapter.articleData.size - 2
        articleDetailAdapter.articleData = articleDetailAdapter.articleData.filterIndexed { index, _ -> index != position }
        articleDetailAdapter.notifyItemRemoved(position)
    }
}
