/*
 * Binds a list of party results to rows that show a seat count, the party's Hindi name and two
 * colour swatches. onCreateViewHolder inflates each row, and ViewHolder caches its two text views.
 * onBindViewHolder then fills them from the item at that position, and getItemCount limits the
 * positions to the list size.
 */
package com.android.kotlinbase.livetally.loksabha

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.election.api.model.PartyDetail

class RTLokPartyAdapter(var arrayList: List<PartyDetail>) :
    RecyclerView.Adapter<RTLokPartyAdapter.ViewHolder>() {

    lateinit var context: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var seatCount: TextView
        var partyName: TextView

        init {
            seatCount = itemView.findViewById(R.id.tv_seat_count)
            partyName = itemView.findViewById(R.id.tv_party_name)
        }
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(viewHolder: RTLokPartyAdapter.ViewHolder, position: Int) {
        // TextUtils.isEmpty treats null and "" alike; either one clears the view's text or
        // colour.
        if (!TextUtils.isEmpty(arrayList[position].currentTotal)) {
            viewHolder.seatCount.text = arrayList[position].currentTotal
        } else {
            // Each field is also reset when its value is empty, because a recycled holder would
            // otherwise keep the previous row's text.
            viewHolder.seatCount.text = ""
        }
        if (!TextUtils.isEmpty(arrayList[position].partyNameHindi)) {
            viewHolder.partyName.text = arrayList[position].partyNameHindi
        } else {
            viewHolder.partyName.text = ""
        }
        if (!TextUtils.isEmpty(arrayList[position].partyColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, such
            // as an unknown colour name, so a non-empty partyColor must be a valid colour string.
            val color = Color.parseColor(arrayList[position].partyColor)
            viewHolder.itemView.findViewById<View>(R.id.view_other).setBackgroundColor(color)
            viewHolder.itemView.findViewById<View>(R.id.view_party).setBackgroundColor(color)
        } else {
            // With no colour, both swatches become transparent instead of keeping the colour from
            // a recycled row.
            viewHolder.itemView.findViewById<View>(R.id.view_other).setBackgroundColor(Color.TRANSPARENT)
            viewHolder.itemView.findViewById<View>(R.id.view_party).setBackgroundColor(Color.TRANSPARENT)
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RTLokPartyAdapter.ViewHolder {

        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.rt_part_loksabha_row, viewGroup, false)
        return ViewHolder(view)
    }

}
