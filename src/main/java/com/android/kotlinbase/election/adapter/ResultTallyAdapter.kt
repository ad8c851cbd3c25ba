/*
 * Draws a party tally list. Each row shows a PartyDetail's logo, name and current seat count, plus
 * a progress bar scaled against totalSeat, all tinted with the party's own colour. The holder
 * caches no views, so onBindViewHolder looks up every view through findViewById on each bind.
 */
package com.android.kotlinbase.election.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.election.api.model.PartyDetail
import com.bumptech.glide.Glide
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * totalSeat becomes each bar's max. For example, a party at 50 with a totalSeat of 200 fills a
 * quarter of its bar.
 */
class ResultTallyAdapter(
    private var partyDetails: List<PartyDetail>,
    private var totalSeat: Int
) :
    RecyclerView.Adapter<ResultTallyAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return partyDetails.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        if (i != RecyclerView.NO_POSITION) {
            val colorCode = partyDetails[i].partyColor
            // parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws for any other
            // format, so partyColor must be a valid colour string for every row.
            val color: Int = Color.parseColor(colorCode)
            Glide.with(holder.itemView.context)
                .load(partyDetails[i].partyLogo)
                .placeholder(R.drawable.avatar_election)
                .into(holder.itemView.findViewById<ImageView>(R.id.party_logo_1))
            holder.itemView.findViewById<TextView>(R.id.partyName_1).text =
                partyDetails[i].partyName
            holder.itemView.findViewById<TextView>(R.id.partyName_1)
                .setTextColor(color)
            // max is set before the progress, so the new value is clamped against this row's total
            // rather than a total left from a recycled row.
            holder.itemView.findViewById<LinearProgressIndicator>(R.id.progressBar).max =
                totalSeat
            holder.itemView.findViewById<TextView>(R.id.leading_count_1).text =
                partyDetails[i].currentTotal
            // currentTotal must be a plain integer string, or toInt throws NumberFormatException.
            // When it is null, progress is reset to 0.
            partyDetails[i].currentTotal?.let {
                val value = it.toInt()
                holder.itemView.findViewById<LinearProgressIndicator>(R.id.progressBar)
                    .setProgressCompat(value, true)

            } ?: holder.itemView.findViewById<LinearProgressIndicator>(R.id.progressBar)
                .setProgressCompat(0, false)
            // The indicator colour is reapplied on every bind, since a recycled row would
            // otherwise keep the previous party's colour.
            holder.itemView.findViewById<LinearProgressIndicator>(R.id.progressBar)
                .setIndicatorColor(color)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.result_tally_item, viewGroup, false)
        return ViewHolder(itemView)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
