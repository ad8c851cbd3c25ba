/*
 * Base for the story list's holders: it inflates the layout resource given as type into a new view
 * that is not attached to parent, and leaves binding to each subclass.
 */
package com.android.kotlinbase.visual_story.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.visual_story.repository.model.VisualStoryVS

/**
 * Base ViewHolder class for all the diff item types
 */
abstract class VisualStoryMainViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int)
    : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)
) {
    abstract fun bind(sessionVS: VisualStoryVS, position: Int)
}
