/*
 * Base for the video list rows: inflates the layout whose resource ID is res into parent without
 * attaching it, leaving attachment to the RecyclerView.
 */
package com.android.kotlinbase.programlist.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.programlist.api.viewstates.VideoListingVS

abstract class BaseViewHolder(inflater: LayoutInflater,
                              parent: ViewGroup,
                              res:Int) : RecyclerView.ViewHolder(inflater.inflate(res,
    parent,false)) {
    /**
     * Each subclass checks the VideoListingVS subtype itself and ignores the others.
     */
    abstract fun bind(videoListingVS: VideoListingVS, position: Int, mcontext: Context, activty : HomeActivity)

}
