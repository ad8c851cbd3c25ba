package com.android.kotlinbase.podcast.podcastsettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.rx.RxEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
/**
 * Shows the given playlist items in order; an adapter position is used directly as an index into
 * dataSet.
 */
class PodcastPlaylistAdapter (private val dataSet: List<PodcastinSectionVS>) :
    RecyclerView.Adapter<PodcastPlaylistAdapter.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView
        val imageView: ImageView
        val clParent: ConstraintLayout

        init {
            textView = view.findViewById(R.id.tvPodcastSettingItem)
            imageView = view.findViewById(R.id.ivPodcastSettingItem)
            clParent = view.findViewById(R.id.clPlayItem)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.playlist_item, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Each row gets the item title and its thumbnail, with the placeholder drawable shown
        // while the image loads.
        viewHolder.textView.text = dataSet[position].title
        Glide.with(viewHolder.imageView)
            .load(dataSet[position].thumbnailUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
            .into(viewHolder.imageView)


        viewHolder.clParent.setOnClickListener {
            // Sends the bound position and the second "-"-separated part of the item id: an id of
            // "pod-42" sends "42". An id with no "-" has no such part, so the click throws
            // IndexOutOfBoundsException.
            RxEvent.RxBus.publish(RxEvent.EventPlayPodcastInPlaylist(position, dataSet[position].id.split("-").toTypedArray()[1]))
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size
}
