/*
 * Shows reels as image-and-title items and sends a tap to the hosting HomeActivity's short-video
 * screen. Callers hand over a list through updateData, which swaps the whole list and redraws
 * every row. getItemCount and onBindViewHolder then read that list by position.
 */
package com.android.kotlinbase.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.loadImageWithCustomCornersReels
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.NewsList
import com.google.firebase.analytics.FirebaseAnalytics

class HomeReelsAdapter : RecyclerView.Adapter<HomeReelsAdapter.ViewHolder>() {
    /**
     * This is null until updateData runs, so the count is zero. Entries may be null; such rows,
     * and rows with a null image or title, keep what the recycled view showed last.
     */
    var reelsList: List<NewsList?>? = null

    override fun getItemCount(): Int = reelsList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        reelsList?.get(position)?.nImage?.let {
            holder.imageView.loadImageWithCustomCornersReels(it,5)
        }

        reelsList?.get(position)?.nTitle?.let {
            holder.textView.text = it
        }

        holder.itemView.setOnClickListener {
            // The item is read again at tap time, using the position captured when the row was
            // bound. The id passed on may be null.
            val id = reelsList?.get(position)?.nId
            (holder.itemView.context as HomeActivity).navigateToShortVideoFromList(id)

            val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(holder.itemView.context))
            firebaseAnalyticsHelper.logEvent("Reels_Click", Bundle())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_reels, parent, false)
        return ViewHolder(view)
    }

    fun updateData(reelsList: List<NewsList?>) {
        this.reelsList = reelsList
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image_view)
        val textView: TextView = itemView.findViewById(R.id.title)
    }
}
