/*
 * Binds a category strip row. For CategoriesViewState items it makes the rvCategory list scroll
 * horizontally, and a tap on the row reports a category click. Rows bound with any other item type
 * are left as they are.
 */
package com.android.kotlinbase.photolanding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.photolanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingVS
import com.android.kotlinbase.photolanding.callbacks.PhotoLandingCallBacks

class CategoryViewHolder (inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(
        inflater,
        parent,
        PhotoLandingVS.PhotoType.PHOTO_ITEM_VIEW.value
    ) {
    override fun bind(
        photoLandingVS: PhotoLandingVS,
        position: Int,
        photoLandingCallBacks: PhotoLandingCallBacks,
        currentFeed: Int
    ) {
        if (photoLandingVS is CategoriesViewState) {
            val recyclerView: RecyclerView = itemView.findViewById(R.id.rvCategory)
            // A new LinearLayoutManager replaces the old one on every bind of a matching item.
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            itemView.setOnClickListener {
                // Reports id "0" and an empty name rather than a specific category.
                photoLandingCallBacks.onCategoryClick(position,"0", "")
            }
        }
    }
}
