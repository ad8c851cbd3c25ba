/*
 * Shows one related-video row and routes its taps to the VideoControls callback. bind accepts only
 * a VideoItemViewState. It fills in the title, thumbnail and duration, keeps the state, builds the
 * ShareData, and registers the holder as the click listener on the row and three of its children.
 * onClick then reads the saved state and ShareData, so both must come from an earlier bind.
 * Listeners are attached only in bind, so no click can reach onClick before it.
 */
package com.android.kotlinbase.programdetails.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.programdetails.ProgramDetailBookMarkDownloadCallbacks
import com.android.kotlinbase.programdetails.ProgramDetailsActivity
import com.android.kotlinbase.programdetails.VideoControls
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailVS
import com.android.kotlinbase.programdetails.api.viewstates.VideoItemViewState
import com.android.kotlinbase.share.ShareData
import com.bumptech.glide.Glide
import `in`.MireVan.headlines.R.id as Id

class VideoRelatedItemViewHolder(inflater: LayoutInflater,
                                 parent: ViewGroup,
                                 val clickListener: VideoControls
) :
        View.OnClickListener,
        BaseViewHolder(
                inflater,
                parent,
                VideoDetailVS.VideoDetailType.VIDEO_ITEM_VIEW.value) {

    /**
     * Set by setShareData during bind and read only by the three-dot branch of onClick.
     */
    private lateinit var shareData: ShareData
    private lateinit var viewState: VideoDetailVS
    override fun bind(
            videoDetailVS: VideoDetailVS,
            position: Int,
            activityContext: Context,
            activity: ProgramDetailsActivity,
            bookMarkDownloadCallbacks: ProgramDetailBookMarkDownloadCallbacks
    ) {

        // Any other VideoDetailVS leaves the row as it was and attaches no listeners.
        if (videoDetailVS is VideoItemViewState) {
            itemView.findViewById<TextView>(R.id.tvRelatedVideoTitle).text =
                videoDetailVS.title
            viewState = videoDetailVS

            Glide.with(itemView.findViewById<ImageView>(R.id.roundedImageView)).load(videoDetailVS.videoImage)
                .into(itemView.findViewById<ImageView>(R.id.roundedImageView))
            // The duration text is shown in the tvImageCount view.
            itemView.findViewById<TextView>(R.id.tvImageCount).text = videoDetailVS.videoDuration
            itemView.setOnClickListener(this)
            itemView.findViewById<TextView>(R.id.tvRelatedVideoTitle).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.roundedImageView).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.ivThreeDot).setOnClickListener(this)
            // This cast cannot fail, because the is check above has already matched the same
            // object.
            setShareData(viewState as VideoItemViewState)
        }
    }

    // Click targets are matched against the application module's R ids
    override fun onClick(p0: View?) {
        // A null view, or a view whose id matches neither branch, falls through and nothing
        // happens.
        when (p0?.id) {
            Id.tvRelatedVideoTitle, Id.roundedImageView -> {
                clickListener.openVideoDetail(viewState)
            }

            Id.ivThreeDot -> {
                clickListener.openBottomOptionMenu(viewState as VideoItemViewState, shareData)
            }
        }
    }

    private fun setShareData(state: VideoItemViewState) {
        val id = state.id
        val title = state.title
        val shareUrl = state.shareUrl
        val videoUrl = state.videoUrl
        val videoDuration = state.videoDuration
        val catName = state.catName
        // Needs a non-null videoUrl, because a null one makes the !! below throw while binding.
        // The content type is fixed to "videos".
        this.shareData = ShareData(
            id,
            "videos",
            title,
            shareUrl,
            videoUrl!!,
            videoDuration,
            catName
        )
    }
}
