/*
 * Base for the detail list's view holders: it inflates the layout named by the view type and
 * leaves binding to subclasses.
 */
package com.android.kotlinbase.programdetails.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.programdetails.ProgramDetailBookMarkDownloadCallbacks
import com.android.kotlinbase.programdetails.ProgramDetailsActivity
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailVS

/**
 * type must be a layout resource id; it is inflated without attaching to parent, as RecyclerView
 * requires.
 */
abstract class BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int) :
    RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
    /**
     * Subclasses get the row state plus the activity and callbacks, so rows can react to taps.
     */
    abstract fun bind(
        videoDetailVS: VideoDetailVS,
        position: Int,
        activityContext: Context,
        activity: ProgramDetailsActivity,
        bookMarkDownloadCallbacks: ProgramDetailBookMarkDownloadCallbacks
    )
}
