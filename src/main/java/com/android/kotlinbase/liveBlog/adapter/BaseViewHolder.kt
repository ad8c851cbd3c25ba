/*
 * Base for live blog rows: the view type value is inflated as a layout resource, and subclasses
 * supply the binding.
 */
package com.android.kotlinbase.liveBlog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs

abstract class BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int)
    : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {

    abstract fun bind(item: LiveBlogDetailsVs, position: Int)
}
