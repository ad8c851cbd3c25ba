/*
 * Holds one trending-topic row and copies an item's keyword into the row's data-binding variable
 * so that the layout shows it.
 */
package com.android.kotlinbase.search.data

import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.databinding.RowSearchTopicsBinding
import com.android.kotlinbase.search.api.model.TrendDatas

class TrendingTopicsViewHolder(val binding: RowSearchTopicsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    internal fun bindTo(trendTopic: TrendDatas) {
        binding.topic = trendTopic.keyword
    }
}
