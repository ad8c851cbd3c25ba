/*
 * Lists key candidates, one row per KCItemModel. Each row shows the name, the party, an optional
 * constituency line, the candidate photo, the party logo and an optional status badge.
 * onCreateViewHolder inflates key_candidates_itm_list, and the ViewHolder caches the views once.
 * onBindViewHolder sets every field on each bind, because a recycled holder keeps whatever the
 * previous row left in it.
 */
package com.android.kotlinbase.election.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.election.api.model.KCItemModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class KCListAdapter(var arrayList: List<KCItemModel>, var widgetType: String) :
    RecyclerView.Adapter<KCListAdapter.ViewHolder>() {
    lateinit var context: Context

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.name.text = arrayList[i].candiName
        holder.partyName.text = arrayList[i].candiParty
        // Visibility is set in both branches because a recycled row may still be GONE from an
        // earlier item that had no constituency. A null or empty value collapses the line
        // entirely.
        if (arrayList[i].constituency.isNullOrEmpty()) {
            holder.constituencyName.visibility = View.GONE
        } else {
            holder.constituencyName.visibility = View.VISIBLE
            holder.constituencyName.text = arrayList[i].constituency
        }
        // Both images are loaded through Glide with the same placeholder, which shows while
        // loading. Because Glide is bound to the ImageView, it cancels any pending load left from
        // the row's earlier use.
        Glide.with(holder.profileImg).load(arrayList[i].candiProfile).apply(
            RequestOptions().placeholder(
                R.drawable.ic_india_today_ph_small
            )
        )
            .into(holder.profileImg)
        Glide.with(holder.partyImg).load(arrayList[i].partyLogo).apply(
            RequestOptions().placeholder(
                R.drawable.ic_india_today_ph_small
            )
        )
            .into(holder.partyImg)
        Log.d("ELECIOT", "kc child view added")
        // The badge needs both a status text and an image URL. If either is missing, the badge is
        // hidden with INVISIBLE, so it keeps its space and the row layout does not shift. The
        // status text itself is never displayed.
        if (arrayList[i].candiStatus.isNullOrEmpty() || arrayList[i].statusImg.isNullOrEmpty()) {
            holder.ivStatus.visibility = View.INVISIBLE
        } else {
            holder.ivStatus.visibility = View.VISIBLE
            Glide.with(holder.ivStatus).load(arrayList[i].statusImg).into(holder.ivStatus)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.key_candidates_itm_list, viewGroup, false)
        return ViewHolder(itemView, false)
    }

    class ViewHolder(itemView: View, isWLWidget: Boolean) : RecyclerView.ViewHolder(itemView) {

        lateinit var name: TextView
        lateinit var partyName: TextView
        lateinit var profileImg: ImageView
        lateinit var partyImg: ImageView
        lateinit var listlayout: ConstraintLayout
        lateinit var ivStatus: ImageView
        lateinit var constituencyName: TextView

        /**
         * Views are resolved once per holder rather than on each bind.
         */
        init {
            name = itemView.findViewById(R.id.tv_candi_name)
            partyName = itemView.findViewById(R.id.tv_party_name)
            profileImg = itemView.findViewById(R.id.iv_candidate)
            partyImg = itemView.findViewById(R.id.iv_candi_party)
            listlayout = itemView.findViewById(R.id.list_layout)
            ivStatus = itemView.findViewById(R.id.iv_candi_status)
            listlayout = itemView.findViewById(R.id.list_layout)
            constituencyName = itemView.findViewById(R.id.tv_constituency)
        }

    }
}
