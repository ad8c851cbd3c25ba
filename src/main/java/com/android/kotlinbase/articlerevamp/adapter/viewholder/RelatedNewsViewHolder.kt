/*
 * Shows a horizontally scrolling carousel of related stories, with a heading, a background colour
 * and page dots. Each bind sets up the inner RecyclerView from scratch: the layout manager, the
 * heading from HTML, the colours parsed from the item, and a scroll listener that moves the dots.
 * When there are stories, it then adds an adapter, a snap helper and touch handling. The scroll
 * listener is kept in a field so that the one from the previous bind can be removed first, and an
 * item with no stories is hidden entirely.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper

import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.RelatedNewsAdapter
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.RelatedItem
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.preference.Preferences

class RelatedNewsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.RELATED_NEWS_ITEM.value) {
    val pref = Preferences()
    /**
     * Holds the listener added by the latest bind so the next bind can remove it; without it, each
     * rebind would add another listener.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks, isLast:Boolean
    ) {
        if (articleDetailsVs is RelatedItem) {
            // A new layout manager is made on each bind and captured by the scroll listener below,
            // so the dots read positions from the current manager.
            val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rvRelatedNews).layoutManager = layoutManager
            itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility = View.VISIBLE


            // API 33 and above use HtmlCompat in compact mode, while older versions use the
            // platform parser on the trimmed title. A null title becomes empty text in both cases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                itemView.findViewById<TextView>(R.id.tvSectionHeading).text = HtmlCompat.fromHtml(articleDetailsVs.title?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                itemView.findViewById<TextView>(R.id.tvSectionHeading).text = Html.fromHtml(articleDetailsVs.title?.let {
                    it.trim().toString()
                } ?: "")
            }
            itemView.findViewById<TextView>(R.id.tvSectionHeading).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            // A missing or malformed colour string makes parseColor throw. The fallback then sets
            // only the base layout, leaving the dots strip with whatever colour it already had.
            try {
                itemView.findViewById<ConstraintLayout>(R.id.baseLayout).setBackgroundColor(Color.parseColor(articleDetailsVs.bg_color))
                itemView.findViewById<ConstraintLayout>(R.id.clDots).setBackgroundColor(Color.parseColor(articleDetailsVs.bg_color))
            } catch (e: Exception) {
                itemView.findViewById<ConstraintLayout>(R.id.baseLayout).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_black))
            }

            scrollListener?.let { itemView.findViewById<RecyclerView>(R.id.rvRelatedNews).removeOnScrollListener(it) }
            val listener = object:RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This returns NO_POSITION, which is -1, while no item is fully visible, and
                    // that value goes to the dots unchanged.
                    val pos: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                    itemView.findViewById<InstaDotView>(R.id.dotsView).onPageChange(pos)
                }
            }
            scrollListener = listener
            itemView.findViewById<RecyclerView>(R.id.rvRelatedNews).addOnScrollListener(listener)
            if (articleDetailsVs.data.isNotEmpty()) {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.rvRelatedNews).adapter = RelatedNewsAdapter(articleDetailsVs.data,isLast)

                val snapHelper:SnapHelper=LinearSnapHelper()
                // attachToRecyclerView throws if a fling listener is already set, so the snap
                // helper is attached only on the first bind of this RecyclerView.
                if(itemView.findViewById<RecyclerView>(R.id.rvRelatedNews).onFlingListener==null)
                    snapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.rvRelatedNews))
                itemView.findViewById<InstaDotView>(R.id.dotsView).visibility = View.VISIBLE
                // There is one dot per story, matching the list handed to the adapter.
                itemView.findViewById<InstaDotView>(R.id.dotsView).setNoOfPages(articleDetailsVs.data.size)
                // Keeps the parent from stealing horizontal drags from the carousel
                itemView.findViewById<RecyclerView>(R.id.rvRelatedNews).addOnItemTouchListener(object :
                    RecyclerView.OnItemTouchListener {
                    // During a drag, the parent is asked not to intercept, so horizontal swipes
                    // stay with the carousel; returning false still lets the RecyclerView handle
                    // the event itself.
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        val action = e.action
                        when (action) {
                            MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(
                                true
                            )
                        }
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                })
            } else {
                // The whole item is hidden when there are no related stories.
                itemView.visibility = View.GONE
            }
        }
    }
}
