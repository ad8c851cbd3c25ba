/*
 * Binds a section header of the video landing list: it sets the main title text and, when the
 * state supplies a color string, tints the underline view with it. Only HeaderViewState inputs are
 * handled; other states change nothing.
 */
package com.android.kotlinbase.video.data

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.video.api.viewstates.HeaderViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS.VideoType

class HeaderItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) :
    BaseViewHolder(inflater, parent, VideoType.HEADER_VIEW.value) {
    override fun bind(
        videoLandingVS: VideoLandingVS,
        position: Int
    ) {
        if (videoLandingVS is HeaderViewState) {
            itemView.findViewById<TextView>(R.id.mainTitleTxt).text = videoLandingVS.mainTitle
            try {
                // An empty or unparseable color leaves the underline with whatever background it
                // already had, including one set by an earlier bind of this recycled view; parse
                // failures are only logged.
                if (videoLandingVS.underlinecolor.isNotEmpty()) {
                    val color = Color.parseColor(videoLandingVS.underlinecolor)
                    itemView.findViewById<View>(R.id.viewUnderline).setBackgroundColor(color)
                }
            } catch (e: Exception) {
                Log.e("ERROR", e.message ?: "")
            }
        }
    }
}
