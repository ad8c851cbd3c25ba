/*
 * Shows podcast history entries in a RecyclerView, each row with a title and a thumbnail loaded by
 * Glide. Tapping a row opens the podcast landing screen for that entry's category. The tap
 * replaces the main content frame and adds the change to the back stack, so going back returns to
 * this list. The list passed in is only read, never changed, by the adapter.
 */
package com.android.kotlinbase.podcast.podcastsettings

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.database.entity.PodcastHistory
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import `in`.MireVan.headlines.R.id as Id

class PodcastHistoryAdapter(private val dataSet: List<PodcastHistory>) :
    RecyclerView.Adapter<PodcastHistoryAdapter.ViewHolder>() {


    /**
     * Looks up every row view once when the holder is created, so binding does not repeat the
     * findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView
        val imageView: ImageView
        val progressLayout: ConstraintLayout
        val progressbar: ProgressBar
        val currentPostion: TextView
        val totalDuration: TextView
        val continueListening: TextView
        val clPlayItem: ConstraintLayout

        init {
            textView = itemView.findViewById(R.id.tvPodcastSettingItem)
            imageView = itemView.findViewById(R.id.ivPodcastSettingItem)
            progressLayout = itemView.findViewById(R.id.clProgress)
            progressbar = itemView.findViewById(R.id.pbPodcastHistory)
            currentPostion = itemView.findViewById(R.id.tvPlayedDuration)
            totalDuration = itemView.findViewById(R.id.tvTotalDuration)
            continueListening = itemView.findViewById(R.id.tvContinueListen)
            clPlayItem = itemView.findViewById(R.id.clPlayItem)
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

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        viewHolder.textView.text = dataSet[position].title
        // The placeholder shows until the thumbnail has loaded.
        val requestOptions = RequestOptions().placeholder(R.drawable.at_placeholder)
        Glide.with(viewHolder.imageView).load(dataSet[position].thumbnailUrl)
            .apply(requestOptions)
            .into(viewHolder.imageView)

        // The listener captures the position bound here, so it reads the entry that sat at that
        // index at bind time.
        viewHolder.clPlayItem.setOnClickListener {
            // The row's context is cast to AppCompatActivity to reach its fragment manager.
            val activity = (it.context as AppCompatActivity).supportFragmentManager
            val transaction = activity.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Starts as the full category id. It is kept if splitting fails, and becomes an empty
            // string when passed on if it is null.
            var catId: String? = dataSet[position].categoryId

            try {
                // The category id is stored as "<prefix>-<id>"
                var histCategoryId = dataSet[position].categoryId
                histCategoryId?.let {
                    var digitArray: List<String>? = null
                    // For "abc-42" the parts are "abc" and "42", so catId becomes "42"; for
                    // "a-b-c" it becomes "b". An id with no hyphen gives a single part, so index 1
                    // throws and the catch leaves the full id in catId.
                    digitArray = histCategoryId.split("-")
                    catId = digitArray[1]
                }
            } catch (e: Exception) {
                Log.e("ERROR", "issue")
            }
            // Passes true and the extracted id to newInstance, and the tag lets the fragment be
            // found again by name.
            transaction.replace(Id.main_content_frame,
                PodcastLandingFragment.newInstance(true, catId ?: ""), "PODCAST_LANDING_FRAGMENT")
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size
}
