/*
 * Base for photo list rows. The constructor inflates the layout whose resource id is passed as
 * type, without attaching it to parent. Subclasses fill that view in bind from the row's view
 * state, position, click callback and count.
 */
package com.android.kotlinbase.photolisting.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListVS
import com.android.kotlinbase.photolisting.callbacks.ItemClickCallBack

abstract class BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int) :
    RecyclerView.ViewHolder(
        inflater.inflate(
            type,
            parent, false
        )
    ) {

    abstract fun bind(
        photoListVS: PhotoListVS,
        position: Int,
        itemClickCallBack: ItemClickCallBack,
        count: Int
    )
}
