/*
 * Shows a ReadMore state as a list of rows: bind inflates one article_points_component per
 * alsoRead entry into ll_highlight and shows its rnTitle, and recycle empties that container.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ReadMore
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks

class AlsoReadViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.READ_MORE.value), View.OnClickListener {
    override fun recycle() {
        super.recycle()
        Log.d("AlsoReadViewHolder","recycle")
        // bind only appends rows, so clearing here keeps a reused holder from showing the previous
        // item's rows above the new ones.
        itemView.findViewById<LinearLayout>(R.id.ll_highlight).removeAllViews()
    }

    override fun onClick(v: View?) {

    }

    override fun bind(articleDetailsVs: ArticleDetailsVs, pos: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks, isFixerUser: Boolean) {
        // States other than ReadMore leave the container untouched, and an empty alsoRead list
        // adds no rows.
        when (articleDetailsVs) {
            is ReadMore -> {
                for (readMore in articleDetailsVs.alsoRead) {
                    val rlParent = View.inflate(itemView.context,
                            R.layout.article_points_component, null)
                    rlParent.findViewById<TextView>(R.id.tv_time).text = readMore.rnTitle
                    itemView.findViewById<LinearLayout>(R.id.ll_highlight).addView(rlParent)
                }
            }
        }

    }
}
