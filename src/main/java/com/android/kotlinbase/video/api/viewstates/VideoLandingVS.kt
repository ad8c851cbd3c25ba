/*
 * Each landing-list row implements type(), and the returned enum constant carries the layout
 * resource used to draw that row.
 */
package com.android.kotlinbase.video.api.viewstates

import com.android.kotlinbase.R

interface VideoLandingVS {

  fun type(): VideoType

  enum class VideoType(val value: Int) {
    HEADER_VIEW(R.layout.layout_header_view),
    VIDEO_ITEM_VIEW(R.layout.videolist_item),
    CATEGORY_VIEW(R.layout.layout_category_view),
    FEATURED_VIEW(R.layout.layout_featured_view),
    SEEMORE_VIEW(R.layout.layout_seemore_view),
    VIDEO_AD_VIEW(R.layout.item_ads),
    WIDGET(R.layout.layout_webview);

    companion object {
      /**
       * Looks up by ordinal position, not by the layout id held in value; indexes outside 0..6
       * throw ArrayIndexOutOfBoundsException.
       */
      fun from(value: Int): VideoType = VideoType.values()[value]
    }
  }

}
