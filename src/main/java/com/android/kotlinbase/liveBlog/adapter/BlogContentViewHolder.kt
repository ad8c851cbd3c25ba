/*
 * Binds a live-blog details row of the blog-content type by filling a nested vertical list with a
 * BlogContentAdapter, passing the click listener through so in-app article links reach it.
 */
package com.android.kotlinbase.liveBlog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.liveBlog.LiveBlogContentClickListener
import com.android.kotlinbase.liveBlog.api.viewStates.BlogContentVS
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs

class BlogContentViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val blogContentClickListener: LiveBlogContentClickListener?
) : BaseViewHolder(inflater, parent, LiveBlogDetailsVs.BlogType.BLOG_CONTENT.value) {

    /**
     * Only BlogContentVS states are bound, and other states leave the nested list untouched. A
     * null blogContent sets the adapter to null, leaving the list empty. A new layout manager and
     * adapter are created on every bind.
     */
    override fun bind(liveBlogDetailsVs: LiveBlogDetailsVs, position: Int) {
        if (liveBlogDetailsVs is BlogContentVS) {
            itemView.findViewById<RecyclerView>(R.id.rv_blog_content).layoutManager = LinearLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(R.id.rv_blog_content).adapter = liveBlogDetailsVs.blogContent?.let { BlogContentAdapter(it,blogContentClickListener) }
        }
    }
}
