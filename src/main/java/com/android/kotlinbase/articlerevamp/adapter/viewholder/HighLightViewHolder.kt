/*
 * Shows an article's highlight points as a vertical list of inflated rows inside the ll_highlight
 * container. bind clears the container, then inflates an article_points_component row for each
 * highlight. Each row's text and the holder's tv_highlight heading are sized from the text-size
 * preference, the trimmed title is set, and the row is appended. recycle empties the container
 * again so rows from a previous article do not linger.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.HighLights
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.preference.Preferences

class HighLightViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.HIGHLIGHT.value), View.OnClickListener {
    private var pref: Preferences? = null

    override fun onClick(view: View?) {

    }

    /**
     * The holder is reused across articles, so the container is cleared first; otherwise a rebind
     * would append the new points after the old ones.
     */
    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        pos: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isRead: Boolean

    ) {
        pref = Preferences().apply { getPreference(itemView.context) }
        // Text size 1, 2 and 3 pick the small, medium and large dimensions, and any other value
        // leaves both views at their layout sizes.
        val textSize = pref?.getTextSize()!!
        itemView.findViewById<LinearLayout>(R.id.ll_highlight).removeAllViews()

        if (articleDetailsVs is HighLights) {
            for (highlight in articleDetailsVs.highlight) {
                val context = itemView.context
                // Inflating with a null parent means the row root's XML layout params are not
                // applied, and addView gives it the container's default ones.
                val layout: View = View.inflate(context, R.layout.article_points_component, null)
                val titleView: TextView = layout.findViewById<TextView>(R.id.tv_time)
                when (textSize) {
                    1 -> {
                        // getDimension returns pixels, hence COMPLEX_UNIT_PX; passing the value as
                        // sp would scale it a second time.
                        titleView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_highlight_title_small)
                        )
                        // The heading is resized inside the loop, so it keeps its layout size when
                        // the highlight list is empty.
                        itemView.findViewById<TextView>(R.id.tv_highlight).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_highlight_title_small)
                        )
                    }

                    2 -> {
                        itemView.findViewById<TextView>(R.id.tv_highlight).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_highlight_title_medium)
                        )
                        titleView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_highlight_title_medium)
                        )
                    }

                    3 -> {
                        itemView.findViewById<TextView>(R.id.tv_highlight).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_highlight_title_large)
                        )
                        titleView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_highlight_title_large)
                        )
                    }
                }
                // Surrounding whitespace is trimmed, and a null title leaves the row's text empty.
                titleView.text = highlight.hTitle?.trim()
                itemView.findViewById<LinearLayout>(R.id.ll_highlight).addView(layout)
            }
        }

    }

    /**
     * Empties the container so a recycled holder carries no old rows into its next bind.
     */
    override fun recycle() {
        super.recycle()
        itemView.findViewById<LinearLayout>(R.id.ll_highlight).removeAllViews()
    }
}
