package com.android.kotlinbase.photodetail.data

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.photodetail.api.viewstates.Photo
import com.bumptech.glide.Glide
import com.aghajari.zoomhelper.ZoomHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

class DetailPageViewPagerAdapter(val context: Context,private val onClickedOnImageListener: OnClickedOnImageListener) :
    RecyclerView.Adapter<DetailPageViewPagerAdapter.SliderViewHolder>() {


    /**
     * updateData swaps this reference for the caller's list, so after the first update the adapter
     * holds the caller's list, not this one.
     */
    private var sliderItems: MutableList<Photo> = ArrayList()

    // clear data
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        this.sliderItems.clear()
        this.notifyDataSetChanged()
    }

    // get items count of view pager
    override fun getItemCount(): Int {

        return sliderItems.size
    }

    // binds photos value
    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {

        holder.setImage(sliderItems[position])

        // Every page reports the same tap, and the position is not passed to the listener.
        holder.itemView.setOnClickListener {
            onClickedOnImageListener.clickedOnImage()
        }
    }

    // view holder setup
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.photo_detail_view_pager_adapter,
            parent, false
        )
        return SliderViewHolder(view)
    }

    // Binding view holder
    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // set data of photos in view pager
        fun setImage(photosList: Photo) {
            // The image height follows the screen width at a 350:600 ratio. On a 1080px-wide
            // screen that is 1080 * 350 / 600 = 630px. Multiplying first keeps integer division
            // from losing precision.
            itemView.findViewById<ImageView>(R.id.ivPhotoAutoSlide).layoutParams.height =
                context.resources.displayMetrics.widthPixels * 350 / 600

            ZoomHelper.addZoomableView(itemView.findViewById<ImageView>(R.id.ivPhotoAutoSlide))
            val requestOptions: RequestOptions = RequestOptions().transform(CenterCrop())

            Glide.with(context).asBitmap().load(photosList.pImage).apply(
                RequestOptions.placeholderOf(R.drawable.at_placeholder)
            )
                .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)).into(itemView.findViewById<ImageView>(R.id.ivPhotoAutoSlide))
        }
    }

    // data update
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(sliderItems: ArrayList<Photo>) {
        if (this.sliderItems !== sliderItems) this.sliderItems.clear()
        // The old list is emptied first unless it is the passed list. Then the adapter keeps the passed list itself, not a
        // copy, so later edits by the caller reach the adapter without a notify.
        this.sliderItems = sliderItems

        this.notifyDataSetChanged()

    }

}
