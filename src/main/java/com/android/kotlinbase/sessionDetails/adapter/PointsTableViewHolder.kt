/*
 * Binds a points table entry: it sets the heading, falling back to a fixed text, and fills an
 * inner list through a PointTableAdapter that is reused across binds. When no groups are loaded
 * yet, it publishes an RxBus event with the widget URL and this item's adapter position, so the
 * data can be requested elsewhere. With more than one group, two tabs and a separator are shown,
 * and the table starts filtered to groupType 1. Tapping tv_group_two shows groupType 1 and tapping
 * tv_group_one shows groupType 2, with the chosen tab coloured red and the other black. bind
 * stores the position before anything else, because the published event carries it.
 */
package com.android.kotlinbase.sessionDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.data.PointTableAdapter
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.PointsTableViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS

class PointsTableViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, SessionDetailVS.SessionDetailType.POINTSTABLE.value) {

    /**
     * A single adapter per holder; each setData call replaces the rows it shows.
     */
    private var pointTableAdapter: PointTableAdapter = PointTableAdapter()

    /**
     * Stays -1 until the first bind; bind overwrites it before setWidgetComponents can read it.
     */
    private var itemPosition = -1

    override fun bind(sessionVS: SessionDetailVS, adapterPosition: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        itemPosition = adapterPosition
        if (sessionVS is PointsTableViewState) {
            // A null or empty title falls back to the fixed "POINT TABLE" heading.
            if(!sessionVS.data.title.isNullOrEmpty())
                itemView.findViewById<CustomFontTextView>(R.id.tv_heading).text = sessionVS.data.title
            else
                itemView.findViewById<CustomFontTextView>(R.id.tv_heading).text = "POINT TABLE"

            // Empty groups mean the data is not loaded yet, so an event is published and the list
            // is left untouched.
            if(sessionVS.groups.isEmpty()){
                setWidgetComponents(sessionVS)
            }
            if(sessionVS.groups.isNotEmpty()){
                itemView.findViewById<RecyclerView>(R.id.rv_point_table).apply {
                    adapter = pointTableAdapter
                    layoutManager = LinearLayoutManager(itemView.context)
                }
                // With several groups the table opens on the groupType 1 rows; with one group or
                // fewer, every row is shown unfiltered.
                if(sessionVS.noOfGroups > 1){
                    setGroupA(sessionVS)
                }else{
                    pointTableAdapter.setData(sessionVS.groups)
                }
            }
            // The tabs depend on noOfGroups, not on how many rows are loaded.
            if(sessionVS.noOfGroups > 1){
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).visibility = View.VISIBLE
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.view_pipe).visibility = View.VISIBLE
            }else{
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).visibility = View.GONE
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).visibility = View.GONE
                itemView.findViewById<View>(R.id.view_pipe).visibility = View.GONE
            }
            // Listeners are reset on every bind, so they capture the latest bound state;
            // tv_group_two maps to groupType 1 and tv_group_one maps to groupType 2.
            itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).setOnClickListener {
                setGroupA(sessionVS)
            }
            itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).setOnClickListener {
                setGroupB(sessionVS)
            }

        }

    }

    private fun setWidgetComponents(sessionVS: PointsTableViewState) {
        val widgetUrl = sessionVS.data.widgetUrl
        // Without a widget URL no event is published, and the table stays as it is.
        if(widgetUrl != null){
            val widget = RxEvent.CallPointTableWidget(widgetUrl, itemPosition)
            RxEvent.RxBus.publish(widget)
        }
    }

    private fun setGroupA(sessionVS: PointsTableViewState) {
        // Keeps only the rows whose groupType is 1; for example, groups of types [1, 2, 1] give
        // two rows, copied into a new mutable list.
        pointTableAdapter.setData(sessionVS.groups.filterIndexed { index, group ->  group.groupType == 1}.toMutableList())
        // The active tab turns red and the other turns black, so the highlight always matches the
        // filter just applied.
        itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).setTextColor(ContextCompat.getColor(itemView.context, R.color.red_breaking_news))
        itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).setTextColor(
            ContextCompat.getColor(itemView.context, R.color.black))
    }

    private fun setGroupB(sessionVS: PointsTableViewState) {
        // Mirrors setGroupA for groupType 2 and swaps the tab colours.
        pointTableAdapter.setData(sessionVS.groups.filterIndexed { index, group ->  group.groupType == 2}.toMutableList())
        itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
        itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).setTextColor(ContextCompat.getColor(itemView.context, R.color.red_breaking_news))
    }

}
