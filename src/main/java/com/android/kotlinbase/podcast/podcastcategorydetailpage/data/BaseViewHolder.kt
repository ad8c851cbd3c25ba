/*
 * Base view holder for the podcast category list, where each subclass binds one PodcastCategoryVS
 * at a given adapter position.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS

/**
 * The type argument is passed straight to inflate, so it must be a layout resource id, and the row
 * is inflated without being attached to its parent.
 */
abstract class BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int) :
    RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
    abstract fun bind(vs: PodcastCategoryVS, position: Int)
}
