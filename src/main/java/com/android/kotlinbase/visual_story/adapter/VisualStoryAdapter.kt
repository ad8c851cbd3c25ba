/*
 * Paging adapter that turns visual story items into FeedViewHolder rows, the only view type it can
 * create. The title set through addTitle is passed to each holder when it is created, so holders
 * created before the call keep the earlier empty title. Diffing compares FeedViewState items by
 * category id and all other items by equality.
 */
package com.android.kotlinbase.visual_story.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.android.kotlinbase.visual_story.repository.model.FeedViewState
import com.android.kotlinbase.visual_story.repository.model.VisualStoryVS

class VisualStoryAdapter : PagingDataAdapter<VisualStoryVS, VisualStoryMainViewHolder>(diffCallback) {

    private var title: String = ""
    fun addTitle(title: String) {
        this.title = title
    }
    override fun getItemViewType(position: Int): Int {
        // The view type is the ordinal of the item's session type, or 0 for a null placeholder; it
        // is passed to SessionType.from in onCreateViewHolder.
        return getItem(position)?.type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: VisualStoryMainViewHolder, position: Int) {
        if (position < itemCount) {
            // Null placeholder items are skipped, leaving the holder unbound.
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisualStoryMainViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        // Any type other than VISUAL_STORY throws NotImplementedError.
        return when (VisualStoryVS.SessionType.from(viewType)) {
            VisualStoryVS.SessionType.VISUAL_STORY -> {
                FeedViewHolder(layoutInflater, parent, title)
            }
            else -> throw NotImplementedError()
        }
    }
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<VisualStoryVS>() {
            override fun areItemsTheSame(oldItem: VisualStoryVS, newItem: VisualStoryVS) =
                if(oldItem is FeedViewState && newItem is FeedViewState)
                    (oldItem.categories.id == newItem.categories.id)
                else oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: VisualStoryVS, newItem: VisualStoryVS) =
                oldItem == newItem
        }
    }
}
