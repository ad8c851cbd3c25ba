/*
 * Grid adapter for one list of podcast categories: each cell shows a title and a Glide-loaded
 * cover, and tapping the cover swaps in that category's detail fragment. dataSet is set once at
 * construction, and nothing here changes it, so the item count and positions stay as given.
 */
package com.android.kotlinbase.podcast.podcastcategories.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcastcategories.api.model.PodcastCategories
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PodcastCategoriesAdapter(private val dataSet: List<PodcastCategories>) :
  RecyclerView.Adapter<PodcastCategoriesAdapter.ViewHolder>() {
  /**
   * Looks up both child views once per inflated cell, so binding does not search the view tree
   * again.
   */
  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val podcastTitle: TextView
    val podcastImage: ImageView
    init {
      podcastTitle = view.findViewById(R.id.tvPodcastcategoryTitle)
      podcastImage = view.findViewById(R.id.ivPodcastCategoriesCover)
    }
  }

  // Create new views (invoked by the layout manager)
  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int,
  ): ViewHolder {
    val view: View =
      LayoutInflater.from(viewGroup.context).inflate(R.layout.item_podcast_categories_listing, viewGroup, false)
    return ViewHolder(view)
  }

  // Replace the contents of a view (invoked by the layout manager)
  override fun onBindViewHolder(
    viewHolder: ViewHolder,
    position: Int,
  ) {
    viewHolder.podcastTitle.text = dataSet[position].title
    // Glide shows the placeholder drawable until the thumbnail arrives, and loading into the same
    // image view replaces any earlier request, so a recycled cell does not receive the old cover.
    Glide.with(viewHolder.podcastImage)
      .load(dataSet[position].thumbnailUrl)
      .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
      .into(viewHolder.podcastImage)
    viewHolder.podcastImage.setOnClickListener { view ->
      val context = view.context as AppCompatActivity
      val ft: FragmentTransaction =
        context.supportFragmentManager.beginTransaction()
      ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
      // The detail fragment is added only when the hosting activity has the podcast content frame;
      // otherwise the begun transaction is never committed, and the tap does nothing.
      if ((view.context as? AppCompatActivity)
        ?.findViewById<View?>(R.id.main_content_frame_podcast) != null
    ) {
        ft.replace(
          R.id.main_content_frame_podcast,
          PodcastCategoryDetailFragment.newInstance(dataSet[position].id),
          "PODCAST_CATEGORIES_DETAIL_FRAGMENT",
        )
        // Adding to the back stack lets Back return to this category list.
        ft.addToBackStack(null)
        ft.commit()
      }
    }
  }

  // Return the size of your dataset (invoked by the layout manager)
  override fun getItemCount(): Int {
    return dataSet.size
  }
}
