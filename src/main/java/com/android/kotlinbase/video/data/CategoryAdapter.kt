package com.android.kotlinbase.video.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.video.api.model.Category
import com.android.kotlinbase.videolist.VideoListingFragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * menuTitle becomes the prefix of the analytics category name.
 */
class CategoryAdapter(private val dataSet: List<Category>, private val menuTitle: String) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView

        init {
            textView = view.findViewById(R.id.tvCategory)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view.
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category, viewGroup, false)

        return ViewHolder(v)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Get element from your data set at this position and replace the
        // contents of the view with that element
        viewHolder.textView.text = dataSet[position].catName

        // The listener reads dataSet[position] as it was at bind time, not the holder's current
        // position.
        viewHolder.textView.setOnClickListener {
            logCategoryClickEvent(viewHolder, dataSet[position].catName)
            val categoryBundle = Bundle()
            categoryBundle.putString("catId", dataSet[position].catId)
            categoryBundle.putString("catName", dataSet[position].catName)
            (viewHolder.itemView.context as HomeActivity).changeFragment(
                VideoListingFragment(),
                "fragment_video_listing",
                categoryBundle
            )
        }
    }

    // Return the size of your data set (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

    private fun logCategoryClickEvent(viewHolder: ViewHolder, menuName: String?) {
        // A null or empty name skips the analytics event, but the click still navigates.
        if (!menuName.isNullOrEmpty()) {
            val fbMenuName = menuName.replace(" ", "_")
            val firebaseAnalyticsHelper =
                viewHolder.itemView.context?.let { FirebaseAnalytics.getInstance(it) }?.let { FirebaseAnalyticsHelper(it) }
            // For example, menuTitle "Top News" and name "Live TV" give "Top_News_Live_TV".
            val fbItgcatname = menuTitle.replace(" ", "_") + "_" + fbMenuName
            val menuClickBundle = Bundle()
            menuClickBundle.putString("category_name", fbItgcatname)
            firebaseAnalyticsHelper?.logEvent("Horizontal_tab_selected", menuClickBundle)
        }
    }
}
