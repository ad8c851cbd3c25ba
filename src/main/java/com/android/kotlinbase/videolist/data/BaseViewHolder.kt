/*
 * Base class for video list rows. Its constructor inflates the type value as a layout resource,
 * and subclasses fill the row through bind.
 */
package com.android.kotlinbase.videolist.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.videolist.api.viewstates.VideoListingVS

abstract class BaseViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    type: Int
) : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
    abstract fun bind(videoListingVS: VideoListingVS, position: Int)
}
