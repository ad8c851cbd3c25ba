/*
 * RecyclerView adapter that shows one text row for each HorizontalMenu entry, using the platform
 * simple_list_item_1 layout. Each row's view type comes from the activity's getViewType.
 * onCreateViewHolder ignores that type, so every type gets the same TextView row.
 */
package com.android.kotlinbase.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.remoteconfig.model.HorizontalMenu
import com.android.kotlinbase.settings.CustomizationAppFeed

/**
 * The feed tabs in their saved order, one title a row; the activity tells which rows are pinned.
 */
class CustomizationListAdapter(
    private val list: ArrayList<HorizontalMenu>,
    private val activity: CustomizationAppFeed
) : RecyclerView.Adapter<CustomizationListAdapter.MenuViewHolder>() {

    class MenuViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    /**
     * The activity decides each position's type, and RecyclerView recycles holders only among rows
     * of the same type.
     */
    override fun getItemViewType(position: Int): Int = activity.getViewType(position)

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.title.text = list[position].menuTitle
    }
}
