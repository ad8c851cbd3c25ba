/*
 * Binds a category row by filling its horizontal RecyclerView with a CategoryAdapter built from
 * the item's category list.
 */
package com.android.kotlinbase.sessionlanding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.adapter.CategoryAdapter
import com.android.kotlinbase.sessionlanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS

/**
 * openNewArticle is passed unchanged to each new CategoryAdapter; the second adapter argument is
 * always null here.
 */
class CategoryViewHolder (inflater: LayoutInflater, parent: ViewGroup,private var openNewArticle:Boolean) : SessionMainViewHolder(inflater, parent,SessionVS.SessionType.CATEGORY_VIEW.value) {

    /**
     * Items that are not CategoriesViewState leave the row untouched, so a recycled row keeps its
     * old list. Each matching bind creates a new layout manager and adapter rather than updating
     * the old ones.
     */
    override fun bind(videoLandingVS: SessionVS, position: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        if(videoLandingVS is CategoriesViewState){
            itemView.findViewById<RecyclerView>(R.id.rvCategory).apply {
              layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
              adapter = CategoryAdapter(videoLandingVS.categoriesList,null,openNewArticle)
            }
        }
    }
}
