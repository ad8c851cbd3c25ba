/*
 * Fills one slide of the landing photo slider: title, description, an "n/total" counter bar with
 * share, download and bookmark buttons, the author block, and the photo sized to the screen width.
 * Download and bookmark taps go out through onClickImage along with this slide's item, so
 * setIterface must be called before the user taps them.
 */
package com.android.kotlinbase.uicomponents

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.photolanding.api.viewstates.PhotoList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions

class PhotoLandingSliderComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    lateinit var onClickImage: OnClickImage

    init {
        inflate(context, R.layout.component_photo_landing_slider_item, this)
    }

    fun setData(
        photoListItem: PhotoList,
        position: Int,
        size: Int
    ) {
        // Needs an Activity context, because the display metrics come from its window manager; any
        // other context fails the cast.
        val displaymetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displaymetrics)
        // Scales the photo height by screen width over photo width, so the photo fills the width
        // at its own aspect ratio. A 720x480 photo on a 1080-pixel-wide screen gives a ratio of
        // 1.5 and a height of 720.
        val ratio = (displaymetrics.widthPixels.div(photoListItem.width.toFloat()))
        val heightafterResize = photoListItem.height.toInt() * ratio
        val anchorState = ProfileNodeComponentState(
            imageUrl = photoListItem.authorImage,
            id = photoListItem.authorId,
            name = photoListItem.authorTitle,
            lastUpdate = photoListItem.updatedDateTime + ", " + photoListItem.updatedLocation
        )
        findViewById<TextView>(R.id.tvPhotoTitle).text = photoListItem.photoTitle
        findViewById<TextView>(R.id.tvPhotoDescription).text = photoListItem.photoDescription
        // position is zero-based, so the first of 5 slides shows 1/5.
        findViewById<PhotoCountCommentShareComponent>(R.id.cmpCountShare).setData(
            "${position + 1}/${size}",
            photoListItem.photoId,
            photoListItem.photoShareLink,
            photoListItem.photoTitle
        )
        findViewById<PhotoCountCommentShareComponent>(R.id.cmpCountShare).setInterFace(
            object : DownloadBookmarkClick {
                // These callbacks read onClickImage when the tap happens, not when setData runs.
                override fun downloadClick(data: Boolean) {
                    onClickImage.onDownlaod(photoListItem, data)

                }

                override fun bookmarkClick(data: Boolean) {
                    onClickImage.onBookmark(photoListItem, data)
                }

            })
        findViewById<ProfileNodeComponent>(R.id.cmpPhotoProfile).setData(anchorState)
        findViewById<ImageView>(R.id.ivPhotoAutoSlide).layoutParams.height = heightafterResize.toInt()


        Log.i(
            "setData: ",
            "height:" + photoListItem.height + " and " + heightafterResize + "width: " + photoListItem.width + " and " + displaymetrics.widthPixels + "ratio" + ratio
        )
        // Fits the image inside the view, caches both source and transformed versions on disk, and
        // shows the placeholder until the image loads; the application context keeps the load
        // independent of any Activity lifecycle.
        var requestOptions = RequestOptions()
        requestOptions = requestOptions.transform(FitCenter())
        Glide.with(AajTakApplication.getAppContext())
            .asBitmap()
            .load(photoListItem.photoBigImage)
            .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
            .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
            .into(findViewById<ImageView>(R.id.ivPhotoAutoSlide))
    }

    fun setIterface(itemClickCallback: OnClickImage) {
        onClickImage = itemClickCallback
    }
}
