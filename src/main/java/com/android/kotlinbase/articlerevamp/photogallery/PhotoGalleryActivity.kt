/*
 * Reads the photo list and the share data from JSON extras, then shows the photos in a horizontal
 * RecyclerView that pages one image at a time. An "n/total" counter follows the snapped page.
 * Close finishes the activity, and share sends the ShareData's link through ShareUtil.
 */
package com.android.kotlinbase.articlerevamp.photogallery

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.attachSnapHelperWithListener
import com.android.kotlinbase.databinding.ActivityPhotoGalleryBinding
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Full-screen swipe through an article's or blog's images. Extras: "on_off" (the PhotoPojo list as
 * JSON), "news_list_data" (ShareData as JSON) and "selected_image_url" (the image to open at).
 */
class PhotoGalleryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Gson gives null for a missing extra, so the gallery falls back to an empty list instead
        // of failing.
        val photos: List<PhotoPojo> = Gson().fromJson<List<PhotoPojo>>(
            intent.getStringExtra("on_off"), object : TypeToken<List<PhotoPojo>>() {}.type
        ) ?: emptyList()
        // This is null when the extra is missing, and the share button then does nothing.
        val shareData: ShareData? = Gson().fromJson(intent.getStringExtra("news_list_data"), ShareData::class.java)
        // indexOfFirst gives -1 when no photo matches the selected URL, and that is raised to 0 so
        // the first photo opens.
        val start = photos.indexOfFirst { it.pImage == intent.getStringExtra("selected_image_url") }.coerceAtLeast(0)
        // Positions are shown counting from one: position 2 of five photos reads "3/5".
        val showCount = { position: Int -> binding.tvCountText.text = "${position + 1}/${photos.size}" }

        binding.rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvImages.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each page is a bare full-size ImageView, so onBindViewHolder can cast itemView
            // straight to ImageView.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(photos[position].pImage).into(holder.itemView as ImageView)
            }

            override fun getItemCount() = photos.size
        }
        // The counter is set by hand for the opening photo; later pages update it through the snap
        // listener.
        binding.rvImages.scrollToPosition(start)
        showCount(start)
        binding.rvImages.attachSnapHelperWithListener(PagerSnapHelper(),
            onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) = showCount(position)
            })
        binding.ivClose.setOnClickListener { finish() }
        binding.ivShare.setOnClickListener {
            shareData?.let { ShareUtil.shareViaOther(it, Uri.parse(it.shareUrl), this) }
        }
    }
}
