/*
 * Base for video landing rows: the constructor's type is inflated as the layout, and subclasses
 * fill it in bind.
 */
package com.android.kotlinbase.video.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS

abstract class  BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type:Int) : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
    abstract fun bind(videoViewState: VideoLandingVS, position: Int)
}
