/*
 * Base RecyclerView holder for live-TV rows. The constructor inflates the layout whose resource id
 * is passed as type, without attaching it to parent.
 */
package com.android.kotlinbase.livetv.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS
import com.android.kotlinbase.livetv.callbacks.BookMarkDownloadCallbacks

abstract class BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int) :
    RecyclerView.ViewHolder(inflater.inflate(type, parent, false)){

    /**
     * Subclasses fill the inflated view from the given state; the position and callbacks are
     * passed along for their use.
     */
    abstract fun bind(liveTvVS: LiveTvVS, position: Int,
                      bookMarkDownloadCallbacks: BookMarkDownloadCallbacks)

}
