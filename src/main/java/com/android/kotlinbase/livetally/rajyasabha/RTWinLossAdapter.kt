/*
 * Binds PartyDetail records to RecyclerView rows of won, leading and total counts. The ViewHolder
 * caches the row's text views and the party name's original colors. onBindViewHolder resets every
 * field, fills only non-empty values, tints the name and its optional bullet, and stripes rows by
 * position. showBullet decides whether a dot drawable precedes each party name.
 */
package com.android.kotlinbase.livetally.rajyasabha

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

class RTWinLossAdapter(var arrayList: List<PartyDetail>, var showBullet : Boolean = true)
    : RecyclerView.Adapter<RTWinLossAdapter.ViewHolder>() {
    lateinit var context: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvWinCount :TextView = itemView.findViewById(R.id.tv_win_count)
        var tvPartyName :TextView = itemView.findViewById(R.id.tv_party_name)
        var tvLeadCount :TextView = itemView.findViewById(R.id.tv_lead_count)
        var tvTotalCount :TextView = itemView.findViewById(R.id.tv_total_count)
        /**
         * This is captured once per holder, so a recycled row whose name was tinted can return to
         * the layout's colors.
         */
        val defaultPartyColors = tvPartyName.textColors
    }
    override fun getItemCount(): Int {
        return arrayList.size
    }
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Holders are reused, so this reset is needed; without it, an empty field would still show
        // the previous party's value.
        viewHolder.tvWinCount.text = ""
        viewHolder.tvPartyName.text = ""
        viewHolder.tvPartyName.setTextColor(viewHolder.defaultPartyColors)
        viewHolder.tvPartyName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        viewHolder.tvLeadCount.text = ""
        viewHolder.tvTotalCount.text = ""
        if(!TextUtils.isEmpty(arrayList[position]?.currentWon))
        { viewHolder.tvWinCount.text = arrayList[position]?.currentWon}

        if(!TextUtils.isEmpty(arrayList[position]?.partyNameHindi))
        {viewHolder.tvPartyName.text = arrayList[position]?.partyNameHindi

            if(showBullet)
            {viewHolder.tvPartyName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_party_dot,0,0,0)}


        }
        if(!TextUtils.isEmpty(arrayList[position]?.partyColor))
        {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            val color = Color.parseColor(arrayList[position].partyColor)
            viewHolder.tvPartyName.setTextColor(color)
            // The bullet exists only if the party name was non-empty above, so a color without a
            // name tints only the text.
            if(showBullet && viewHolder.tvPartyName.compoundDrawables[0] != null)
            {
                // mutate() gives this drawable its own state, so tinting it leaves the dot on
                // other rows unchanged.
                viewHolder.tvPartyName.compoundDrawables[0].mutate().setTint(color)
            }
        }

        if(!TextUtils.isEmpty(arrayList[position]?.currentLeading))
        {viewHolder.tvLeadCount.text = arrayList[position]?.currentLeading}

        if(!TextUtils.isEmpty(arrayList[position]?.currentTotal))
        {viewHolder.tvTotalCount.text = arrayList[position]?.currentTotal}


        // Positions 0, 2 and 4 get the first background, and positions 1, 3 and 5 get the second.
        if (position % 2 == 0)
        { viewHolder.itemView.findViewById<View>(R.id.view_header).setBackgroundColor(Color.parseColor("#FBFBFB")) }
        else
        { viewHolder.itemView.findViewById<View>(R.id.view_header).setBackgroundColor(Color.parseColor("#EEF3F7")) }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType : Int):
            ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.rt_party_win_loss_row, parent, false)
        return ViewHolder(itemView)
    }
}
