/*
 * Renders the featured section of the video landing list: a two-column grid of the featured
 * videos, plus a highlighted first entry with its own title, duration and thumbnail. bind acts
 * only on a FeaturedVideoItemViewState and leaves the holder untouched for any other state. Both
 * click listeners on the highlighted entry turn the first video into a VideoItemViewState JSON
 * string. They then send vertical videos to the short video player through HomeActivity and all
 * others to the detail screen through UtilClass.
 */
package com.android.kotlinbase.video.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.video.api.model.Video
import com.android.kotlinbase.video.api.viewstates.FeaturedVideoItemViewState
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS.VideoType
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.bumptech.glide.request.RequestOptions
/**
 * Inflates its layout through BaseViewHolder with the FEATURED_VIEW type value; the hosting
 * context must be a HomeActivity, because the click handlers cast to it.
 */
class FeaturedViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, VideoType.FEATURED_VIEW.value) {
    override fun bind(videoLandingVS: VideoLandingVS, position: Int) {
        if (videoLandingVS is FeaturedVideoItemViewState) {
            // A new grid manager and adapter are set on every bind, so a recycled holder always
            // shows the list of the state it was last bound to.
            itemView.findViewById<RecyclerView>(R.id.rvFeatured).layoutManager = GridLayoutManager(itemView.context, 2)
            itemView.findViewById<RecyclerView>(R.id.rvFeatured).adapter = FeaturedAdapter(
                videoLandingVS.videoList,
                videoLandingVS.updatedDateTime,
                videoLandingVS.mainTitle
            )
            // The first video is read at index 0, so videoList must hold at least one entry for
            // bind to complete.
            itemView.findViewById<TextView>(R.id.tv_duration).text = videoLandingVS.videoList[0].vDuration
            itemView.findViewById<TextView>(R.id.tvFeaturedFirstVideoTitle).text = videoLandingVS.videoList[0].vTitle
            // The request is scoped to the ivFeaturedFirstVideoImage view, but the image is drawn
            // into roundedImageView; the placeholder drawable shows until loading finishes.
            Glide.with(itemView.findViewById<View>(R.id.ivFeaturedFirstVideoImage))
                .load(videoLandingVS.videoList[0].vImage)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                .into(itemView.findViewById<ImageView>(R.id.roundedImageView))
            itemView.findViewById<TextView>(R.id.tvFeaturedFirstVideoTitle).setOnClickListener {
                val details: Video = videoLandingVS.videoList[0]
                // Missing Video fields become empty strings, the seventh argument is fixed at "0"
                // and the section label at "Featured", so none of the Video fields reach the
                // payload as null.
                val videoItemViewState = Gson().toJson(
                    VideoItemViewState(
                        details.vId ?: "",
                        details.vTitle ?: "",
                        details.vDuration ?: "",
                        details.vImage ?: "",
                        details.vUrl ?: "",
                        details.vDownloadUrl ?: "",
                        "0",
                        details.vShareUrl ?: "",
                        "Featured",
                        videoLandingVS.updatedDateTime,
                        details.vRatio ?: "",
                        details.vShowAd?:"",
                        videoLandingVS.mainTitle
                    )
                )
                // Vertical videos open in the short video player instead of the detail screen
                if (details.vRatio == itemView.context.getString(R.string.VERTICAL_RATIO)) {
                    // Closes any open details activity before switching to the short video player.
                    UtilClass.closeVideoDetailsActivity(itemView.context)
                    (itemView.context as HomeActivity).navigateToShortVideoFromList(details.vId)
                } else {
                    (itemView.context as HomeActivity).releasePipPlayer()
                    // Releases the PiP player first, then opens the detail screen with the JSON
                    // payload.
                    UtilClass.openVideoDetail(itemView.context as HomeActivity, videoItemViewState)
                }
            }
            // Builds the same payload as the title listener, but this path neither closes the
            // details activity nor releases the PiP player, and it also passes mainTitle to
            // openVideoDetail.
            itemView.findViewById<View>(R.id.ivFeaturedFirstVideoImage).setOnClickListener {
                val details: Video = videoLandingVS.videoList[0]
                val videoItemViewState = Gson().toJson(
                    VideoItemViewState(
                        details.vId ?: "",
                        details.vTitle ?: "",
                        details.vDuration ?: "",
                        details.vImage ?: "",
                        details.vUrl ?: "",
                        details.vDownloadUrl ?: "",
                        "0",
                        details.vShareUrl ?: "",
                        "Featured",
                        videoLandingVS.updatedDateTime,
                        details.vRatio ?: "",
                        details.vShowAd?:"",
                        videoLandingVS.mainTitle
                    )
                )
                if (details.vRatio == itemView.context.getString(R.string.VERTICAL_RATIO)) {
                    (itemView.context as HomeActivity).navigateToShortVideoFromList(details.vId)
                } else {
                    UtilClass.openVideoDetail(itemView.context as HomeActivity, videoItemViewState,videoLandingVS.mainTitle)
                }
            }
        }
    }
}
