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
import com.bumptech.glide.load.engine.DiskCacheStrategy as j_2
import com.bumptech.glide.load.resource.bitmap.CenterCrop as q_2
import com.bumptech.glide.request.RequestOptions as g_2

/**
 * The list is fixed at construction, and no method here replaces it, so new data needs a new
 * adapter.
 */
class PhotoDetailsOfflineAdapter(private val sliderItems: List<PhotoDetailEntity>,val context : Context,private val onClickedOnImageListener: OnClickedOnImageListener) :
    RecyclerView.Adapter<PhotoDetailsOfflineAdapter.SliderViewHolder>() {

    override fun getItemCount(): Int {
        return sliderItems.size
    }


    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.setImage(sliderItems[position])

        // Every page triggers the same callback, and the position is not passed on.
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
            // Unlike the online adapter, the image height here is left as the layout defines it.
            ZoomHelper.addZoomableView(
                itemView.findViewById<ImageView>(
                   R.id.ivPhotoAutoSlide)
            )
            val requestOptions: g_2 = g_2().transform(q_2())

            // The context must be a PhotoDetailsActivity. The cast throws ClassCastException for
            // any other context.
            Glide.with(context as PhotoDetailsActivity).asBitmap().load(photosList.pImage).apply(
                g_2.placeholderOf(R.drawable.at_placeholder)
            ).apply(requestOptions.diskCacheStrategy(j_2.ALL)).into(itemView.findViewById<ImageView>(R.id.ivPhotoAutoSlide))
        }
    }

}
