/*
 * Shows a points table card in a session list. bind sets the heading, falling back to "POINT
 * TABLE". When the view state has no groups yet, it publishes an RxBus event carrying the widget
 * URL; otherwise it feeds the groups into a PointTableAdapter. With more than one group, two tab
 * labels appear, and each filters the rows by groupType and swaps which label is red. itemPosition
 * is kept so the published event carries the list position the table belongs to.
 */
package com.android.kotlinbase.sessionlanding.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.data.PointTableAdapter
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.PointsTableViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS

class PointsTableViewHolder constructor(inflater: LayoutInflater, parent: ViewGroup) :
        SessionMainViewHolder(inflater, parent, SessionVS.SessionType.POINTSTABLE.value) {

    /**
     * Stays -1 until the first bind, then holds the adapter position sent with the widget event.
     */
    private var itemPosition = -1
    /**
     * One adapter per holder, reused across binds; each setData call replaces its rows.
     */
    private var pointTableAdapter = PointTableAdapter()

    override fun bind(sessionVS: SessionVS, itemPosition: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.itemPosition = itemPosition
        if (sessionVS is PointsTableViewState) {
            itemView.findViewById<TextView>(R.id.tv_heading).text =
                    if (sessionVS.data.title.isNullOrEmpty().not()) sessionVS.data.title else "POINT TABLE"

            // No groups yet: request the points table widget
            if (sessionVS.groups.isEmpty())
                // When widgetUrl is null nothing is published and the table stays empty.
                setWidgetComponents(sessionVS)

            if (sessionVS.groups.isEmpty().not()) {
                itemView.findViewById<RecyclerView>(R.id.rv_point_table).apply {
                    adapter = pointTableAdapter
                    layoutManager = LinearLayoutManager(itemView.context)
                }
                // Multi-group tables open on groupType 1. Example: groupTypes [1,1,2,2] with
                // noOfGroups 2 show the first two rows, while a single-group table shows every row
                // unfiltered.
                if (sessionVS.noOfGroups > 1)
                    setGroupA(sessionVS)
                else
                    pointTableAdapter.setData(sessionVS.groups)
            }

            // The tab labels and the pipe between them show only when noOfGroups is above 1;
            // hiding them otherwise also resets a reused view.
            if (sessionVS.noOfGroups > 1) {
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).visibility = View.VISIBLE
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.view_pipe).visibility = View.VISIBLE
            } else {
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).visibility = View.GONE
                itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).visibility = View.GONE
                itemView.findViewById<View>(R.id.view_pipe).visibility = View.GONE
            }

            // tv_group_two selects groupType 1 and tv_group_one selects groupType 2. Both
            // listeners close over this bind's sessionVS and are replaced on the next bind.
            itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).setOnClickListener {
                setGroupA(sessionVS)
            }

            itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).setOnClickListener {
                setGroupB(sessionVS)
            }

        }
    }

    /**
     * Sends the rows with groupType 1 to the adapter, turns tv_group_two red as the selected tab
     * and sets tv_group_one to black.
     */
    private fun setGroupA(sessionVS: PointsTableViewState) {
        pointTableAdapter.setData(
                sessionVS.groups.filterIndexed { _, equipment ->
                    equipment.groupType == 1
                }.toList()
        )
        itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).setTextColor(
                ContextCompat.getColor(
                        itemView.context,
                        R.color.red_breaking_news
                )
        )

        itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).setTextColor(
                ContextCompat.getColor(
                        itemView.context,
                        R.color.black
                )
        )
    }

    /**
     * Mirrors setGroupA for groupType 2, with tv_group_one red and tv_group_two black. Rows with
     * any other groupType appear under neither tab.
     */
    private fun setGroupB(sessionVS: PointsTableViewState) {
        pointTableAdapter.setData(
                sessionVS.groups.filterIndexed { _, equipment ->
                    equipment.groupType == 2
                }.toList()
        )
        itemView.findViewById<CustomFontTextView>(R.id.tv_group_two).setTextColor(
                ContextCompat.getColor(
                        itemView.context,
                        R.color.black
                )
        )

        itemView.findViewById<CustomFontTextView>(R.id.tv_group_one).setTextColor(
                ContextCompat.getColor(
                        itemView.context,
                        R.color.red_breaking_news
                )
        )
    }

    //------------------------------------(set Components with Data)-----------------------------------------
    private fun setWidgetComponents(sessionVS: PointsTableViewState) {
        // Sends the URL together with itemPosition, so the handler can tell which row's table to
        // load.
        sessionVS.data.widgetUrl?.let {
            RxEvent.RxBus.publish(RxEvent.CallPointTableWidget(
                    it,
                    itemPosition)
            )
        }
    }
}
