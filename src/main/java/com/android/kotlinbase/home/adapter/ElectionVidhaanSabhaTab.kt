/*
 * Renders a row of state tabs for exit-poll results and tracks which tab is selected through each
 * ExitPollStateData's selected flag. updateData replaces the state list and redraws it, and each
 * bind styles its tab as selected or not from that flag. A tap rewrites the flags so that only the
 * tapped index holds 1. It then reports the position to the ItemClickListener given at
 * construction and redraws every tab, so the previous selection loses its styling.
 */
package com.android.kotlinbase.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.databinding.CustomStateTabBinding

private val View.border_tab get() = CustomStateTabBinding.bind(this).borderTab
private val View.seat_count get() = CustomStateTabBinding.bind(this).seatCount
private val View.tab_name get() = CustomStateTabBinding.bind(this).tabName

class ElectionVidhaanSabhaTab(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<ElectionVidhaanSabhaTab.ViewHolder>() {
    var stateList: List<ExitPollStateData>? = null

    override fun getItemCount(): Int {
        return stateList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only a flag of exactly 1 counts as selected, while 0, any other value or a missing item
        // gives the unselected style.
        val isSelected = stateList?.get(position)?.selected == 1

        // Both branches set colour, text size and border, so a recycled tab never keeps the
        // previous state's styling.
        if (isSelected) {
            holder.itemView.tab_name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black_white))
            holder.itemView.tab_name.setTextSize(16f)
            holder.itemView.seat_count.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.black_white
                )
            )
            holder.itemView.seat_count.setTextSize(16f)
            holder.itemView.border_tab.visibility = View.VISIBLE
        } else {
            holder.itemView.tab_name.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.vidhaan_sabha_text_color
                )
            )
            holder.itemView.seat_count.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.vidhaan_sabha_text_color
                )
            )
            holder.itemView.border_tab.visibility = View.GONE
            holder.itemView.tab_name.setTextSize(14f)
            holder.itemView.seat_count.setTextSize(14f)

        }
        val stateName = stateList?.get(position)?.stateName
        holder.itemView.tab_name.text = stateName
        val seat = stateList?.get(position)?.seatCount
        // The seat count is wrapped in parentheses, so 42 shows as "(42)", and a null count prints
        // "(null)".
        holder.itemView.seat_count.text = "($seat)"

        holder.itemView.setOnClickListener {
            // The whole list's selection is rewritten before the listener runs, so tapping
            // position 2 of four tabs leaves the flags as 0, 0, 1, 0.
            stateList?.indices!!.forEach { index ->
                stateList?.get(index)?.selected = if (index == position) 1 else 0
            }
            itemClickListener.onItemClick(position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.custom_state_tab, parent, false)
        return ViewHolder(view)
    }

    fun updateData(stateList: List<ExitPollStateData>) {
        this.stateList = stateList
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
