/*
 * Shows an article's closing video as a thumbnail and opens the video on tap. bind loads
 * thumbnailUrl with Glide, showing the image or a placeholder and then hiding the shimmer. It
 * stores url, id and ratio for the click handler and switches video_layout's params between a
 * margined set for 9:16 and the params captured at construction. onClick sends 9:16 videos to
 * HomeActivity's short-video screen and plays others in a FullscreenPlayerDialog, logging a
 * Firebase event for each branch. recycle clears the thumbnail.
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
import com.android.kotlinbase.articlerevamp.adapter.viewStates.BottomVideoViewState
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.callbacks.MoreOptionClickListener
import com.android.kotlinbase.articlerevamp.ui.FullscreenPlayerDialog
import com.android.kotlinbase.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics

class BottomVideoViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val param: MoreOptionClickListener,

) : BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.BOTTOM_VIDEO.value), View.OnClickListener {
    /**
     * url, vId and ratio are written by bind and read by onClick; before any BottomVideoViewState
     * is bound they hold null, null and an empty string.
     */
    private var url: String? = null
    private var vId : String? = null
    private var ratio:String = ""
    /**
     * Captured once when the holder is built, so that a non-9:16 bind can restore the original
     * params after an earlier 9:16 bind on this reused holder replaced them.
     */
    private val defaultVideoLayoutParams: ViewGroup.LayoutParams? =
        itemView.findViewById<RelativeLayout>(R.id.video_layout).layoutParams

    override fun bind(articleDetailsVs: ArticleDetailsVs, pos: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks, isFixerUser: Boolean) {
        if (articleDetailsVs is BottomVideoViewState) {
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_bottom_video).visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(articleDetailsVs.thumbnailUrl)
                .listener(object : RequestListener<Drawable?> {
                    // On failure the placeholder drawable is shown and the shimmer is hidden, so
                    // the item never stays in its loading state.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        itemView.findViewById<ImageView>(R.id.bottom_thumb).setImageDrawable(AppCompatResources.getDrawable(itemView.context,
                            R.drawable.at_placeholder
                        ))
                        itemView.findViewById<ImageView>(R.id.bottom_thumb).visibility = View.VISIBLE
                        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_bottom_video).visibility = View.GONE
                        // Returning true keeps Glide from passing the failure on to the target.
                        return true
                    }

                    // Returning true stops Glide from setting the drawable on the target itself,
                    // which is why this listener sets the image and its visibility by hand.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        if (resource != null) {
                            itemView.findViewById<ImageView>(R.id.bottom_thumb).setImageDrawable(resource)
                            itemView.findViewById<ImageView>(R.id.bottom_thumb).visibility = View.VISIBLE
                            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_bottom_video).visibility = View.GONE
                        }
                        return true
                    }
                })

                .into((itemView.findViewById<ImageView>(R.id.bottom_thumb)))
            url = articleDetailsVs.url
            vId = articleDetailsVs.id
            ratio = articleDetailsVs.ratio

            // This uses contains, so "9:16" anywhere in the ratio matches, while onClick tests the
            // prefix with startsWith.
            if (articleDetailsVs.ratio.contains("9:16")) {
                // Fills the width and wraps the height; the horizontal margins go through pxToDp,
                // while the vertical margins are 10 raw pixels.
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                params.setMargins(20.pxToDp(), 10, 20.pxToDp(), 10)
                itemView.findViewById<RelativeLayout>(R.id.video_layout).layoutParams = params
                itemView.findViewById<RelativeLayout>(R.id.video_layout).requestLayout()
            } else {
                defaultVideoLayoutParams?.let {
                    itemView.findViewById<RelativeLayout>(R.id.video_layout).layoutParams = it
                    itemView.findViewById<RelativeLayout>(R.id.video_layout).requestLayout()
                }
            }
        }
        // The listener is set on every bind, whatever the state type.
        itemView.findViewById<RelativeLayout>(R.id.video_layout).setOnClickListener(this)
    }

     /**
      * Multiplies by the system display density and rounds to the nearest integer by adding 0.5
      * before truncating, e.g. 20 at density 2.75 gives 55.5, which becomes 55.
      */
     private fun Int.pxToDp(): Int {
        val density = Resources.getSystem().getDisplayMetrics().density
        return (this * density + 0.5f).toInt()
    }

    override fun onClick(v: View?) {
        if (v?.id == `in`.MireVan.headlines.R.id.video_layout) {
            // The short-video branch needs a non-null url and a ratio starting with "9:16", yet it
            // navigates by vId alone.
            if (url != null && ratio.startsWith("9:16")) {
                (itemView.context as HomeActivity).navigateToShortVideoFromList(vId)
                // The helper is created only when a FirebaseAnalytics instance is obtained, so the
                // event is skipped otherwise.
                var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null
                val firebaseAnalytics = itemView.context?.let { FirebaseAnalytics.getInstance(it) }
                firebaseAnalytics?.let { firebaseAnalyticsHelper = FirebaseAnalyticsHelper(it) }
                firebaseAnalyticsHelper?.logEvent("Vertical_video_end_article", Bundle())
            } else {
                var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null
                val firebaseAnalytics = itemView.context?.let { FirebaseAnalytics.getInstance(it) }
                firebaseAnalytics?.let { firebaseAnalyticsHelper = FirebaseAnalyticsHelper(it) }
                firebaseAnalyticsHelper?.logEvent("Horizontal_video_end_article", Bundle())
                // The listener is notified before the player dialog opens.
                param.textChangedClicked()
                val bundle = Bundle()
                bundle.putString("url",url)
                // The dialog receives the video url and a fixed seek position of 5 as its
                // arguments.
                bundle.putLong("seekPos",5L)
                val fullscreenPlayerDialog= FullscreenPlayerDialog()
                fullscreenPlayerDialog.arguments = bundle
                // Any dialog already added under the "fullscreenPlayer" tag is dismissed first, so
                // only one fullscreen player is shown at a time.
                val fragment = (itemView.context as HomeActivity).supportFragmentManager.findFragmentByTag("fullscreenPlayer")
                if (fragment != null && fragment.isAdded) {
                    (fragment as FullscreenPlayerDialog).dismissDialog()
                }
                fullscreenPlayerDialog.show((itemView.context as HomeActivity).supportFragmentManager,"fullscreenPlayer")
            }
        }
    }


    override fun recycle() {
        super.recycle()
        Log.d("BottomVideoViewHolder", "recycle")
        // Clearing the drawable keeps a reused holder from showing the previous thumbnail until
        // the next Glide load finishes.
        itemView.findViewById<ImageView>(R.id.bottom_thumb).setImageDrawable(null)
    }
}
