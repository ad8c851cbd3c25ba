/*
 * Drives the paged session landing feed, where each SessionVS item picks its own row layout.
 * getItemViewType turns the item's SessionType into its ordinal, and onCreateViewHolder maps that
 * number back through SessionType.from to one of the widget holders (top news, categories, ads,
 * web view, live updates, scorecard, points table and several election widgets). Binding is
 * delegated to the holder's bind, together with the shared BookMarkDownloadCallbacks. Callers must
 * call setCallbacks before the first bind. They should call setOpenNewArticle before holders are
 * created, because the flag is read only at creation. diffCallback lets PagingDataAdapter tell
 * moved or updated items apart when new pages arrive.
 */
package com.android.kotlinbase.sessionlanding.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.HomeTopNewsViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.android.kotlinbase.sessionlanding.data.BannerAdHolder
import com.android.kotlinbase.sessionlanding.data.CategoryViewHolder
import com.android.kotlinbase.sessionlanding.data.ElectionWidgetBFParentViewHolder
import com.android.kotlinbase.sessionlanding.data.ElectionWidgetEPParentViewHolder
import com.android.kotlinbase.sessionlanding.data.ElectionWidgetKCParentViewHolder
import com.android.kotlinbase.sessionlanding.data.ElectionWidgetLiveResultViewHolder
import com.android.kotlinbase.sessionlanding.data.ElectionWidgetRTParentViewHolder
import com.android.kotlinbase.sessionlanding.data.ElectionWidgetRTStatesParentViewHolder
import com.android.kotlinbase.sessionlanding.data.PointsTableViewHolder
import com.android.kotlinbase.sessionlanding.data.ScorecardViewHolder
import com.android.kotlinbase.sessionlanding.data.SessionLiveUpdateViewHolder
import com.android.kotlinbase.sessionlanding.data.SessionMainViewHolder
import com.android.kotlinbase.sessionlanding.data.SessionNewsViewHolder
import com.android.kotlinbase.sessionlanding.data.WebViewHolder

class SessionMainAdapter : PagingDataAdapter<SessionVS, SessionMainViewHolder>(diffCallback) {
    val storyIdList = mutableListOf<Int>()

    /**
     * This is lateinit, so reading it in onBindViewHolder throws
     * UninitializedPropertyAccessException unless setCallbacks has already run.
     */
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    /**
     * Passed only to top-news and category holders, and only when they are created. A later
     * setOpenNewArticle reaches only holders inflated after the call.
     */
    private var openNewArticle: Boolean = false
    /**
     * A null item is a paging placeholder that has not loaded yet, and it falls back to view type
     * 0, the ordinal of the first SessionType constant. Because both directions go through the
     * same enum, reordering its constants keeps the mapping consistent.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        Log.d("--getItemViewType--", item?.type()?.ordinal.toString())
        return item?.type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: SessionMainViewHolder, position: Int) {
        val item = getItem(position)
        // Placeholders are not bound. Every loaded item gets its position and the shared
        // callbacks.
        item?.let { holder.bind(it, position, bookMarkDownloadCallbacks) }
        // Setting a listener makes the row root clickable. This listener does nothing itself.
        holder.itemView.setOnClickListener {
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SessionMainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when is used as an expression, so it must cover every SessionType constant. Adding a
        // constant will not compile until it is given a holder here.
        return when(SessionVS.SessionType.from(viewType)) {
            SessionVS.SessionType.TOPNEWS ->  {
                SessionNewsViewHolder(inflater, parent,openNewArticle)
            }
            SessionVS.SessionType.CATEGORY_VIEW ->  {
                CategoryViewHolder(inflater, parent,openNewArticle)
            }
            SessionVS.SessionType.ADSVIEW -> {
                BannerAdHolder(inflater, parent)
            }
            SessionVS.SessionType.WEBVIEWWIDGET -> {
                WebViewHolder(inflater, parent)
            }
            SessionVS.SessionType.LIVE_UPDATES -> {
                SessionLiveUpdateViewHolder(inflater, parent)
            }
            SessionVS.SessionType.ELECTIONRTWIDGET -> {
                ElectionWidgetRTParentViewHolder(inflater, parent)
            }
            SessionVS.SessionType.ELECTIONBFWIDGET -> {
                ElectionWidgetBFParentViewHolder(inflater, parent)
            }
            SessionVS.SessionType.ELECTIONKCWIDGET -> {
                ElectionWidgetKCParentViewHolder(inflater, parent)
            }
            SessionVS.SessionType.SCORECARD -> {
                ScorecardViewHolder(inflater, parent)
            }
            SessionVS.SessionType.POINTSTABLE -> {
                PointsTableViewHolder(inflater, parent)
            }

            SessionVS.SessionType.ELECTIONEPWIDGET -> {
                ElectionWidgetEPParentViewHolder(inflater, parent)
            }
            SessionVS.SessionType.ELECTIONRTSTATESWIDGET -> {
                ElectionWidgetRTStatesParentViewHolder(inflater, parent)
            }
            SessionVS.SessionType.ELECTIONLIVERESULTWIDGET -> {
                ElectionWidgetLiveResultViewHolder(inflater, parent)
            }
        }
    }

    fun setCallbacks(bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }

    fun setOpenNewArticle(openNewArticle: Boolean) {
        this.openNewArticle = openNewArticle
    }

    companion object {
        /**
         * Items are matched first by identity rules, and only matched pairs are then compared for
         * content changes.
         */
        val diffCallback = object : DiffUtil.ItemCallback<SessionVS>() {
            // Two top-news states with the same data.id count as one item even if their titles
            // differ; areContentsTheSame then reports a change and the row is rebound. Category
            // states match when their category lists are equal. Any other pair must be fully
            // equal, so any field change counts as a different item.
            override fun areItemsTheSame(oldItem: SessionVS, newItem: SessionVS) =
                (if(oldItem is HomeTopNewsViewState && newItem is HomeTopNewsViewState)
                oldItem.data.id == newItem.data.id else if (oldItem is CategoriesViewState && newItem is CategoriesViewState) oldItem.categoriesList == newItem.categoriesList else oldItem == newItem)

            /**
             * Note that in kotlin, == checks for structural equality so if a data class will automatically
             * compare every property, whereas in java you need to write our your `.equals()` method.
             */
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: SessionVS, newItem: SessionVS) =
                oldItem == newItem
        }
    }
}
