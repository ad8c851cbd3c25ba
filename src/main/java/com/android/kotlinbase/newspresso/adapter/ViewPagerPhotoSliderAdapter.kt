/*
 * Feeds a photo slider: each page inflates one layout, sizes its ImageView from the screen width,
 * makes it zoomable and loads the photo with Glide. The adapter owns its list of Photos, which is
 * replaced only by updateData or emptied by clear, each followed by a full refresh. A tap on any
 * page reports to OnClickCallback without saying which photo was tapped.
 */
package com.android.kotlinbase.newspresso.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.newspresso.api.Photos
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.aghajari.zoomhelper.ZoomHelper

class ViewPagerPhotoSliderAdapter(
    val context: Context,
    val param: OnClickCallback
) :
    RecyclerView.Adapter<ViewPagerPhotoSliderAdapter.SliderViewHolder>() {

    /**
     * Private list that getItemCount and onBindViewHolder read by position.
     */
    private var sliderItems: MutableList<Photos> = ArrayList()

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        // For example, a 1080 px wide screen gives 1080 * 350 / 600 = 630 px, and integer division
        // drops any remainder.
        fun setImage(photosList: Photos) {
            // Image height follows the screen width at a 600:350 ratio
            itemView.findViewById<ImageView>(R.id.ivPhotoAutoSlide).layoutParams.height =
                context.resources.displayMetrics.widthPixels * 350 / 600
            // Called on every bind of the reused view, not only when the view is created.
            ZoomHelper.addZoomableView(itemView.findViewById<ImageView>(R.id.ivPhotoAutoSlide))
            var requestOptions = RequestOptions()
            requestOptions = requestOptions.transform(FitCenter())
            Glide.with(context)
                .asBitmap()
                .load(photosList.npImage)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(itemView.findViewById<ImageView>(R.id.ivPhotoAutoSlide))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.photo_detail_view_pager_adapter,
            parent, false
        )
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.setImage(sliderItems[position])
        // Replaced on every bind; the callback receives no position.
        holder.itemView.setOnClickListener {
            param.onClick()
        }
    }

    /**
     * Returns the size of the given list.
     */
    override fun getItemCount(): Int = sliderItems.size

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // Empties the list and redraws every page.
        sliderItems.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(sliderItems: List<Photos>) {
        this.sliderItems.clear()
        // The incoming list is copied, so later changes to the caller's list are not seen until
        // updateData runs again.
        this.sliderItems = sliderItems.toMutableList()
        notifyDataSetChanged()
    }
}
