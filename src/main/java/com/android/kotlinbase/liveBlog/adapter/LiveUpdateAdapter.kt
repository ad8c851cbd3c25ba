/*
 * Lists the entries of one live update block as rows that show an update time and a title. A
 * vertical time line joins each row to the one above it. The line is hidden on the first row,
 * because nothing sits above it. The list is given at construction and kept for the adapter's
 * lifetime, and getItemCount and onBindViewHolder both read it by position.
 */
package com.android.kotlinbase.liveBlog.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.liveBlog.api.model.LiveUpdates

class LiveUpdateAdapter(mList: List<LiveUpdates>) :
    RecyclerView.Adapter<LiveUpdateAdapter.ViewHolder>() {

    /**
     * Assigned once in init and never replaced, so the adapter always shows the list it was built
     * with.
     */
    private val mList: List<LiveUpdates>
    var lineSpacing = "120%"
    var fontSize = "100%"

    init {
        this.mList = mList;
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is made; the other views are found again on each bind.
         */
        val tvTime: TextView = itemView.findViewById<TextView>(R.id.tv_live_update_time)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.live_update_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(
        holder: LiveUpdateAdapter.ViewHolder,
        position: Int
    ) {
        val liveUpdates = mList[position]
        holder.tvTime.setText(liveUpdates.updatedDateTime)

        // The first entry has no time line above it
        if (position == 0) {
            // For updates at positions 0, 1 and 2, only position 0 hides its line. INVISIBLE keeps
            // the line's space, so the row layout does not shift.
            holder.itemView.findViewById<View>(R.id.v_time_line)
                .setVisibility(View.INVISIBLE)
        } else {
            // Rows are recycled, so this branch must show the line again; without it, a row first
            // used at position 0 would keep a hidden line.
            holder.itemView.findViewById<View>(R.id.v_time_line)
                .setVisibility(View.VISIBLE)
        }

        // The title is set on every bind, so a recycled row never shows an old title.
        holder.itemView.findViewById<CustomFontTextView>(R.id.tv_title).text = liveUpdates.title
    }

    companion object {
        private const val BODY_STYLE = "</head><body style=\"font-family: arial\" link=\"#5f9cc7\">"
        private const val HTML_FRONT_TAGS = "<html><head>"
        private const val HTML_LAST_TAGS = "</html>"
    }
}
