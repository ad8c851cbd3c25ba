/*
 * Shows podcast entries as cards with a rounded thumbnail and a title, all painted with one
 * background colour. updateData sets the list and the colour together and redraws every row.
 */
package com.android.kotlinbase.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import `in`.MireVan.headlines.R.id as Id
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.home.api.model.NewsList

class HomePodcastAdapter :
    RecyclerView.Adapter<HomePodcastAdapter.ViewHolder>() {

    var newsList: List<NewsList>? = null
    var bgColor: String? = null

    /**
     * Until updateData runs the list is null, so the count is 0 and no row is bound.
     */
    override fun getItemCount() = newsList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for other strings.
        holder.base.setBackgroundColor(Color.parseColor(bgColor))
        newsList?.let {
            // A null entry or image skips the load, leaving whatever the recycled view last
            // showed. The title block below works the same way.
            it[position]?.let {
                it.nImage?.let {
                    holder.imageView.loadImageWithCustomCorners(it,5)
                }
            }
        }

        newsList?.let {
            it[position]?.let {
                it.nTitle?.let {
                    holder.textView.text=it
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.ivPodcastThumb)
        val textView: TextView = itemView.findViewById(Id.tv_title)
        val base: ConstraintLayout = itemView.findViewById(R.id.item_base)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_podcast_home, parent, false)
        return ViewHolder(v)
    }

    fun updateData(newsList: List<NewsList>, bgColor: String) {
        this.newsList = newsList
        this.bgColor = bgColor
        notifyDataSetChanged()
    }
}
