/*
 * Shows a large marketing image card and reports taps on it. bind loads the view state's image URL
 * into the card's ImageView with Glide, and the padding is set from whether that load succeeds or
 * fails. It also sets a click listener that logs an analytics event and then passes the view state
 * to the shared NewspressoCallback. Because holders are recycled, each bind rewrites the image,
 * padding and listener left by the previous card.
 */
package com.android.kotlinbase.newspresso.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.newspresso.api.viewstate.BigImage
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics

class NewsPressoBigImageViewHolder(
    inflater: LayoutInflater, parent: ViewGroup,
    private val callback: NewspressoCallback
) : BaseViewHolder(inflater, parent, NewspressoViewState.Type.BIGIMAGE.value) {

    /**
     * Any view state other than BigImage leaves the view untouched, so a recycled holder keeps
     * whatever its last BigImage bind put there.
     */
    override fun bind(viewState: NewspressoViewState, position: Int, totalCardCount: Int) {
        if (viewState is BigImage) {
            // With a null or empty URL no load starts, so any pending load is cleared and the image
            // and padding a previous bind left in the view are reset.
            if (!viewState.nLargeImage.isNullOrEmpty()) {
                // The placeholder shows until the load ends, and AUTOMATIC lets Glide choose how
                // to cache the result on disk.
                Glide
                    .with(itemView.context)
                    .load(viewState.nLargeImage)
                    .placeholder(R.drawable.at_markrting_card_new)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(object : RequestListener<Drawable> {

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Success clears the padding so the loaded image fills the view,
                            // undoing the 20 px sides that a failed load may have left on this
                            // recycled view.
                            itemView.findViewById<ImageView>(R.id.iv_news_wrap_big_image)
                                .setPadding(0, 0, 0, 0)
                            // Returning false lets Glide go on and put the drawable into the
                            // target itself.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the view gets 20 px of side padding, in pixels as
                            // setPadding takes them, and returning false leaves the rest of the
                            // failure handling to Glide.
                            itemView.findViewById<ImageView>(R.id.iv_news_wrap_big_image)
                                .setPadding(20, 0, 20, 0)
                            return false
                        }
                    })
                    .into(itemView.findViewById<ImageView>(R.id.iv_news_wrap_big_image))
            } else {
                val imageView = itemView.findViewById<ImageView>(R.id.iv_news_wrap_big_image)
                Glide.with(itemView.context).clear(imageView)
                imageView.setImageDrawable(null)
                imageView.setPadding(0, 0, 0, 0)
            }
            // The listener is replaced on every bind, so a tap always sends the view state of the
            // current card, not one from an earlier bind.
            itemView.findViewById<ImageView>(R.id.iv_news_wrap_big_image).setOnClickListener {
                FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(itemView.context)).logEvent(
                    "Superfast_Card_Marketing_Click_Through"
                )
                android.util.Log.v("event--","Superfast_Card_Marketing_Click_Through")
                callback.BigImage(viewState)
            }
        }
    }
}
