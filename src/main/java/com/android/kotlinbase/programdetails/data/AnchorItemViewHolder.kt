/*
 * Binds an anchor row of the program detail list: the anchor's name, update time with location,
 * HTML-rendered description and a profile image loaded with Glide.
 */
package com.android.kotlinbase.programdetails.data

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.programdetails.ProgramDetailBookMarkDownloadCallbacks
import com.android.kotlinbase.programdetails.ProgramDetailsActivity
import com.android.kotlinbase.programdetails.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailVS
import com.bumptech.glide.Glide

/**
 * The view type's value is passed on as the layout resource that BaseViewHolder inflates.
 */
class AnchorItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, VideoDetailVS.VideoDetailType.ANCHOR_VIEW.value) {

    override fun bind(
        videoDetailVS: VideoDetailVS,
        position: Int,
        activityContext: Context,
        activity: ProgramDetailsActivity,
        bookMarkDownloadCallbacks: ProgramDetailBookMarkDownloadCallbacks
    ) {
        // Any other view state is ignored, so a recycled row keeps its previous content.
        if (videoDetailVS is VideoAnchorViewState) {
            itemView.findViewById<TextView>(R.id.tvAnchorName).text = videoDetailVS.anchorTitle
            // Example: an update time of "2 hours ago" and a location of "Studio" render as "2
            // hours ago, Studio".
            itemView.findViewById<TextView>(R.id.tvLastUpdate).text =
                videoDetailVS.updatedDateTime + ", " + videoDetailVS.location
            // The description is HTML, so it is parsed into styled text and trimmed of the
            // surrounding whitespace that paragraph tags add.
            itemView.findViewById<TextView>(R.id.tvVideoDesc).text =
                Html.fromHtml(videoDetailVS.anchorDesc).trim()
            // Glide.with(view) ties the request to the lifecycle of the screen hosting that view.
            Glide.with(itemView.findViewById<ImageView>(R.id.cvUserProfile))
                .load(videoDetailVS.anchorImage)
                .into(itemView.findViewById<ImageView>(R.id.cvUserProfile))
        }
    }
}
