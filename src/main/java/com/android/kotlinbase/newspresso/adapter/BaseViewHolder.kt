/*
 * Base for every feed card holder: the constructor inflates the layout resource passed as type
 * into parent without attaching it, and RecyclerView then calls bind with the card's view state.
 */
package com.android.kotlinbase.newspresso.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState

abstract class BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int) :
    RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {

    abstract fun bind(viewState: NewspressoViewState, position: Int, totalCardCount: Int)
}
