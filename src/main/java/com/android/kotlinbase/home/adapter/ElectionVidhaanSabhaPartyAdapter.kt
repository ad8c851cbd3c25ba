/*
 * Fills the horizontal party list inside an exit-poll agency row, where each item shows a party's
 * name, seat count, logo and a progress bar. The parent adapter creates this adapter and passes
 * data in through updateData, which replaces the list and redraws all items. onBindViewHolder then
 * colours the name and the bar from the party's colour code.
 */
package com.android.kotlinbase.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.home.api.model.ExitPollAgencyPartyData
import com.bumptech.glide.Glide
import com.android.kotlinbase.databinding.ItemLoksabhaPartyRecyclerBinding

/**
 * These getters bind the row view again on every access instead of keeping one binding per holder.
 */
private val View.party_icon get() = ItemLoksabhaPartyRecyclerBinding.bind(this).partyIcon
private val View.party_name get() = ItemLoksabhaPartyRecyclerBinding.bind(this).partyName
private val View.party_seat_count get() = ItemLoksabhaPartyRecyclerBinding.bind(this).partySeatCount
private val View.progess_bar get() = ItemLoksabhaPartyRecyclerBinding.bind(this).progessBar

class ElectionVidhaanSabhaPartyAdapter() : RecyclerView.Adapter<ElectionVidhaanSabhaPartyAdapter.ViewHolder>(){

    var partyDetails: List<ExitPollAgencyPartyData> = emptyList()
    var totalSeat: String? = null

    override fun getItemCount(): Int {
        return partyDetails.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // No row is bound for RecyclerView.NO_POSITION.
        if(position!=RecyclerView.NO_POSITION){
            val colorCode= partyDetails[position].color
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for an unrecognised string, so black is used instead.
            val color =runCatching { Color.parseColor(colorCode) }.getOrDefault(Color.BLACK)
            val partyName =partyDetails[position].name
            // With a null name, the row shows no name.
            holder.itemView.party_name.text=""
            partyName?.let {
                holder.itemView.party_name.text=partyName
            }
            holder.itemView.party_name.setTextColor(color)
            val partySeatCount=partyDetails[position].seatsCount
            // Clearing the text before the null check stops a recycled view from showing an
            // earlier party's count when seatsCount is null.
            holder.itemView.party_seat_count.text=""
            partySeatCount?.let {
                holder.itemView.party_seat_count.text=partySeatCount
            }
            // Glide loads the party logo into the icon and shows the election avatar drawable
            // while the image loads.
            Glide.with(holder.itemView.context)
                .load(partyDetails[position].logo)
                .placeholder(R.drawable.avatar_election)
                .into(holder.itemView.party_icon)
            val averageSeat=partyDetails[position].averageSeat
            averageSeat?.let {
                holder.itemView.progess_bar.setProgress(averageSeat.toInt())
            }

            // The bar uses the same colour as the name, so an unparseable code such as "xyz" turns
            // both the text and the indicator black.
            holder.itemView.progess_bar.setIndicatorColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_loksabha_party_recycler, parent, false)
        return ViewHolder(view)
    }

    /**
     * Replaces the whole list, so a later call with an empty list leaves no items, and
     * notifyDataSetChanged rebinds every visible row.
     */
    fun updateData(partyDetails: List<ExitPollAgencyPartyData>,totalSeat: String?) {
        this.partyDetails = partyDetails
        this.totalSeat=totalSeat
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
