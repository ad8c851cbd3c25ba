/*
 * Shows related videos as image-and-title cards; tapping a card's image opens that video's detail
 * through the VideoControls listener. Every item is cast to VideoItemViewState, so a list holding
 * any other VideoDetailVS type throws ClassCastException when it is bound. The listener must be
 * set through setTouchListner before rows are bound. Rows bound earlier get no click handler until
 * they are bound again.
 */
package com.android.kotlinbase.videodetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.videodetail.VideoControls
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class MoreVideoAdapter(val nextVideoVs: List<VideoDetailVS>) :
    RecyclerView.Adapter<MyViewHolder>() {

    /**
     * Stays null until setTouchListner or a direct assignment sets it.
     */
    var videoclickListener: VideoControls? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_more_video_recycler, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        if (videoclickListener != null) {
            holder.itemView.findViewById<ShapeableImageView>(R.id.more_video_image)
                .setOnClickListener {
                    // Opens the item at the position captured when this row was bound.
                    videoclickListener!!.openVideoDetail(nextVideoVs[pos] as VideoItemViewState)
                }
        }

        holder.itemView.findViewById<CustomFontTextView>(R.id.image_title).text =
            (nextVideoVs[pos] as VideoItemViewState).title
        // No placeholder is set, so a recycled view may keep its old image until the new one
        // loads.
        Glide.with(holder.itemView.context)
            .load((nextVideoVs[pos] as VideoItemViewState).videoImage)
            .into(holder.itemView.findViewById<ShapeableImageView>(R.id.more_video_image))

    }

    override fun getItemCount(): Int = nextVideoVs.size

    fun setTouchListner(clickListener: VideoControls) {
        videoclickListener = clickListener
    }
}
