/*
 * RecyclerView adapter for a points table: each row shows one Group's shortName, p, w, l, t, pts
 * and nrr strings plus a flag image loaded by Glide. setData replaces the adapter's list and
 * triggers a full rebind, so it is the only way new rows reach the table.
 */
package com.android.kotlinbase.home.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.home.api.model.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PointTableAdapter : RecyclerView.Adapter<PointTableAdapter.ViewHolder>() {

    /**
     * Owned by the adapter; setData copies the elements in, so later changes to the caller's list
     * don't reach the table until setData runs again.
     */
    private var groupList: MutableList<Group> = mutableListOf()
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTeamName: TextView = view.findViewById(R.id.tv_team_name)
        val tvP: TextView = view.findViewById(R.id.tv_p)
        val tvW: TextView = view.findViewById(R.id.tv_w)
        val tvL: TextView = view.findViewById(R.id.tv_l)
        val tvT: TextView = view.findViewById(R.id.tv_t)
        val tvPts: TextView = view.findViewById(R.id.tv_pts)
        // The nrr value is shown in the tv_pts_decimal view.
        val tvNrr: TextView = view.findViewById(R.id.tv_pts_decimal)
        val ivFlag: ImageView = view.findViewById(R.id.iv_flag)

    }

    override fun getItemCount(): Int = groupList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = groupList.get(position)
        holder.tvTeamName.text = result.shortName
        holder.tvP.text = result.p
        holder.tvW.text = result.w
        holder.tvL.text = result.l
        holder.tvT.text = result.t
        holder.tvPts.text = result.pts
        holder.tvNrr.text = result.nrr
        // The placeholder drawable shows while the flag image loads.
        Glide.with(holder.ivFlag).load(result.flag)
            .apply(RequestOptions().placeholder(R.drawable.ic_india_today_ph_small))
            .into(holder.ivFlag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_point_table, parent, false)
        return ViewHolder(view)
    }

    /**
     * Clearing before addAll makes this a replacement rather than an append; an empty list empties
     * the table, and notifyDataSetChanged rebinds every visible row.
     */
    fun setData(list: List<Group>) {
        groupList.clear()
        groupList.addAll(list)
        notifyDataSetChanged()
    }
}
