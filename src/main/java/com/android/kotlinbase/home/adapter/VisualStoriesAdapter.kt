/*
 * Shows a list of visual stories as RecyclerView rows and opens a story in a web view screen when
 * its row is tapped. onCreateViewHolder inflates one row layout per holder, and the holder looks
 * up its four views once. onBindViewHolder then fills in the title, the image and the formatted
 * update date for a position, and sets the tap handler for that row.
 */
package com.android.kotlinbase.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.common.loadImageWithCustomTopCorners
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.VisualStoriesAll
import com.android.kotlinbase.home.data.VisualStoriesWebViewFragment

class VisualStoriesAdapter(
    private val dataSet: List<VisualStoriesAll>
) : RecyclerView.Adapter<VisualStoriesAdapter.ViewHolder>() {

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = dataSet[position].title
        // The image is loaded from kicker only when kicker is non-null, with 5f passed as the
        // top-corner value.
        dataSet[position].kicker?.let {
            viewHolder.imageView.loadImageWithCustomTopCorners(it, 5f)
        }

        viewHolder.time.text =
            DateUtil.getDayMonthYear(dataSet[position].updatedOn)
        // The listener captures the position of this bind and reads dataSet at that index when the
        // row is tapped.
        viewHolder.base.setOnClickListener {
            val writer = VisualStoriesWebViewFragment()
            // The story address is domainUrl followed directly by desktopUrl, and a null title is
            // passed as an empty string.
            writer.setUrl((dataSet[position].domainUrl + dataSet[position].desktopUrl), (dataSet[position].title ?: ""))
            // The row's context must be a HomeActivity, or this cast throws ClassCastException.
            val activity = viewHolder.itemView.context as HomeActivity
            activity.changeFragment(
                writer,
                "app_privacy_settings",
                null
            )
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_visual_story, viewGroup, false)
        return ViewHolder(view)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tv_visualstory_title)
        val imageView: ImageView = view.findViewById(R.id.iv_visualstory_image)
        val time: TextView = view.findViewById(R.id.tv_visualstory_timesince)
        val base: ConstraintLayout = view.findViewById(R.id.clVisualStoriesBase)
    }
}
