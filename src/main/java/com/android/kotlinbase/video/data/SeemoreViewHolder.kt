/*
 * Binds the see-more row of the video landing list by filling the see_moreof string resource with
 * the section's main title; other view states are ignored.
 */
package com.android.kotlinbase.video.data

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.video.api.viewstates.SeemoreViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS.VideoType

class SeemoreViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) :
    BaseViewHolder(inflater, parent, VideoType.SEEMORE_VIEW.value) {
    override fun bind(
        videoLandingVS: VideoLandingVS,
        position: Int
    ) {
        if (videoLandingVS is SeemoreViewState) {
            // The main title is passed as the format argument of the localized string.
            itemView.findViewById<TextView>(R.id.tvSeemoreof).text = itemView.context.getString(R.string.see_moreof, videoLandingVS.mainTitle)
        }
    }
}
