/*
 * Fills one highlight row of a live blog from a HighLightsVS: title, location, date and short
 * description go into text views, and the thumbnail is loaded with Glide. Taps on the image or the
 * zoom button send the thumbnail URL to the click listener's bindImages, and Zoomy adds pinch zoom
 * to the same image. The bullet area is rebuilt on every bind from the highlight list, one
 * inflated row per entry. The listener may be null, and then taps do nothing.
 */
package com.android.kotlinbase.liveBlog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentActivity

import com.android.kotlinbase.R
import com.android.kotlinbase.liveBlog.LiveBlogContentClickListener
import com.android.kotlinbase.liveBlog.api.viewStates.HighLightsVS
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions

import com.ablanco.zoomy.Zoomy

class HighlightViewHolder(inflater: LayoutInflater,
                          parent: ViewGroup,
                          val blogContentClickListener: LiveBlogContentClickListener?) : BaseViewHolder(
    inflater,
    parent,
    LiveBlogDetailsVs.BlogType.HIGHLIGHT.value
) {
    /**
     * Returns its input unchanged, so the date view shows updateDateTime exactly as received.
     */
    private fun updatedTime(updateDateTime: String): String {
        return updateDateTime
    }

    /**
     * Any view state other than HighLightsVS leaves the row as it was.
     */
    override fun bind(liveBlogDetailsVs: LiveBlogDetailsVs, i: Int) {
        if (liveBlogDetailsVs is HighLightsVS) {
            itemView.findViewById<TextView>(R.id.tv_highlight_title).text = liveBlogDetailsVs.title
            itemView.findViewById<TextView>(R.id.tv_loc).text = liveBlogDetailsVs.location
            itemView.findViewById<TextView>(R.id.tv_date).text =
                updatedTime(liveBlogDetailsVs.updateDateTime)
            itemView.findViewById<TextView>(R.id.tv_highlight_desc).text = liveBlogDetailsVs.shortDesc

            // FitCenter scales the bitmap to fit inside the ImageView without changing its aspect
            // ratio.
            val options = RequestOptions().transform(FitCenter())

            // The placeholder shows until the bitmap is ready, and DiskCacheStrategy.ALL keeps
            // both the source and the transformed image on disk.
            Glide.with(itemView.context).asBitmap().load(liveBlogDetailsVs.thumbnailUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder)).apply(
                    options.diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    )
                )
                .into(itemView.findViewById<ImageView>(R.id.iv_highlight_img))

            itemView.findViewById<ImageView>(R.id.iv_highlight_img).setOnClickListener {
                // With an empty URL the tap is ignored, so the listener never gets an empty image
                // address from here.
                if (liveBlogDetailsVs.thumbnailUrl.isNotEmpty()) {
                    blogContentClickListener?.bindImages(liveBlogDetailsVs.thumbnailUrl)
                }
            }

            itemView.findViewById<AppCompatImageButton>(R.id.zoom_icon).setOnClickListener {
                if (liveBlogDetailsVs.thumbnailUrl.isNotEmpty()) {
                    blogContentClickListener?.bindImages(liveBlogDetailsVs.thumbnailUrl)
                }
            }
            // The item view's context must be a FragmentActivity, or this cast throws
            // ClassCastException.
            Zoomy.Builder(itemView.context as FragmentActivity)
                .target(itemView.findViewById<ImageView>(R.id.iv_highlight_img))
                .tapListener {
                    // A single tap on the zoomable image also forwards the thumbnail URL to
                    // bindImages.
                    blogContentClickListener?.bindImages(liveBlogDetailsVs.thumbnailUrl) }
                .register()


            // Holders are recycled, so old bullets are removed first; otherwise a reused row would
            // keep the previous item's bullets and append the new ones after them.
            itemView.findViewById<LinearLayout>(R.id.bullet_layout).removeAllViews()
            // A null or empty list hides the highlights label and leaves the bullet area empty; a
            // list of three entries gives three bullet rows.
            if (liveBlogDetailsVs.highlight != null && liveBlogDetailsVs.highlight.isNotEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_highlights_string)
                    .visibility = View.VISIBLE
                liveBlogDetailsVs.highlight.forEach {
                    // Inflated with no parent and then added to bullet_layout explicitly below.
                    val view = View.inflate(
                        itemView.context,
                        R.layout.item_highlight_bullets,
                        null
                    )
                    // A null title stays null after the safe trim, so that bullet shows no text.
                    view.findViewById<TextView>(R.id.txt_highlight_text)
                        .text = it.title?.trim()
                    itemView.findViewById<LinearLayout>(R.id.bullet_layout)
                        .addView(view)
                }

            } else {
                itemView.findViewById<TextView>(R.id.tv_highlights_string).visibility =
                    View.GONE
            }
        }
    }
}
