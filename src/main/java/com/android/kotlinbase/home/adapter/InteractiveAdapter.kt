/*
 * Lists interactive blocks from a TopBlock list that is fixed at construction; each item shows its
 * title and a top-rounded image. Tapping an item opens the block's URL in a
 * VisualStoriesWebViewFragment through HomeActivity.changeFragment. It also records an
 * "interactive" analytics event. The list never changes here, so getItemCount is simply its size.
 */
package com.android.kotlinbase.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.loadImageWithCustomTopCorners
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.TopBlock
import com.android.kotlinbase.home.data.VisualStoriesWebViewFragment
import com.google.firebase.analytics.FirebaseAnalytics

class InteractiveAdapter(private val dataSet: List<TopBlock>) :
    RecyclerView.Adapter<InteractiveAdapter.ViewHolder>() {

    /**
     * This is rebuilt on every bind from the bound view's context. logFirebaseEvent does nothing
     * while it is still null.
     */
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_visualstory_image)
        val title: TextView = view.findViewById(R.id.tv_title)
    }

    private fun logFirebaseEvent(title: String) {
        val params = Bundle()
        // The title serves as both the key and the value of the single event parameter.
        params.putString(title, title)
        firebaseAnalyticsHelper?.logEvent("interactive", params)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_interactive, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val analytics =
            FirebaseAnalytics.getInstance(viewHolder.itemView.context as HomeActivity)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(analytics)

        viewHolder.title.text = dataSet[position].title
        dataSet[position].image?.let { viewHolder.imageView.loadImageWithCustomTopCorners(it, 5f) }

        viewHolder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The fragment gets this flag through the bundle passed to changeFragment below.
            bundle.putBoolean("isFromInteractive", true)
            val visualStoriesView = VisualStoriesWebViewFragment()
            // A block with no URL opens nothing, but the tap is still logged below.
            dataSet[position].url?.let { url->
                val builder = with(url) {
                    // Uses & when the URL already has a query and ? otherwise. For example,
                    // page?id=3 becomes page?id=3&fromapp=true, and page becomes
                    // page?fromapp=true.
                    if (contains("?")) {
                        "$this&fromapp=true"
                    } else {
                        "$this?fromapp=true"
                    }
                }

                visualStoriesView.setUrl(builder, dataSet[position].title ?: "")
                (it.context as HomeActivity).changeFragment(
                    visualStoriesView,
                    "app_privacy_settings",
                    bundle
                )
            }
            // A missing title is logged as an empty string, which becomes both the parameter key
            // and its value.
            logFirebaseEvent(dataSet[position].title ?: "")
        }
    }

    override fun getItemCount() = dataSet.size
}
