/*
 * Shows a RecyclerView of head-to-head pairings. Each row takes one inner list of BFItemModel and
 * fills two candidate slots from its first and second items. onCreateViewHolder inflates
 * big_fight_item, and the ViewHolder looks up its views once. onBindViewHolder then only sets the
 * two names and starts Glide loads of the two profile images, with a placeholder shown until they
 * arrive. The row count follows the outer list.
 */
package com.android.kotlinbase.election.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.election.api.model.BFItemModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * arrayListMod is read on every bind, so replacing or changing it needs a matching notify call
 * before the rows refresh.
 */
class BFListAdapter(var arrayListMod: ArrayList<List<BFItemModel>>) :
    RecyclerView.Adapter<BFListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = arrayListMod.size

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // Index 0 fills the left slot and index 1 the right slot. An inner list with fewer than
        // two items throws IndexOutOfBoundsException here, and items past index 1 are never shown.
        holder.frstname.text = arrayListMod[i][0].name
        holder.secndname.text = arrayListMod[i][1].name
        Glide.with(holder.frstprofileImg).load(arrayListMod[i][0].candiProfile).apply(
            RequestOptions().placeholder(
                R.drawable.ic_india_today_ph_small
            )
        )
            .into(holder.frstprofileImg)
        Glide.with(holder.secndprofileImg).load(arrayListMod[i][1].candiProfile).apply(
            RequestOptions().placeholder(
                R.drawable.ic_india_today_ph_small
            )
        )
            .into(holder.secndprofileImg)
        Log.d("ELECIOT", "bf child view added")
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.big_fight_item, viewGroup, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var frstname: TextView
        lateinit var secndname: TextView
        lateinit var frstpartyName: TextView
        lateinit var secndpartyName: TextView
        lateinit var frstprofileImg: ImageView
        lateinit var secndprofileImg: ImageView
        lateinit var listlayout: ConstraintLayout


        /**
         * Views are resolved once per holder, so recycled rows skip repeated findViewById lookups.
         */
        init {
            frstname = itemView.findViewById(R.id.name_1)
            secndname = itemView.findViewById(R.id.name_2)
            frstpartyName = itemView.findViewById(R.id.party_name1)
            secndpartyName = itemView.findViewById(R.id.party_name2)
            frstprofileImg = itemView.findViewById(R.id.img_1)
            secndprofileImg = itemView.findViewById(R.id.img_2)
            listlayout = itemView.findViewById(R.id.list_layout)

        }

    }
}
