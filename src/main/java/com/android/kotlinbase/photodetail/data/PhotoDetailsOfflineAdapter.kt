package com.android.kotlinbase.photodetail.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import b4.q_2
import com.android.kotlinbase.R
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.bumptech.glide.Glide
import k4.g_2
import n2.i_2
import u3.j_2

/**
 * The list is fixed at construction, and no method here replaces it, so new data needs a new
 * adapter.
 */
class PhotoDetailsOfflineAdapter(private val sliderItems: List<PhotoDetailEntity>,val context : Context,private val onClickedOnImageListener: OnClickedOnImageListener) :
    RecyclerView.h_2<PhotoDetailsOfflineAdapter.SliderViewHolder>() {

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

    inner class SliderViewHolder(itemView: View) : RecyclerView.f0_2(itemView) {

        fun setImage(photosList: PhotoDetailEntity) {
            // Unlike the online adapter, the image height here is left as the layout defines it.
            i_2.E.a(
                itemView.findViewById<ImageView>(
                   R.id.ivPhotoAutoSlide)
            )
            val requestOptions: g_2 = g_2().l0(q_2())

            // The context must be a PhotoDetailsActivity. The cast throws ClassCastException for
            // any other context.
            Glide.w(context as PhotoDetailsActivity).b().M0(photosList.pImage).a(
                g_2.s0(R.drawable.at_placeholder)
            ).a(requestOptions.e(j_2.a)).D0(itemView.findViewById<ImageView>(R.id.ivPhotoAutoSlide))
        }
    }

}
