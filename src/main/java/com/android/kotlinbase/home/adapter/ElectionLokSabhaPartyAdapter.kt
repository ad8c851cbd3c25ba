/*
 * Shows each party of one agency as a tile with its name, seat count, logo and a circular
 * indicator. Both the name and the indicator are tinted with the party's colour. Data comes only
 * through updateData, which swaps the whole list and redraws every tile.
 */
package com.android.kotlinbase.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.api.model.ExitPollAgencyPartyData
import com.bumptech.glide.Glide
import com.google.android.material.progressindicator.CircularProgressIndicator

class ElectionLokSabhaPartyAdapter :
    RecyclerView.Adapter<ElectionLokSabhaPartyAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until updateData supplies a list.
     */
    var partyDetails: List<ExitPollAgencyPartyData> = emptyList()
    var totalSeat: String? = null

    override fun getItemCount(): Int {
        return partyDetails.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Nothing is bound when the position is -1
        if (position.equals(-1)) return

        // Color.parseColor throws if the colour is null or not a valid colour string, so black is
        // used instead. For example, "#FF0000" parses to opaque red.
        val partyColor: String? = partyDetails[position].color
        val parseColor = runCatching { Color.parseColor(partyColor) }.getOrDefault(Color.BLACK)

        val partyName: String? = partyDetails[position].name
        // A null name or seat count leaves the row without that text.
        holder.itemView.findViewById<CustomFontTextView>(R.id.party_name).text = ""
        // The text is cleared before it is set because holders are recycled. Without the clear, a
        // party with a null name would keep the previous party's name.
        if (partyName != null) {
            holder.itemView.findViewById<CustomFontTextView>(R.id.party_name).text =
                partyName
        }

        holder.itemView.findViewById<CustomFontTextView>(R.id.party_name)
            .setTextColor(parseColor)
        val seatsCount = partyDetails[position].seatsCount
        holder.itemView.findViewById<CustomFontTextView>(R.id.party_seat_count).text = ""
        seatsCount?.let {
            holder.itemView.findViewById<CustomFontTextView>(R.id.party_seat_count).text =
                seatsCount
        }
        // The avatar placeholder shows while the logo loads. Glide also drops any earlier load
        // into this recycled ImageView.
        Glide.with(holder.itemView.context)
            .load(partyDetails[position].logo)
            .placeholder(R.drawable.avatar_election)
            .into(holder.itemView.findViewById<ImageView>(R.id.party_icon))

        // The indicator's progress is set only when averageSeat is present, using its toInt()
        // value.
        if (partyDetails[position].averageSeat != null)
            holder.itemView.findViewById<CircularProgressIndicator>(R.id.progess_bar).progress =
                partyDetails[position].averageSeat?.toInt() ?: 0


        // The indicator uses the same parsed colour as the name, so an invalid colour string gives
        // black for both.
        holder.itemView.findViewById<CircularProgressIndicator>(R.id.progess_bar)
            .setIndicatorColor(parseColor)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_loksabha_party_recycler,
            parent, false
        )
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaces the whole list and redraws all tiles through notifyDataSetChanged, with no per-item
     * diffing. The caller's list is stored as given.
     */
    fun updateData(partyDetails: List<ExitPollAgencyPartyData>, totalSeat: String?) {
        this.partyDetails = partyDetails
        this.totalSeat = totalSeat
        notifyDataSetChanged()
    }

}
