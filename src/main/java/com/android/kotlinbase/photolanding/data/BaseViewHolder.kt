/*
 * Common base for the photo-landing rows. The constructor inflates the given layout into the
 * parent without attaching it, and each subclass fills the row through bind.
 */
package com.android.kotlinbase.photolanding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingVS
import com.android.kotlinbase.photolanding.callbacks.PhotoLandingCallBacks

abstract class BaseViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    @LayoutRes resId: Int
) :
    RecyclerView.ViewHolder(
        inflater.inflate(resId, parent, false)
    ) {

    /**
     * Receives the item, its adapter position, the callbacks and the adapter's currentFeed
     * position. The shown subclasses check the item's concrete type and leave the row untouched
     * for any other type.
     */
    abstract fun bind(
        photoLandingVS: PhotoLandingVS,
        position: Int,
        photoLandingCallBacks: PhotoLandingCallBacks,
        currentFeed: Int
    )

}
