/*
 * Base for article holders: inflates the given layout into parent without attaching it, since
 * RecyclerView adds the view itself, and leaves filling the view to bind.
 */
package com.android.kotlinbase.article.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.article.api.viewStates.Description

abstract class AticleBaseViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : RecyclerView.ViewHolder(inflater.inflate(layoutRes, parent, false)) {

    abstract fun bind(articleDetailsVs: Description, position: Int, content:String)
}
