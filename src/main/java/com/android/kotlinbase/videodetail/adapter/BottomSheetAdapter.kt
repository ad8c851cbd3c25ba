/*
 * Shows a video's chapters as rows, each with a title, a start-time label and an image. Tapping a
 * row sends that chapter's start to the VideoControls callback so the player seeks there. Rows are
 * looked up by id in BottomViewHolder on every bind.
 */
package com.android.kotlinbase.videodetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.videodetail.VideoControls
import com.android.kotlinbase.videodetail.api.model.Chapters
import com.bumptech.glide.Glide

class BottomSheetAdapter(val chapters: List<Chapters>?, private val videoClickListener: VideoControls?) :
    RecyclerView.Adapter<BottomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomViewHolder {
        return BottomViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet_chapter, parent, false)
        )
    }

    /**
     * The chapters list must be non-null by the time the RecyclerView asks for the count, because
     * it is dereferenced with !! here.
     */
    override fun getItemCount()= chapters!!.size

    override fun onBindViewHolder(holder: BottomViewHolder, position: Int) {
        if(chapters!=null && chapters.size > 0) {
            // DateUtil turns the chapter start into the text for the row's time label. A chapter
            // with a null start gets an empty label.
            val getTimeStamp = chapters[position].start?.let { DateUtil.getMintueCollnSeconds(it).toString() } ?: ""
            // With no listener, rows still show their data but ignore taps.
            if (videoClickListener != null) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.chapter_click).setOnClickListener {
                    // Each click listener reads the position captured when the row was bound. A
                    // chapter with a null start does nothing when tapped; a start of 75 seeks to
                    // 75000.
                    chapters[position].start?.let {
                        // chapter start is in seconds, the player expects milliseconds
                        videoClickListener.exoPlayerPosition((it * 1000).toLong())
                    }
                }
            }
            holder.itemView.findViewById<CustomFontTextView>(R.id.tvRelatedVideoTitle).text =
                chapters[position].title
            holder.itemView.findViewById<TextView>(R.id.tvImageCount).text = getTimeStamp
            // at_placeholder shows until the chapter image loads.
            Glide.with(holder.itemView.context)
                .load(chapters[position].image).placeholder(R.drawable.at_placeholder)
                .into(holder.itemView.findViewById<ImageView>(R.id.roundedImageView))
        }
    }
}
