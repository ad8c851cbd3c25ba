/*
 * Shows an inline video row as a thumbnail, with a shimmer until the image loads or fails, laid
 * out by the item's aspect ratio, and opens playback on tap. Thumbnails load through Glide, and
 * its listener sets the image or a placeholder itself and hides the shimmer. A 9:16 ratio gets a
 * full-width layout with side margins, and any other ratio gets back the layout parameters
 * captured from the inflated view at construction. A tap on a 9:16 item goes to the activity's
 * short-video screen, while other items open a fullscreen player dialog that replaces one already
 * shown under the same tag. Each tap path logs an analytics event.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.VideoItem
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.ui.FullscreenPlayerDialog
import com.android.kotlinbase.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics

class VideoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.VIDEO_ITEM.value) {

    /**
     * These are captured once from the inflated layout before any bind changes them, so
     * non-vertical items can restore the original sizing on a reused row.
     */
    private val defaultVideoLayoutParams: ViewGroup.LayoutParams =
        itemView.findViewById<RelativeLayout>(R.id.video_layout).layoutParams

    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isSaved: Boolean
    ) {
        if (articleDetailsVs is VideoItem) {
            val item = articleDetailsVs
            // The shimmer is shown on every bind and hidden only by the Glide callbacks below.
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_bottom_video).visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(item.thumbnailUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the placeholder drawable is shown in place of the thumbnail.
                        itemView.findViewById<ImageView>(R.id.bottom_thumb).setImageDrawable(
                            AppCompatResources.getDrawable(itemView.context, R.drawable.at_placeholder)
                        )
                        itemView.findViewById<ImageView>(R.id.bottom_thumb).visibility = View.VISIBLE
                        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_bottom_video).visibility = View.GONE
                        // Returning true stops Glide's own failure handling on the target, so
                        // the placeholder set here stays.
                        return true
                    }

                    // The drawable is put on the view here rather than by Glide.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null) {

                            itemView.findViewById<ImageView>(R.id.bottom_thumb).setImageDrawable(resource)
                            itemView.findViewById<ImageView>(R.id.bottom_thumb).visibility = View.VISIBLE
                            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_bottom_video).visibility = View.GONE
                        }
                        // Returning true tells Glide the resource was handled, so Glide does not
                        // set it on the target again.
                        return true
                    }
                })
                .into(itemView.findViewById<ImageView>(R.id.bottom_thumb))
            // This is a substring match, so any ratio text containing 9:16 takes the vertical
            // layout. The click handler below checks for an exact 9:16 instead.
            if (item.ratio.contains("9:16")) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The side margins go through pxToDp, while top and bottom stay at 10 raw pixels.
                // At density 3.0, for example, each side margin is 90 px.
                val left = 30
                val right = 30
                params.setMargins(
                    pxToDp(left),
                    10,
                    pxToDp(right),
                    10
                )

                // Other ratios restore the inflated params below.
                itemView.findViewById<RelativeLayout>(R.id.video_layout).layoutParams = params
                // Layout is requested after each parameter swap so a reused row resizes right
                // away.
                itemView.findViewById<RelativeLayout>(R.id.video_layout).requestLayout()
            } else {
                itemView.findViewById<RelativeLayout>(R.id.video_layout).layoutParams = defaultVideoLayoutParams
                itemView.findViewById<RelativeLayout>(R.id.video_layout).requestLayout()
            }
            itemView.setOnClickListener {
                // This is an exact match only. A ratio of 9:16 opens the short-video screen by id,
                // and anything else opens the fullscreen player with the item's URL.
                if (item.ratio == "9:16") {
                    // The cast requires the row's context to be a HomeActivity, and any other
                    // context throws.
                    val context = itemView.context as HomeActivity
                    context.navigateToShortVideoFromList(
                        item.id
                    )
                    FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(context))
                        .logEvent("Vertical_video_inbetween", Bundle())
                } else {
                    val context = itemView.context
                    FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(context))
                        .logEvent("Horizontal_lead_inbetween", Bundle())
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        item.url
                    )
                    // The player receives a start position of 5, as a long, under the seekPos key.
                    bundle.putLong(
                        "seekPos",
                        5
                    )
                    val fragment = FullscreenPlayerDialog().apply {
                        arguments = bundle
                    }
                    // A dialog already added under the same tag is dismissed first, so this tap
                    // does not stack a second player on top of it.
                    val prev = (itemView.context as HomeActivity).supportFragmentManager.findFragmentByTag(
                        "fullscreenPlayer"
                    )
                    if (prev != null && prev.isAdded) {
                        (prev as FullscreenPlayerDialog).dismissDialog()
                    }
                    fragment.show(
                        (itemView.context as HomeActivity).supportFragmentManager,
                        "fullscreenPlayer"
                    )

                }
            }
        }
    }
    /**
     * Multiplies by the system display density, not the view context's density, and rounds to the
     * nearest integer. For example, 30 at density 2.625 gives 78.75 plus 0.5, which truncates to
     * 79.
     */
    private fun pxToDp(px: Int): Int {
        val densityDpi = Resources.getSystem().displayMetrics.density
        return (px * densityDpi + 0.5f).toInt()
    }

    override fun recycle() {
        super.recycle()
        Log.d("VideoViewHolder", "recycle")
        // Clearing the image keeps a reused row from showing the previous item's thumbnail before
        // the new load finishes.
        itemView.findViewById<ImageView>(R.id.bottom_thumb).setImageDrawable(null)
    }
}
