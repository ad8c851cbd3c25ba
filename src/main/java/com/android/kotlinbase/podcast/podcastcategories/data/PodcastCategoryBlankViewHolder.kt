/*
 * Placeholder row: it inflates the BLANK_VIEW_HOLDER layout, and bind sets nothing, so every such
 * row shows only what that layout defines.
 */
package com.android.kotlinbase.podcast.podcastcategories.data

import android.view.LayoutInflater
import android.view.ViewGroup

import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryVS

class PodcastCategoryBlankViewHolder(
  inflater: LayoutInflater,
  parent: ViewGroup,
) :
  BaseViewHolder(inflater, parent, PodcastCategoryVS.PodcastCategoryType.BLANK_VIEW_HOLDER.value) {
  override fun bind(
    videoLandingVS: PodcastCategoryVS,
    position: Int,
  ) {
    // Do nothing
  }
}
