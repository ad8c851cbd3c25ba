/*
 * Header row holder: it inflates the HEADER_VIEW layout and, for a HeaderViewState, writes the
 * main title, a fixed caption from string resources and an optional underline color.
 */
package com.android.kotlinbase.podcast.podcastcategories.data

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryVS

class HeaderItemViewHolder(
  inflater: LayoutInflater,
  parent: ViewGroup,
) : BaseViewHolder(
    inflater,
    parent,
    PodcastCategoryVS.PodcastCategoryType.HEADER_VIEW.value,
  ) {
  override fun bind(
    podcastDetailVS: PodcastCategoryVS,
    position: Int,
  ) {
    // Any other view state leaves the views untouched, so a recycled row keeps whatever it showed
    // before.
    if (podcastDetailVS is HeaderViewState) {
      itemView.findViewById<TextView>(R.id.mainTitleTxt)
        .text = podcastDetailVS.mainTitle
      itemView.findViewById<TextView>(R.id.mainTitleFixedTxt)
        .text = itemView.context.getString(R.string.see_more_podcast_of)

      // Color.parseColor throws IllegalArgumentException on text it cannot read, such as a value
      // without a leading '#'; the catch logs it and the underline keeps its previous color.
      try {
        if (podcastDetailVS.underlinecolor.isNotEmpty()) {
          val underlineColor: Int =
            Color.parseColor(podcastDetailVS.underlinecolor)
          itemView.findViewById<View>(R.id.viewUnderline)
            .setBackgroundColor(underlineColor)
        }
      } catch (e: Exception) {
        Log.e("ERROR", e.message ?: "")
      }
    }
  }
}
