/*
 * Shows paged search results in a RecyclerView. PagingDataAdapter receives News items in pages and
 * uses diffCallback to work out which rows changed. onCreateViewHolder inflates a row wired to the
 * shared item listener, and onBindViewHolder passes each loaded item with its position to
 * SearchListDetailViewHolder.bindTo.
 */
package com.android.kotlinbase.search.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.android.kotlinbase.databinding.RowSearchListBinding
import com.android.kotlinbase.search.api.model.News

class SearchDetailListAdapter(
    searchListItemListener: SearchListItemListener
) : PagingDataAdapter<News, SearchListDetailViewHolder>(diffCallback) {
    val searchListListener: SearchListItemListener = searchListItemListener
    private var searchLists = mutableListOf<News>()
    private var currentFeed: Int = 0
    lateinit var baseViewHolder: SearchListDetailViewHolder
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListDetailViewHolder {
        val itemBinding =
            RowSearchListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Keeps the latest parent's context in the public lateinit field, which stays unset until
        // the first holder is made.
        context = parent.context
        itemBinding.listener = searchListListener
        return SearchListDetailViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SearchListDetailViewHolder, position: Int) {
        val index: Int = position
        // getItem returns null for a slot whose data has not loaded yet, and such a row is left as
        // it was.
        val item = getItem(index)
        if (item != null) {
            holder.bindTo(item, position)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<News>() {
            // Both checks compare the whole item for equality, so an item whose fields change is
            // treated as a different item, not an updated one.
            override fun areItemsTheSame(
                oldItem: News,
                newItem: News
            ) = oldItem == newItem

            /**
             * Note that in kotlin, == checking on data classes compares all contents, but in Java,
             * typically you'll implement Object#equals, and use it to compare object contents.
             */
            override fun areContentsTheSame(
                oldItem: News,
                newItem: News
            ) = oldItem == newItem
        }
    }

}
