/*
 * Base for podcaster page row holders: each subclass passes a layout id, which is inflated into
 * the parent without attaching, and fills that view in bind.
 */
package com.android.kotlinbase.podcast.podcasterpage.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterVS

abstract class BaseViewHolder constructor(
    inflater: LayoutInflater, parent: ViewGroup, type: Int
) : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {

    abstract fun bind(podcasterVS: PodcasterVS, position: Int)
}
