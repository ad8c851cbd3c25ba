/*
 * Lists state names as selectable chips, highlighting one at a time and reporting each tap's index
 * to a StateNameClickListener.
 */
package com.android.kotlinbase.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.home.api.model.StateDetails
import com.android.kotlinbase.home.data.StateNameClickListener

class StatesAdapter(
    private val dataSet: List<StateDetails>,
    private val stateNameClickListener: StateNameClickListener): RecyclerView.Adapter<StatesAdapter.ViewHolder>() {
/**
 * Index of the highlighted row; it starts at 0, so the first state is selected before any tap.
 */
private var lastClickPos = 0;
    override fun getItemCount() = dataSet.size
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = dataSet[position].stateName
        val context = viewHolder.itemView.context
        // The selected row gets the blue background with white text, and the others get
        // transparent with black. Both branches set both values because views are recycled.
        if (position == lastClickPos) {
            viewHolder.textView.setBackgroundResource(R.drawable.blue_curved_bg)
            viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            viewHolder.textView.setBackgroundResource(R.drawable.transparent_curved_bg)
            viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        viewHolder.textView.setOnClickListener(View.OnClickListener {
            // Records the selection, rebinds every row so the old highlight is cleared, then
            // notifies the listener. For example, tapping row 3 while row 0 is selected redraws
            // row 0 plain and row 3 blue.
            lastClickPos = position
            notifyItemRangeChanged(0, dataSet.size)
            stateNameClickListener.onStateNameClickListener(position)
        })
    }
    override fun onCreateViewHolder( viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_state, viewGroup, false)
        return ViewHolder(view)
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tvCategory)
    }
}
