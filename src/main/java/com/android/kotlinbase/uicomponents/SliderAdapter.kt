/*
 * RecyclerView adapter that shows photos as full-width images whose row height keeps each photo's
 * aspect ratio. onBindViewHolder sizes the image view from the screen width and the item's width
 * and height, sets a tap handler that calls clickOnPhoto.click without any item data, and has the
 * holder load the image. The context must be an Activity, since the display metrics are read
 * through it.
 */
package com.android.kotlinbase.uicomponents

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.photolisting.api.viewstates.PhotosList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal class SliderAdapter(
    private val sliderItems: List<PhotosList>,
    val context: Context,
    private val clickOnPhoto: ClickOnPhoto
) :
    RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {
    override fun getItemCount(): Int {
        return sliderItems.size
    }

    override fun onBindViewHolder(
        holder: SliderViewHolder,
        i: Int
    ) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Scales the photo to the screen width. On a 1080 px screen, a 540x360 item gives 1080/540
        // = 2.0, times 360 = 720 px.
        val ht =
            (displayMetrics.widthPixels / sliderItems[i].width
                .toFloat() * sliderItems[i].height.toInt()).toInt()
        holder.imageView.layoutParams.height = ht
        holder.imageView.setOnClickListener { clickOnPhoto.click() }
        holder.setImage(
            sliderItems[i]
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SliderViewHolder {
        return SliderViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.photolist_autoslider_adapter,
                parent, false
            )
        )
    }

    /**
     * Same value as getItemCount.
     */
    val count: Int
        get() = sliderItems.size

    internal inner class SliderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView

        init {
            imageView = itemView.findViewById(R.id.ivPhotoAutoSlide)
        }

        /**
         * Loads the image as a bitmap fitted inside the view, cached on disk in both original and
         * transformed form, with at_placeholder shown while loading; the application context keeps
         * the load off any activity's lifecycle.
         */
        fun setImage(photosList: PhotosList) {
            val requestOptions = RequestOptions().transform(FitCenter())

            Glide.with(AajTakApplication.appContext)
                .asBitmap()
                .load(photosList.imageUrl)
                .apply(
                    requestOptions
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .apply(
                    RequestOptions
                        .placeholderOf(R.drawable.at_placeholder)
                )
                .into(imageView)
        }
    }
}
