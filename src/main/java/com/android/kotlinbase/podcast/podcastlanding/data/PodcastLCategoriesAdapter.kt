package com.android.kotlinbase.podcast.podcastlanding.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSection
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * dataSet is read by index on every bind and click. The adapter has no method to replace it.
 */
class PodcastLCategoriesAdapter(private val dataSet: List<PodcastinSection>) : RecyclerView.Adapter<PodcastLCategoriesAdapter.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val podcastTitle: TextView
        val podcastImage: ImageView

        init {
            podcastTitle = view.findViewById(R.id.tvPodcastsubTitle)
            podcastImage = view.findViewById(R.id.ivPodcastsubCover)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_podcastsubs, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        viewHolder.podcastTitle.setText(dataSet[position].title)
        // Glide.with(view) ties the load to that view's lifecycle. The placeholder shows until the
        // thumbnail arrives or when it fails.
        Glide.with(viewHolder.podcastImage)
                .load(dataSet[position].thumbnailUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))

                .into(viewHolder.podcastImage)
        viewHolder.podcastImage.setOnClickListener {

            // The cast needs the view's context to be an AppCompatActivity.
            val fragmentTransaction = (it.context as AppCompatActivity).supportFragmentManager.beginTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            try {
                // The detail screen opens only when the podcast container exists in the current
                // activity. Otherwise the transaction is never committed and the click does
                // nothing.
                if ((it.context as? AppCompatActivity)?.findViewById<View>(R.id.main_content_frame_podcast) != null) {
                    fragmentTransaction.replace(R.id.main_content_frame_podcast,
                            PodcastCategoryDetailFragment.newInstance(dataSet[position].id), "PODCAST_CATEGORIES_DETAIL_FRAGMENT")
                    // Added to the back stack so back returns to the landing list.
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }
            } catch (ex: Exception) {
                // Exceptions such as commit after the state is saved are printed rather than
                // crashing the app.
                ex.printStackTrace()
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
