/*
 * Wraps a home Widget as a landing-list row of type WIDGET; EMPTY wraps Widget.EMPTY as a
 * placeholder.
 */
package com.android.kotlinbase.video.api.viewstates

import com.android.kotlinbase.home.api.model.Widget

data class WebViewViewState(
    val widget: Widget
) : VideoLandingVS {

  override fun type(): VideoLandingVS.VideoType {
    return VideoLandingVS.VideoType.WIDGET
  }

  companion object {
    val EMPTY = WebViewViewState(Widget.EMPTY)
  }
}
