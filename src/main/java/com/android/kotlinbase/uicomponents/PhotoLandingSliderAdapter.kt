/*
 * RecyclerView adapter that binds a nullable list of photos to rows holding a
 * PhotoLandingSliderComponent; a null list gives zero items. Each bind gives the holder the photo,
 * its position and the total count, and the holder passes them to the component along with the
 * same OnClickImage callback. Tapping the row itself reports that photo's photoId to the callback.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.photolanding.api.viewstates.PhotoList

internal class PhotoLandingSliderAdapter(
    private val sliderItems: List<PhotoList>?,
    val context: Context,
    private val onClickImage: OnClickImage
) :
    RecyclerView.Adapter<PhotoLandingSliderAdapter.SliderViewHolder>() {
    override fun getItemCount(): Int {
        return sliderItems?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: SliderViewHolder,
        i: Int
    ) {
        // Binding happens only when the list is non-null; the click lambda captures the bound
        // position i and reads the photo again when tapped.
        sliderItems?.apply {
            this[i]?.apply {
                holder.setdata(
                    this,
                    i,
                    this@PhotoLandingSliderAdapter.sliderItems.size
                )
                holder.itemView.setOnClickListener {
                    onClickImage.onClickImage(this@PhotoLandingSliderAdapter.sliderItems[i].photoId)
                }

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SliderViewHolder {
        return SliderViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.slider_adapter,
                parent, false
            )
        )
    }

    /**
     * Gives the same number as getItemCount, with 0 for a null list.
     */
    fun getCount(): Int {
        return sliderItems?.let { sliderItems.size } ?: 0
    }

    internal inner class SliderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val sliderView: PhotoLandingSliderComponent

        init {
            sliderView = itemView.findViewById(R.id.cmpSlider)
        }

        /**
         * Hands the component its data and also the adapter's click callback, so taps inside the
         * component reach the same OnClickImage.
         */
        fun setdata(photos: PhotoList, position: Int, count: Int) {
            sliderView.setData(photos, position, count)
            sliderView.setIterface(onClickImage)
        }
    }
}
