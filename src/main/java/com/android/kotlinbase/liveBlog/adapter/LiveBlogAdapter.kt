/*
 * Adapts a list of live blog view states into rows of five kinds: live TV, live updates,
 * highlight, blog content and banner ad. getItemViewType reports each item's BlogType ordinal, and
 * onCreateViewHolder turns that number back into a BlogType to pick the holder class. updateData
 * stores both the list and the click listener. The highlight and content holders receive the
 * listener when they are created, so it must be set before those holders exist.
 */
package com.android.kotlinbase.liveBlog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.liveBlog.LiveBlogContentClickListener
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs

class LiveBlogAdapter(val mireVanDataBase: MireVanDataBase) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until updateData is called.
     */
    private var liveBlogData: List<LiveBlogDetailsVs> = mutableListOf()
    /**
     * Null until updateData runs; holders created before then keep a null listener.
     */
    private var blogContentClickListener: LiveBlogContentClickListener? = null


    override fun getItemCount() = liveBlogData.size

    /**
     * The ordinal is used as the view type and is the number later passed to BlogType.from.
     */
    override fun getItemViewType(position: Int): Int = liveBlogData[position].type().ordinal

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        holder.bind(liveBlogData[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The when covers all five BlogType values, so it needs no else branch.
        return when (LiveBlogDetailsVs.BlogType.from(viewType)) {
            LiveBlogDetailsVs.BlogType.LIVE_TV -> LiveTVViewHolder(layoutInflater, parent)
            LiveBlogDetailsVs.BlogType.LIVE_UPDATES -> LiveUpdateViewHolder(layoutInflater, parent)
            LiveBlogDetailsVs.BlogType.HIGHLIGHT -> HighlightViewHolder(
                layoutInflater,
                parent,
                blogContentClickListener
            )
            LiveBlogDetailsVs.BlogType.BLOG_CONTENT -> BlogContentViewHolder(
                layoutInflater,
                parent,
                blogContentClickListener
            )
            LiveBlogDetailsVs.BlogType.AD_VIEW -> BannerAdHolder(layoutInflater, parent)
        }
    }

    fun updateData(
        liveBlogData: List<LiveBlogDetailsVs>,
        liveBlogContentClickListener: LiveBlogContentClickListener
    ) {
        // Keeps the caller's list reference and does not notify the RecyclerView itself.
        this.liveBlogData = liveBlogData
        blogContentClickListener = liveBlogContentClickListener
    }

    companion object
}
