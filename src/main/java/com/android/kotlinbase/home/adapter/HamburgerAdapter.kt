/*
 * Fills a RecyclerView with one row per HamburgerMenu entry, showing its menuTitle and an icon
 * that Glide loads from iconUrl, using the shared placeholder both while loading and on failure.
 * Rows are inflated through the Activity passed in. A tap hands the row's bound index to the
 * HamburgerCallback registered through setListener, and until one is registered taps do nothing.
 */
package com.android.kotlinbase.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.remoteconfig.model.HamburgerMenu
import com.bumptech.glide.Glide

class HamburgerAdapter(private val context: Activity, private val list: List<HamburgerMenu>) :
    RecyclerView.Adapter<HamburgerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val hamburgerIcon: ImageView = itemView.findViewById(R.id.hamburgerIcon)
        val hamburgerText: CustomFontTextView = itemView.findViewById(R.id.hamburgerText)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: HamburgerAdapter.ViewHolder, i: Int) {
        val itemsViewModel = list[i]
        holder.hamburgerText.text = itemsViewModel.menuTitle

        if (holder.itemView.context is Activity) {
            // Glide is started only while the row's Activity is neither destroyed nor finishing;
            // otherwise the recycled ImageView keeps whatever drawable it already showed.
            if (!(holder.itemView.context as Activity).isDestroyed && !(holder.itemView.context as Activity).isFinishing) {
                Glide.with(holder.itemView.context).load(itemsViewModel.iconUrl)
                    .placeholder(R.drawable.at_placeholder)
                    .error(R.drawable.at_placeholder)
                    .into(holder.hamburgerIcon)
            }
        }

        holder.itemView.setOnClickListener {
            // The index sent is the one this row was bound with, so the listener must read the
            // same list to find the item.
            hamburgerCallback?.clickedOnItem(i)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = context.layoutInflater
        // The list is the parent, so the row takes the layout params of its root: the list's width.
        val view = layoutInflater.inflate(R.layout.simple_list_item_hamburger, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holds one listener at a time; each setListener call replaces the previous one.
     */
    private var hamburgerCallback: HamburgerCallback? = null


    interface HamburgerCallback {
        fun clickedOnItem(position: Int)
    }

    fun setListener(hamburgerCallback: HamburgerCallback) {
        this.hamburgerCallback = hamburgerCallback
    }

}
