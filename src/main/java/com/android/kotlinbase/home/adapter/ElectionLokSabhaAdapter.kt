/*
 * Shows one row per exit-poll agency, made of the agency name and a horizontal list of that
 * agency's parties. The party list is fed by a new ElectionLokSabhaPartyAdapter on each bind.
 * updateData replaces the agency list and the seat, loader-image and halfway-mark values, then
 * redraws every row. Until updateData is called, agencyDetails is null and the list shows no rows.
 */
package com.android.kotlinbase.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.api.model.ExitPollAgencyData

class ElectionLokSabhaAdapter : RecyclerView.Adapter<ElectionLokSabhaAdapter.ViewHolder>() {
    var agencyDetails: List<ExitPollAgencyData>? = null
    /**
     * Holds only the adapter created by the most recent bind, because each bind replaces it.
     */
    lateinit var adapter: ElectionLokSabhaPartyAdapter
    var totalSeat: String? = null
    var loaderImg: String? = null
    var halfWayMark: String? = null

    override fun getItemCount(): Int {
        return agencyDetails?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.findViewById<CustomFontTextView>(R.id.agency_count).text =
            agencyDetails?.get(position)?.name

        // A new party adapter and layout manager are set on every bind, so a recycled row drops
        // its previous party list. A null party list is bound as empty. Only totalSeat is passed
        // on to the party adapter.
        adapter = ElectionLokSabhaPartyAdapter()
        holder.itemView.findViewById<RecyclerView>(R.id.party_recyecler).adapter = adapter
        holder.itemView.findViewById<RecyclerView>(R.id.party_recyecler).layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        adapter.updateData(agencyDetails?.get(position)?.partyList ?: emptyList(), totalSeat)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_loksabha_layout,
            parent, false
        )
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun updateData(agencyDetailsData: List<ExitPollAgencyData>,totalSeat:String?,loaderImg:String?,halfWayMark:String?) {
        this.agencyDetails = agencyDetailsData
        this.totalSeat = totalSeat
        this.loaderImg=loaderImg
        this.halfWayMark=halfWayMark
        notifyDataSetChanged()
    }

}
