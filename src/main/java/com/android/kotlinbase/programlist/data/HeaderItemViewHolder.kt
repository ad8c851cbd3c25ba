/*
 * Row holder that shows a section title, inflated from the layout ID held by the HEADER_VIEW video
 * type.
 */
package com.android.kotlinbase.programlist.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.programlist.api.viewstates.HeaderViewState
import com.android.kotlinbase.programlist.api.viewstates.VideoListingVS

class HeaderItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder(inflater, parent, VideoListingVS.VideoType.HEADER_VIEW.value) {


    override fun bind(
        videoListingVS: VideoListingVS,
        position: Int,
        mcontext: Context,
        activty: HomeActivity
    ) {
        // Any other view state is ignored, so a recycled holder keeps the title it was last given.
        if (videoListingVS is HeaderViewState) {
            itemView.findViewById<TextView>(R.id.mainTitleTxt).text = videoListingVS.mainTitle
        }
    }
}
