/*
 * Base for session detail view holders: each subclass supplies a layout id that becomes its item
 * view, and fills that view in bind.
 */
package com.android.kotlinbase.sessionDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS

/**
 * type is inflated as a layout resource without attaching to parent, so RecyclerView adds the view
 * itself.
 */
abstract class BaseViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    type: Int
) : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {

    abstract fun bind(
        data: SessionDetailVS,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    )
}
