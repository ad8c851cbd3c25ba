/*
 * Base class for the article detail holders: the constructor inflates the given layout for parent
 * without attaching it, subclasses fill it in bind, and recycle is a hook that does nothing unless
 * overridden.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks

abstract class BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, layoutToInflate: Int) :
        RecyclerView.ViewHolder(inflater.inflate(layoutToInflate, parent, false)) {
    /**
     * Callers may omit isFixerUser, which then defaults to false.
     */
    abstract fun bind(articleDetailsVs: ArticleDetailsVs, pos: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,isFixerUser: Boolean = false)
    open fun recycle() {
        // do nothing
    }
}
