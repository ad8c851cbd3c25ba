package com.android.kotlinbase.search.data

import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.databinding.RowSearchTopicsBinding

/**
 * Class to show the data on screen, logic of creating and displaying views should be written here
 * Binding to the items of Recyclerview
 */
class RecommendedTopicsViewHolder(
    val binding: RowSearchTopicsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Method to set data to view to be shown on screen
     */

    internal fun bindTo(recommendedTopic: String) {
        // Only the text changes per bind; the topic listener was attached in onCreateViewHolder.
        binding.topic = recommendedTopic
    }
}
