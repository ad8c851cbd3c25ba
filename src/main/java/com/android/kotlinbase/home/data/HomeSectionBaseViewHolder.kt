/*
 * Base for holders that render one NewsList item: it inflates the layout whose resource id is
 * passed as type, without attaching it to the parent, and subclasses implement bind.
 */
package com.android.kotlinbase.home.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.model.NewsList

abstract class HomeSectionBaseViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    type: Int
) : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {

    abstract fun bind(newsList: NewsList, position: Int, adapterCallbacks: AdapterCallbacks?)
}
