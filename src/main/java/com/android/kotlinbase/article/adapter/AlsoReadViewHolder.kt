/*
 * Renders a ReadMore view state as a vertical list of rows, one inflated component per also-read
 * entry with its title shown. Any other view state leaves the container untouched.
 */
package com.android.kotlinbase.article.adapter

import com.android.kotlinbase.articlerevamp.adapter.viewholder.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ReadMore

class AlsoReadViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(
        inflater, parent,
        ArticleDetailsVs.ArticleType.READ_MORE.value
    ), View.OnClickListener {

    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isFixerUser: Boolean
    ) {
        // Other view state types are ignored, so rows from an earlier bind stay visible.
        if (articleDetailsVs is ReadMore) {
            itemView.findViewById<LinearLayout>(R.id.ll_highlight).removeAllViews()
            for(alsoRead in articleDetailsVs.alsoRead){
                // Inflated without a parent, then attached below; only the tv_time text is filled,
                // with rnTitle.
                val child = View.inflate(itemView.context, R.layout.article_points_component, null)
                child.findViewById<TextView>(R.id.tv_time).setText(alsoRead.rnTitle)
                // Rows are appended after children from earlier binds are cleared.
                itemView.findViewById<LinearLayout>(R.id.ll_highlight).addView(child)
            }
        }

    }

    override fun onClick(view: View?) {

    }

}
