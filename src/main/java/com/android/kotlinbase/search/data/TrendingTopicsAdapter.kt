/*
 * Shows trending search keywords in a RecyclerView. updateData swaps in a new TrendDatas list and
 * redraws every row; onCreateViewHolder inflates a row binding wired to the shared topicListener;
 * onBindViewHolder hands the matching item to TrendingTopicsViewHolder.
 */
package com.android.kotlinbase.search.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.databinding.RowSearchTopicsBinding
import com.android.kotlinbase.search.api.model.TrendDatas

class TrendingTopicsAdapter(val topicListener: TopicsListener) :
    RecyclerView.Adapter<TrendingTopicsViewHolder>() {
    private var trendTopics = mutableListOf<TrendDatas>()

    override fun getItemCount() = trendTopics.size

    override fun onBindViewHolder(holder: TrendingTopicsViewHolder, position: Int) {
        // The item count equals the list size, so the modulo leaves the position unchanged; for
        // example, position 3 of 5 gives 3.
        val actualPosition = position % trendTopics.size
        holder.bindTo(trendTopics[actualPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingTopicsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowSearchTopicsBinding.inflate(inflater, parent, false)
        // Each row's binding gets the same listener instance, so the row layout can report taps
        // back to the adapter's owner.
        binding.topicListener = topicListener
        return TrendingTopicsViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(trendItems: List<TrendDatas>) {
        trendTopics.clear()
        // The cast keeps the caller's list object itself rather than a copy.
        trendTopics = trendItems as MutableList<TrendDatas>
        notifyDataSetChanged()
    }
}
