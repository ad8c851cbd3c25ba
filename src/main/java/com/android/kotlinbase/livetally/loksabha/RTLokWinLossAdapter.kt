/*
 * Binds party results to table rows with won, leading and total counts and the party's Hindi name,
 * marked by a dot in the party colour. ViewHolder caches the row's text views and the name's
 * original colours. onBindViewHolder fills each field from the list item. When a value is missing,
 * it falls back to empty text or to those saved colours, and it shades the rows by position.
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

class RTLokWinLossAdapter(var arrayList: List<PartyDetail>) :
    RecyclerView.Adapter<RTLokWinLossAdapter.ViewHolder>() {

    lateinit var context: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvWinCount: TextView
        var tvLeadCount: TextView
        var tvTotalCount: TextView
        var tvPartyName: TextView

        init {
            tvWinCount = itemView.findViewById(R.id.tv_win_count)
            tvLeadCount = itemView.findViewById(R.id.tv_lead_count)
            tvTotalCount = itemView.findViewById(R.id.tv_total_count)
            tvPartyName = itemView.findViewById(R.id.tv_party_name)
        }

        /**
         * This is declared after the init block, so it runs after tvPartyName is assigned. It
         * keeps the layout's own colour state list, so a reused holder can drop a previous party
         * colour.
         */
        val partyNameColors = tvPartyName.textColors
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(viewHolder: RTLokWinLossAdapter.ViewHolder, position: Int) {

        if (!TextUtils.isEmpty(arrayList[position].currentWon)) {
            viewHolder.tvWinCount.text = arrayList[position].currentWon
        } else {
            viewHolder.tvWinCount.text = ""
        }
        if (!TextUtils.isEmpty(arrayList[position].partyNameHindi)) {
            viewHolder.tvPartyName.text = arrayList[position].partyNameHindi
            // The dot is shown only when there is a name, and the colour check below depends on
            // the dot being present.
            viewHolder.tvPartyName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_party_dot, 0, 0, 0)
        } else {
            viewHolder.tvPartyName.text = ""
            viewHolder.tvPartyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Tint and text colour are applied only when a colour is given and the dot exists. An
        // empty name therefore keeps the saved colours, even if partyColor is set.
        if (!TextUtils.isEmpty(arrayList[position].partyColor) && viewHolder.tvPartyName.compoundDrawables[0] != null) {
            // mutate gives this drawable its own state, so tinting it does not change other rows'
            // dots loaded from the same resource.
            viewHolder.tvPartyName.compoundDrawables[0].mutate().setTint(Color.parseColor(arrayList[position].partyColor))
            viewHolder.tvPartyName.setTextColor(Color.parseColor(arrayList[position].partyColor))
        } else {
            viewHolder.tvPartyName.setTextColor(viewHolder.partyNameColors)
        }
        if (!TextUtils.isEmpty(arrayList[position].currentLeading)) {
            viewHolder.tvLeadCount.text = arrayList[position].currentLeading
        } else {
            viewHolder.tvLeadCount.text = ""
        }
        if (!TextUtils.isEmpty(arrayList[position].currentTotal)) {
            viewHolder.tvTotalCount.text = arrayList[position].currentTotal
        } else {
            viewHolder.tvTotalCount.text = ""
        }

        // Rows alternate in shading: position 0 gets #FBFBFB and position 3 gets #EEF3F7.
        if (position % 2 == 0) {
            viewHolder.itemView.findViewById<View>(R.id.view_header).setBackgroundColor(Color.parseColor("#FBFBFB"))
        } else {
            viewHolder.itemView.findViewById<View>(R.id.view_header).setBackgroundColor(Color.parseColor("#EEF3F7"))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RTLokWinLossAdapter.ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.rt_party_win_loss_row, viewGroup, false)
        return ViewHolder(view)
    }
}
