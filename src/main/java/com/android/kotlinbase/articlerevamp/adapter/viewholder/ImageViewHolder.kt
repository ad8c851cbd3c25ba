/*
 * Binds one article image row: it scales the caption to the user's saved text size, loads the
 * image URL with Glide while a shimmer placeholder shows, and sends every tap on the image or the
 * zoom button to the ImageClickListener with that URL. The Glide listener, not Glide itself, swaps
 * the shimmer for the loaded picture or hides both on failure. Preferences are re-read on each
 * bind, and recycle clears the drawable so a reused row starts blank.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentActivity
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ImageItem
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.preference.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.ablanco.zoomy.Zoomy

class ImageViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val imageClickListener: ImageClickListener
) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.IMAGE_ITEM.value) {

    /**
     * Recreated and reloaded on every bind, so a changed text-size setting takes effect the next
     * time the row is bound.
     */
    private var pref: Preferences? = null

    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isBookmarkSyncedFirstTime: Boolean
    ) {
        pref= Preferences()
        pref?.getPreference(itemView.context)
        var textSize=pref?.getTextSize()

        // Only sizes 1, 2 and 3 map to dimensions; any other value, including null, leaves the
        // caption at the size it last had, which on a recycled row may come from an earlier bind.
        when(textSize){
            1 ->itemView.findViewById<TextView>(R.id.img_caption).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_8_4))
            2 -> itemView.findViewById<TextView>(R.id.img_caption).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_12))
            3 -> itemView.findViewById<TextView>(R.id.img_caption).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_14_4))
        }
        if (articleDetailsVs is ImageItem) {
            // The shimmer is shown first; one of the two callbacks below hides it once the load
            // settles.
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(articleDetailsVs.value).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        itemView.findViewById<ImageView>(R.id.imgView).visibility = View.GONE
                        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.GONE
                        // Returning false lets Glide still run its own failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null) {
                            itemView.findViewById<ImageView>(R.id.imgView).setImageDrawable(resource)
                            itemView.findViewById<ImageView>(R.id.imgView).visibility = View.VISIBLE
                            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.GONE
                        }
                        // Returning true tells Glide the result is handled, so the drawable set
                        // just above is the one applied to the ImageView.
                        return true
                    }
                })
                .into(itemView.findViewById<ImageView>(R.id.imgView))
            // The cast requires the row's context to be a FragmentActivity, otherwise it throws
            // ClassCastException.
            Zoomy.Builder(itemView.context as FragmentActivity)
                .target(itemView.findViewById(R.id.imgView))
                .tapListener { imageClickListener.bindAllImages(articleDetailsVs.value) }
                .register()
            itemView.findViewById<ImageView>(R.id.imgView).setOnClickListener {
                imageClickListener.bindAllImages(articleDetailsVs.value) }
            itemView.findViewById<AppCompatImageButton>(R.id.zoom_icon).setOnClickListener {
                imageClickListener.bindAllImages(articleDetailsVs.value) }
            // An empty caption hides the TextView so it takes no space.
            if (articleDetailsVs.imageCation.isNotEmpty()) {

                itemView.findViewById<TextView>(R.id.img_caption).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.img_caption).text =
                    articleDetailsVs.imageCation
            } else {
                itemView.findViewById<TextView>(R.id.img_caption).visibility = View.GONE
            }
        }
    }

    override fun recycle() {
        super.recycle()

        // Clearing the drawable keeps a reused row from showing the previous image until the
        // shimmer appears on the next bind.
        itemView.findViewById<ImageView>(R.id.imgView).setImageDrawable(null)
    }

}
