/*
 * Abstract base for holders bound from a News item: it inflates the layout resource id passed as
 * type into parent without attaching it, and subclasses implement bind.
 */
package com.android.kotlinbase.sessionlanding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.model.News

abstract class SessionBaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int) : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
    abstract fun bind(news: News, position: Int, BookmarkPos: BookMarkDownloadCallbacks)
}
