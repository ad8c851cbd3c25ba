/*
 * Binds one related-video row, showing the title, a thumbnail loaded with Glide and the duration
 * text, and routes taps to VideoControls. bind stores the view state and builds ShareData from it.
 * onClick later reads both, so a VideoItemViewState must have been bound before any tap.
 */
package com.android.kotlinbase.videodetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.videodetail.BookMarkDownloadCallbacks
import com.android.kotlinbase.videodetail.VideoControls
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.bumptech.glide.Glide

class VideoRelatedItemViewHolder(
    inflater: LayoutInflater, parent: ViewGroup, val clickListener: VideoControls
) : BaseViewHolder(inflater, parent, VideoDetailVS.VideoDetailType.VIDEO_ITEM_VIEW.value), View.OnClickListener {

    /**
     * Assigned only when bind receives a VideoItemViewState and read by onClick.
     */
    private lateinit var viewState: VideoDetailVS
    private lateinit var shareData: ShareData
    override fun bind(
        videoDetailVS: VideoDetailVS,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {

        // Any other view state leaves the row and both fields as they were after the previous
        // bind.
        if (videoDetailVS is VideoItemViewState) {
            itemView.findViewById<TextView>(R.id.tvRelatedVideoTitle).text = videoDetailVS.title
            viewState = videoDetailVS
            Glide.with(itemView.findViewById<ImageView>(R.id.roundedImageView)).load(videoDetailVS.videoImage)
                .into(itemView.findViewById<ImageView>(R.id.roundedImageView))

            itemView.findViewById<TextView>(R.id.tvImageCount).text = videoDetailVS.videoDuration
            // The row and three of its children all share this holder as listener. onClick acts
            // only on the title, image and three-dot ids.
            itemView.setOnClickListener(this)
            itemView.findViewById<TextView>(R.id.tvRelatedVideoTitle).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.roundedImageView).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.ivThreeDot).setOnClickListener(this)
            setShareData(viewState as VideoItemViewState)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Ids are matched from the in.MireVan.headlines R class. A tap on the title or on the
            // thumbnail opens the detail for the bound state.
            `in`.MireVan.headlines.R.id.tvRelatedVideoTitle, `in`.MireVan.headlines.R.id.roundedImageView -> {
                clickListener.openVideoDetail(viewState)

            }

            `in`.MireVan.headlines.R.id.ivThreeDot -> {
                // The menu receives the state together with the ShareData built in the latest
                // bind.
                clickListener.openBottomOptionMenu(viewState as VideoItemViewState, shareData)
            }

        }
    }

    /**
     * The content type is always "videos". The id, title, URLs, duration and category name are
     * copied from the state.
     */
    private fun setShareData(videoItemViewState: VideoItemViewState) {
        shareData = ShareData(
            videoItemViewState.id,
            "videos",
            videoItemViewState.title,
            videoItemViewState.shareUrl,
            videoItemViewState.videoUrl,
            videoItemViewState.videoDuration,
            videoItemViewState.catName
        )
    }
}
