package com.android.kotlinbase.video.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.video.api.model.Video
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import com.google.gson.Gson

/**
 * Adapter to be used for showing featured videos.
 */
class FeaturedAdapter(private val dataSet: List<Video>, private val updatedDateTime: String, private val mainTitle: String) :
    RecyclerView.Adapter<FeaturedAdapter.ViewHolder>() {

    /**
     * Keeps the shifted index inside dataSet; the adapter reports at most 4 rows, one per video
     * after the first.
     */
    private fun isValidIndex(index: Int): Boolean {
        return index < dataSet.size && index >= 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tvFeaturedVideoTitle)
        val textDurationView: TextView = view.findViewById(`in`.MireVan.headlines.R.id.tvImageCount)
        val imageView: ImageView = view.findViewById(`in`.MireVan.headlines.R.id.roundedImageView)
        val clFeatured: ConstraintLayout = view.findViewById(R.id.clFeatured)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view.
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_video_featured, viewGroup, false)

        return ViewHolder(v)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Any exception is printed and the row keeps whatever it showed before.
        try {
            // The first video is shown elsewhere, so this row starts at the second one
            val pos = position + 1
            // The row count never exceeds the videos after the first, so this check only guards
            // the shifted index. For example, 3 videos give rows 0 and 1 from items 1 and 2.
            if (isValidIndex(pos)) {
                viewHolder.textView.text = dataSet[pos].vTitle
                viewHolder.textDurationView.text = dataSet[pos].vDuration
                val imageUrl = dataSet[pos].vImage
                // A null image URL leaves the previous image on a recycled holder.
                if (imageUrl != null) {
                    viewHolder.imageView.loadImageWithCustomCorners(imageUrl, 5)
                }
                viewHolder.clFeatured.setOnClickListener {
                    // Null fields become "" so the serialized state holds no nulls.
                    val id = dataSet[pos].vId ?: ""
                    val description = dataSet[pos].vTitle ?: ""
                    val durationTime = dataSet[pos].vDuration ?: ""
                    val thumbnailImage = dataSet[pos].vImage ?: ""
                    val videoUrl = dataSet[pos].vUrl ?: ""
                    val downloadUrl = dataSet[pos].vDownloadUrl ?: ""
                    // Always "0" here, while the duration text goes in durationTime.
                    val duration = "0"
                    val shareUrl = dataSet[pos].vShareUrl ?: ""

                    // Built for every click but used only in the non-vertical branch.
                    val jsonData = Gson().toJson(
                        VideoItemViewState(
                            id,
                            description,
                            durationTime,
                            thumbnailImage,
                            videoUrl,
                            downloadUrl,
                            duration,
                            shareUrl,
                            "Featured",
                            updatedDateTime,
                            dataSet[pos].vRatio?:"",
                            dataSet[pos].vShowAd?:"",
                            mainTitle
                        )
                    )
                    // Vertical videos open as short videos by id; all others release the PiP
                    // player before the detail screen opens.
                    if (dataSet[pos].vRatio == viewHolder.itemView.context.getString(R.string.VERTICAL_RATIO)) {
                        (viewHolder.clFeatured.context as HomeActivity).navigateToShortVideoFromList(dataSet[pos].vId)
                    } else {
                        (viewHolder.clFeatured.context as HomeActivity).releasePipPlayer()
                        UtilClass.openVideoDetail(viewHolder.clFeatured.context as HomeActivity,jsonData,mainTitle)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Return the size of your data set (invoked by the layout manager)
    override fun getItemCount() = (dataSet.size - 1).coerceIn(0, 4) // at most 4 items will be shown under Featured

}
