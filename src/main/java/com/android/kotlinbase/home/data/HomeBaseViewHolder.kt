/*
 * Base for home-page row holders: each subclass passes its template type value, which is inflated
 * as the layout into parent without attaching it. Each subclass then fills the row in bind.
 */
package com.android.kotlinbase.home.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.viewstate.HomePageVS

abstract class HomeBaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type : Int) :
    RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
    abstract fun bind(
        homePageVS: HomePageVS,
        itemPosition: Int,
        adapterCallbacks: AdapterCallbacks
    )
}
