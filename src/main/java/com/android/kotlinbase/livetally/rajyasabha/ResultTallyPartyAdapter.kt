/*
 * Shows each PartyDetail as a grid tile with the seat total, the Hindi party name, two bands in
 * the party color and a logo. The ViewHolder caches the name, flag image and seat views.
 * onBindViewHolder sets each one on every bind and writes empty text or a transparent color when a
 * value is missing, so recycled tiles keep nothing from earlier parties. Glide loads partyLogo
 * into the flag image.
 */
package com.android.kotlinbase.livetally.rajyasabha

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.election.api.model.PartyDetail
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ResultTallyPartyAdapter(var arrayList: List<PartyDetail>)
    : RecyclerView.Adapter<ResultTallyPartyAdapter.ViewHolder>() {
    lateinit var context: Context
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var partyName :TextView = itemView.findViewById(R.id.tv_party_name)
        var partyImg :ImageView = itemView.findViewById(R.id.iv_flag)
        var seatCount :TextView = itemView.findViewById(R.id.tv_seat_count)
    }
    override fun getItemCount(): Int {
        return arrayList.size
    }
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        if(!TextUtils.isEmpty(arrayList[position]?.currentTotal))
        { viewHolder.seatCount.text = arrayList[position]?.currentTotal} else viewHolder.seatCount.text = ""

        if(!TextUtils.isEmpty(arrayList[position]?.partyNameHindi))
        {viewHolder.partyName.text = arrayList[position]?.partyNameHindi } else viewHolder.partyName.text = ""
        // A non-empty value that Color.parseColor cannot parse throws, so only a missing color
        // falls back to transparent.
        if(!TextUtils.isEmpty(arrayList[position]?.partyColor))
        {
            val color = Color.parseColor(arrayList[position].partyColor)
            viewHolder.itemView.findViewById<View>(R.id.view_other).setBackgroundColor(color)
            viewHolder.itemView.findViewById<View>(R.id.view_party).setBackgroundColor(color)
        } else {
            viewHolder.itemView.findViewById<View>(R.id.view_other).setBackgroundColor(Color.TRANSPARENT)
            viewHolder.itemView.findViewById<View>(R.id.view_party).setBackgroundColor(Color.TRANSPARENT)
        }
        // Glide ties the request to this view, so a new load replaces any pending one on a
        // recycled tile, and the placeholder shows until the logo arrives.
        Glide.with(viewHolder.partyImg).load(arrayList[position]?.partyLogo).apply(RequestOptions().
        placeholder(R.drawable.ic_india_today_ph_small)).
        into(viewHolder.partyImg)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType : Int):
            ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.rt_party_grid_item, parent, false)
        return ViewHolder(itemView)
    }
}
