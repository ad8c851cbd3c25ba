/*
 * Shows one row per exit-poll agency. Each row holds the agency name and a horizontal nested list
 * of that agency's parties, which ElectionVidhaanSabhaPartyAdapter fills. Callers hand over data
 * through updateData, which stores it and redraws every row. onBindViewHolder then reads that
 * row's agency by position.
 */
package com.android.kotlinbase.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.home.api.model.ExitPollAgencyData
import com.android.kotlinbase.databinding.ItemLoksabhaLayoutBinding

/**
 * Each access calls bind on the row view, so every property read makes a new binding object.
 */
private val View.agency_count get() = ItemLoksabhaLayoutBinding.bind(this).agencyCount
private val View.party_recyecler get() = ItemLoksabhaLayoutBinding.bind(this).partyRecyecler

class ElectionVidhaanSabhaAdapter() :
    RecyclerView.Adapter<ElectionVidhaanSabhaAdapter.ViewHolder>() {
    lateinit var adapter: ElectionVidhaanSabhaPartyAdapter
    var agencyDetails: List<ExitPollAgencyData>? = null
    var totalSeat: String? = null
    var loaderImg: String? = null
    var halfWayMark: String? = null

    override fun getItemCount(): Int {
        return agencyDetails?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val agencyName = agencyDetails?.get(position)?.name
        holder.itemView.agency_count.text = agencyName
        // A new party adapter is built on every bind, so this field refers only to the one for the
        // most recently bound row.
        adapter= ElectionVidhaanSabhaPartyAdapter()
        holder.itemView.party_recyecler.adapter=adapter
        holder.itemView.party_recyecler.layoutManager =
            LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
        // A null party list becomes an empty list, which leaves the nested list with no items.
        adapter.updateData(agencyDetails?.get(position)?.partyList ?: emptyList(),totalSeat)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_loksabha_layout, parent, false)
        return ViewHolder(view)
    }

    fun updateData(agencyDetailsData: List<ExitPollAgencyData>,totalSeat: String?,loaderImg:String?, halfWayMark:String?) {
        this.agencyDetails = agencyDetailsData
        this.totalSeat=totalSeat
        this.loaderImg=loaderImg
        this.halfWayMark=halfWayMark
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
