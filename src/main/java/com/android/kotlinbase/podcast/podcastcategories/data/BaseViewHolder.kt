/*
 * Base for the category list's row holders: the constructor inflates the layout whose resource id
 * arrives as type, without attaching it to parent, and each subclass's bind fills that view for
 * one item.
 */
package com.android.kotlinbase.podcast.podcastcategories.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryVS

abstract class BaseViewHolder(
  inflater: LayoutInflater,
  parent: ViewGroup,
  type: Int,
) : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
  abstract fun bind(
    category: PodcastCategoryVS,
    position: Int,
  )
}
