/*
 * Row for the SOCIAL_MEDIA_HANDLE type: it only inflates that layout, and its empty bind reads
 * nothing from the view state passed in.
 */
package com.android.kotlinbase.podcast.podcastcategories.data

import android.view.LayoutInflater
import android.view.ViewGroup

import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryVS

class PodcastSocialMediaHandleViewHolderCategory(
  inflater: LayoutInflater,
  parent: ViewGroup,
) :
  BaseViewHolder(inflater, parent, PodcastCategoryVS.PodcastCategoryType.SOCIAL_MEDIA_HANDLE.value) {
  override fun bind(
    videoLandingVS: PodcastCategoryVS,
    position: Int,
  ) {
  }
}
