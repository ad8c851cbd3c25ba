/*
 * Renders a points-table card on the home page from a PointsTableViewState. When the state carries
 * no groups, bind only posts a CallPointTableWidget event on RxBus with the widget URL and this
 * card's position. When it has groups, they are shown in a nested RecyclerView through one
 * PointTableAdapter kept for the holder's lifetime. With more than one group, two tabs and a
 * divider appear, and each tab swaps the adapter's rows to a single groupType and recolors both
 * tabs.
 */
package com.android.kotlinbase.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.home.data.HomeBaseViewHolder
import com.android.kotlinbase.home.data.PointTableAdapter
import com.android.kotlinbase.rx.RxEvent

class PointsTableViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.POINTSTABLE.value) {
    /**
     * One instance per holder; it is reused across binds and given new rows through setData.
     */
    private var pointTableAdapter: PointTableAdapter = PointTableAdapter()
    /**
     * Stays -1 until bind runs; it is sent with the widget request as the card's position.
     */
    private var itemPosition: Int = -1

    /**
     * Keeps only rows with groupType 1, colors tv_group_two red and tv_group_one black. For
     * example, groups typed [1, 2, 1] yield two rows.
     */
    private fun setGroupA(pointsTableVs: PointsTableViewState) {
        pointTableAdapter.setData(pointsTableVs.groups.filter {
            it.groupType == 1
        }.toList())
        itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).setTextColor(ContextCompat.getColor(itemView.context, R.color.red_breaking_news))
        itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
    }

    /**
     * Mirrors setGroupA for groupType 2, with the tab colors swapped so that tv_group_one turns
     * red.
     */
    private fun setGroupB(pointsTableVs: PointsTableViewState) {
        pointTableAdapter.setData(pointsTableVs.groups.filter {
            it.groupType == 2
        }.toList())
        itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
        itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).setTextColor(ContextCompat.getColor(itemView.context, R.color.red_breaking_news))
    }
    private  fun setWidgetComponents(baseVS: PointsTableViewState) {
        // Publishes nothing when widgetUrl is null.
        baseVS.data.widgetUrl?.let {
            RxEvent.RxBus.publish(
                RxEvent.CallPointTableWidget(
                it, itemPosition))
        }
    }


    override fun bind(homePageVS: HomePageVS, itemPosition: Int, adapterCallbacks: AdapterCallbacks) {
        // Stored first, even before the type check, so that setWidgetComponents below sends the
        // current position.
        this.itemPosition = itemPosition
        if (homePageVS !is PointsTableViewState)
            return
        homePageVS.let { item ->
            itemView.findViewById<CustomFontTextView>(R.id.tv_heading).text =
                    if (!item.data.title.isNullOrEmpty())
                        item.data.title
                    else "POINT TABLE"

            // With no groups, the card requests widget data instead of drawing a table.
            if(item.groups.isEmpty())
                setWidgetComponents(item)

            if (item.groups.isNotEmpty()) {
                // The adapter and a new LinearLayoutManager are set again on every bind that has
                // groups.
                itemView.findViewById<RecyclerView>(R.id.rv_point_table).adapter = pointTableAdapter
                itemView.findViewById<RecyclerView>(R.id.rv_point_table).layoutManager = LinearLayoutManager(itemView.context)
                // Multiple groups start on groupType 1; a single group shows every row unfiltered.
                if (item.noOfGroups > 1)
                    setGroupA(item)
                else
                    pointTableAdapter.setData(item.groups)
            }
            // Tab and divider visibility depends only on noOfGroups, even when groups is empty.
            if (item.noOfGroups > 1) {
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).visibility = View.VISIBLE
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.view_pipe).visibility = View.VISIBLE
            } else {
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).visibility = View.GONE
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).visibility = View.GONE
                itemView.findViewById<View>(R.id.view_pipe).visibility = View.GONE
            }
            // Listeners are replaced on each bind so they capture the latest item. Tapping
            // tv_group_two filters to groupType 1, and tapping tv_group_one filters to groupType
            // 2.
            itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).setOnClickListener {
                setGroupA(item)
            }
            itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).setOnClickListener {
                setGroupB(item)
            }
        }
    }
}
