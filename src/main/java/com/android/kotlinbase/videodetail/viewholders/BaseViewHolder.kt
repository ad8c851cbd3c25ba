/*
 * Common parent for the video detail list holders. Each one inflates the layout resource passed as
 * type into parent without attaching it, and fills it in bind from a VideoDetailVS.
 */
package com.android.kotlinbase.videodetail.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.videodetail.BookMarkDownloadCallbacks
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS

abstract class BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int) :
    RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
    abstract fun bind(
        videoDetailVS: VideoDetailVS,
        progressBar: Int,
        bookMarkDownloadCallback: BookMarkDownloadCallbacks
    )
}
