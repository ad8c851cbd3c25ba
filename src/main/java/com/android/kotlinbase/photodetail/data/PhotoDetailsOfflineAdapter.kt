/*
 * Adapter that pages through a fixed list of stored PhotoDetailEntity rows. Each page inflates the
 * shared photo_detail_view_pager_adapter layout, registers its image with ZoomHelper, and loads
 * pImage through Glide as a center-cropped bitmap with a placeholder and full disk caching. The
 * list is set at construction and no method here changes it. Every page tap goes to the listener
 * without a position.
 */
package com.android.kotlinbase.photodetail.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.bumptech.glide.Glide
import com.aghajari.zoomhelper.ZoomHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

class PhotoDetailsOfflineAdapter(private val sliderItems: List<PhotoDetailEntity>,val context : Context,private val onClickedOnImageListener: OnClickedOnImageListener) :
    RecyclerView.Adapter<PhotoDetailsOfflineAdapter.SliderViewHolder>() {

    override fun getItemCount(): Int {
        return sliderItems.size
    }


    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.setImage(sliderItems[position])

        // The listener is replaced on each bind, so a recycled holder never keeps an old handler;
        // the callback is not told which page was tapped.
        holder.itemView.setOnClickListener {
            onClickedOnImageListener.clickedOnImage()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        return SliderViewHolder(
            LayoutInflater.from(context).inflate(
               R.layout.photo_detail_view_pager_adapter,
                parent, false
            )
        )
    }

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setImage(photosList: PhotoDetailEntity) {
            // This runs on every bind, so a recycled image view is registered again each time it
            // is reused.
            ZoomHelper.addZoomableView(
                itemView.findViewById<ImageView>(
                   R.id.ivPhotoAutoSlide)
            )
            val requestOptions: RequestOptions = RequestOptions().transform(CenterCrop())

            // The context must be a PhotoDetailsActivity or this cast throws; the load then
            // follows that activity's lifecycle.
            Glide.with(context as PhotoDetailsActivity).asBitmap().load(photosList.pImage).apply(
                RequestOptions.placeholderOf(R.drawable.at_placeholder)
            ).apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)).into(itemView.findViewById<ImageView>(R.id.ivPhotoAutoSlide))
        }
    }

}
