/*
 * Top-level adapter for the podcast categories screen: it holds a flat list of view states,
 * reports each item's type as its enum ordinal, and builds the matching BaseViewHolder subclass,
 * which then binds itself from the item.
 */
package com.android.kotlinbase.podcast.podcastcategories.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryMainViewState
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryVS

class PodcastCategoriesMainAdapter :
  RecyclerView.Adapter<BaseViewHolder>() {
  private val data = mutableListOf<PodcastCategoryVS>()

  override fun getItemCount(): Int {
    return data.size
  }

  /**
   * Returns the ordinal, not the layout value; onCreateViewHolder relies on from() turning that
   * ordinal back into the same type.
   */
  override fun getItemViewType(position: Int): Int {
    return data[position].type().ordinal
  }

  override fun onBindViewHolder(
    holder: BaseViewHolder,
    position: Int,
  ) {
    holder.bind(data[position], position)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): BaseViewHolder {
    val inflater =
      LayoutInflater.from(parent.context)
    // The when expression has no else branch and names every type, so every view type yields a
    // holder.
    return when (PodcastCategoryVS.PodcastCategoryType.from(viewType)) {
      PodcastCategoryVS.PodcastCategoryType.HEADER_VIEW -> {
        HeaderItemViewHolder(inflater, parent)
      }

      PodcastCategoryVS.PodcastCategoryType.SOCIAL_MEDIA_HANDLE -> {
        PodcastSocialMediaHandleViewHolderCategory(inflater, parent)
      }

      PodcastCategoryVS.PodcastCategoryType.PODCAST_CATEGORY -> {
        RelatedPodcastViewHolder(inflater, parent)
      }

      PodcastCategoryVS.PodcastCategoryType.BLANK_VIEW_HOLDER -> {
        PodcastCategoryBlankViewHolder(inflater, parent)
      }
    }
  }

  /**
   * Replaces all items and redraws every row, so an empty list clears the screen.
   */
  fun updateData(list: PodcastCategoryMainViewState) {
    data.clear()
    data.addAll(list.podcastCategoryList)
    notifyDataSetChanged()
  }
}
