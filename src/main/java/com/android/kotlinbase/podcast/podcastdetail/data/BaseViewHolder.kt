/*
 * Common base for every podcast detail row. The type argument is passed to LayoutInflater as the
 * layout resource to inflate, with the parent given but not attached, and subclasses fill the view
 * in bind.
 */
package com.android.kotlinbase.podcast.podcastdetail.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailVS

abstract class BaseViewHolder(inflater:LayoutInflater,parent:ViewGroup,type:Int):RecyclerView.ViewHolder(inflater.inflate(type,parent,false)) {
    abstract fun bind(videoLandingVS: PodcastDetailVS,position: Int,mContext:Context,mActivity:FragmentActivity)
}
