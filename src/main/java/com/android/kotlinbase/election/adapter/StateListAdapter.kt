/*
 * updateData swaps the list and listener together and rebinds every row; each bound row shows
 * stateName and, on tap, passes that state and its position to the listener.
 */
package com.android.kotlinbase.election.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.home.api.model.StateListData

/**
 * One row per state, showing its name; a tap reports the state and its position.
 */
class StateListAdapter : RecyclerView.Adapter<StateListAdapter.ViewHolder>() {

    private var states: List<StateListData> = emptyList()
    private var listener: StateListClickListener? = null

    fun updateData(states: List<StateListData>, listener: StateListClickListener) {
        this.states = states
        this.listener = listener
        // Rebinds all rows, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = states.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_states, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = states[position].stateName
        // states is read at tap time, while position is fixed when the row is bound.
        holder.itemView.setOnClickListener { listener?.onStateClicked(states[position], position) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_states)
    }
}
