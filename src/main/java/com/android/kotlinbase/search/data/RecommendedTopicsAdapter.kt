/*
 * Shows recommended topic strings in a RecyclerView. Each row's binding gets the shared topic
 * listener, and the string at each position is passed to RecommendedTopicsViewHolder.bindTo.
 * updateData swaps in a new list and redraws all rows.
 */
package com.android.kotlinbase.search.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.databinding.RowSearchTopicsBinding

class RecommendedTopicsAdapter(
    topicsListener: TopicsListener
) : RecyclerView.Adapter<RecommendedTopicsViewHolder>() {
    val topicListener: TopicsListener = topicsListener
    private var recommendedTopics = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedTopicsViewHolder {
        val itemBinding =
            RowSearchTopicsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        itemBinding.topicListener = topicListener
        return RecommendedTopicsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecommendedTopicsViewHolder, position: Int) {
        // The index equals the position, since positions stay below the list size. An empty list
        // makes getItemCount 0, so no bind runs.
        val index: Int = position % recommendedTopics.size
        holder.bindTo(recommendedTopics[index])
    }

    // Return the size of your itemsList (invoked by the layout manager)
    override fun getItemCount(): Int {
        return recommendedTopics.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(recommendedItems: ArrayList<String>) {
        recommendedTopics.clear()
        // From here the adapter holds the caller's list object itself rather than a copy, so later
        // edits to that list change what it shows.
        recommendedTopics = recommendedItems
        notifyDataSetChanged()
    }


}
