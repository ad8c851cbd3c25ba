/*
 * Lists categories as clickable text rows. Each row shows the name from dataSet. When tapped, it
 * reports that category's position, id and name to photoLandingCallBacks.
 */
package com.android.kotlinbase.photolanding.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.photolanding.api.model.Category
import com.android.kotlinbase.photolanding.callbacks.PhotoLandingCallBacks

class CategoryAdapter(private val dataSet: List<Category>,val photoLandingCallBacks: PhotoLandingCallBacks) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tvCategory)
    }
    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text =dataSet[position].name
        // The listener captures the bind-time position and reads dataSet with that index only when
        // the click happens.
        viewHolder.textView.setOnClickListener {
            photoLandingCallBacks.onCategoryClick(position,dataSet[position].id, dataSet[position].name)
        }
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category, viewGroup, false)
        return ViewHolder(view)
    }
}
