/*
 * Shows a header row: bind puts a HeaderViewState's mainTitle into mainTitleTxt.
 */
package com.android.kotlinbase.videolist.data

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.videolist.api.viewstates.HeaderViewState
import com.android.kotlinbase.videolist.api.viewstates.VideoListingVS

class HeaderItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, VideoListingVS.VideoType.HEADER_VIEW.value) {

    override fun bind(videoListingVS: VideoListingVS, position: Int) {
        // Any other state leaves the text untouched, so a recycled holder keeps its previous
        // title.
        if (videoListingVS is HeaderViewState){
            itemView.findViewById<TextView>(R.id.mainTitleTxt).text = videoListingVS.mainTitle
        }
    }
}
