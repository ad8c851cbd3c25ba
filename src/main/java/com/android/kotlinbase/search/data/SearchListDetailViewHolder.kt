/*
 * Fills one search-result row from a News item and picks the media badge, the duration or photo
 * count, and the image by the item's type. Holders are reused for different items, so bindTo first
 * restores the default title line spacing and makes the shared views visible. Each type branch
 * then hides or changes only what it needs. Podcast items replace the main thumbnail with a
 * separate podcast image that uses a square size.
 */
package com.android.kotlinbase.search.data

import android.text.format.DateUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.databinding.RowSearchListBinding
import com.android.kotlinbase.search.api.model.News

/**
 * Class to show the data on screen, logic of creating and displaying views should be written here
 * Binding to the items of Recyclerview
 */
class SearchListDetailViewHolder(
    val binding: RowSearchListBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Line spacing from the inflated layout, captured once so bindTo can undo the podcast branch's
     * spacing when the holder is reused for another type.
     */
    private val defaultTitleSpacingExtra = binding.tvNewsTitle.lineSpacingExtra
    private val defaultTitleSpacingMultiplier = binding.tvNewsTitle.lineSpacingMultiplier

    /**
     * Method to set data to view to be shown on screen
     */

    fun bindTo(newsList: News, position: Int) {
        binding.searchData = newsList
        // These are reset on every bind because the last branch hides them, and a recycled holder
        // would otherwise keep them hidden.
        binding.ivVideoOrPhoto.visibility = View.VISIBLE
        binding.tvVideoOrPhoto.visibility = View.VISIBLE
        binding.tvNewsTitle.setLineSpacing(defaultTitleSpacingExtra, defaultTitleSpacingMultiplier)

        // Asks for a 160:90 thumbnail by appending a size query, e.g. a.jpg becomes
        // a.jpg?size=160:90.
        var imageUrl =
            "${newsList.nSmallImage}?size=160:90"
        binding.ivNewsImage.visibility = View.VISIBLE
        binding.ivNewsPodcastImage.visibility = View.GONE
        // The video icon shows only when nIsVideoAssociated converts to 1.
        if (newsList.nIsVideoAssociated != null && newsList.nIsVideoAssociated!!.toInt() == 1) {
            binding.videoIconNew.visibility = View.VISIBLE
        } else {
            binding.videoIconNew.visibility = View.GONE
        }
        // Type values come in several spellings, so each media branch matches all of them. Any
        // value not listed falls to the last branch.
        when (newsList.nType) {
            "photo_gallery", "photogallery", "photo" -> {
                if (newsList.nPhotoCount != null && newsList.nPhotoCount!!.toInt() > 0) {
                    binding.tvVideoOrPhoto.visibility = View.VISIBLE
                    binding.tvVideoOrPhoto.text = "${newsList.nPhotoCount}"
                } else {
                    binding.tvVideoOrPhoto.visibility = View.GONE
                }
                binding.ivVideoOrPhoto.setImageResource(R.drawable.ic_camera_white)
                binding.ivNewsImage.loadImageWithCustomCorners(imageUrl, 12)
            }
            "videogallery", "video" , "video_gallery"-> {
                if (newsList.nDuration != null && newsList.nDuration!!.toInt() > 0) {
                    binding.tvVideoOrPhoto.visibility = View.VISIBLE
                    // formatElapsedTime reads the duration as seconds, so 125 shows as 02:05 and
                    // 3725 as 1:02:05.
                    binding.tvVideoOrPhoto.text = DateUtils.formatElapsedTime(
                        newsList.nDuration!!.toLong().orEmpty()
                    )
                } else {
                    binding.tvVideoOrPhoto.visibility = View.GONE
                }
                binding.ivVideoOrPhoto.setImageResource(R.drawable.ic_video)
                binding.ivNewsImage.loadImageWithCustomCorners(imageUrl, 12)
            }
            "podcast" -> {
                // INVISIBLE rather than GONE keeps the main image's space in the layout while the
                // podcast image is shown.
                binding.ivNewsImage.visibility = View.INVISIBLE
                binding.ivNewsPodcastImage.visibility = View.VISIBLE
                binding.tvNewsTitle.setLineSpacing(1.2f, 1.4f)
                // Drops any existing query before adding the square size, e.g. a.jpg?size=160:90
                // becomes a.jpg and then a.jpg?size=90:90.
                imageUrl = if (newsList.nSmallImage != null && newsList.nSmallImage!!.contains("?size")) {
                    newsList.nSmallImage!!.split("?")[0]
                } else {
                    newsList.nSmallImage.toString()
                }
                imageUrl = "$imageUrl?size=90:90"
                if (newsList.nDuration != null && newsList.nDuration!!.toInt() > 0) {
                    binding.tvVideoOrPhoto.visibility = View.VISIBLE
                    binding.tvVideoOrPhoto.text = DateUtils.formatElapsedTime(
                        newsList.nDuration!!.toLong().orEmpty()
                    )
                } else {
                    binding.tvVideoOrPhoto.visibility = View.GONE
                }
                binding.ivVideoOrPhoto.setImageResource(R.drawable.ic_vertical_podcast_pause)
                binding.ivNewsPodcastImage.loadImageWithCustomCorners(imageUrl, 12)
                binding.ivNewsImage.loadImageWithCustomCorners(imageUrl, 12)
            }
            else -> {
                binding.tvVideoOrPhoto.visibility = View.GONE
                binding.ivVideoOrPhoto.visibility = View.GONE
                binding.ivNewsImage.loadImageWithCustomCorners(imageUrl, 12)
            }
        }

    }
}
