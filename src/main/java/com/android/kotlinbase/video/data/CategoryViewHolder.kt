/*
 * Shows the categories as a horizontal list: a CategoriesViewState gives rvCategory a horizontal
 * LinearLayoutManager and a CategoryAdapter.
 */
package com.android.kotlinbase.video.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.video.api.viewstates.CategoriesViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS

class CategoryViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(inflater,parent,VideoLandingVS.VideoType.CATEGORY_VIEW.value) {
    override fun bind(videoViewState: VideoLandingVS, position: Int) {
        if (videoViewState is CategoriesViewState) {
            // Other states are ignored. Every bind creates a fresh manager and adapter.
            itemView.findViewById<RecyclerView>(R.id.rvCategory).layoutManager = LinearLayoutManager(itemView.context,RecyclerView.HORIZONTAL,false)
            // With an empty title, a category "News" is logged as "_News".
            itemView.findViewById<RecyclerView>(R.id.rvCategory).adapter =
                CategoryAdapter(videoViewState.categoriesList,"")
        }
    }
}
