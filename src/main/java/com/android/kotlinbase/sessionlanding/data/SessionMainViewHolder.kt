/*
 * Abstract base for the session landing holders: it inflates the layout resource id given as type
 * without attaching it to parent, and subclasses fill it in bind from a SessionVS.
 */
package com.android.kotlinbase.sessionlanding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS

abstract class SessionMainViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int) : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
    abstract fun bind(vs: SessionVS, position: Int, BookmarkPos: BookMarkDownloadCallbacks)
}
