/*
 * List row that shows a video thumbnail with a duration label. setData passes a non-null duration
 * to the nested VideoDurationHorizontalComponent and loads videoImage into the rounded image view
 * with Glide.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.videolist.api.model.VideoList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class VideoListComponent(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context,attributeSet) {

    init {
        View.inflate(context,R.layout.item_component_video_list,this)
    }
    fun setData(videListVs:VideoList){

        // A null duration leaves the label's earlier text unchanged.
        videListVs.videoDuration?.let {
            findViewById<VideoDurationHorizontalComponent>(R.id.durationComponent).setdata(it)
        }
        videListVs?.let {
            // The thumbnail is fitted inside the view and cached on disk in original and
            // transformed form; loading through the application context keeps it off any
            // activity's lifecycle.
            val requestOptions = RequestOptions().transform(FitCenter())
            Glide.with(AajTakApplication.appContext)
                .asBitmap()
                .load(videListVs.videoImage)
                .apply(
                    requestOptions
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(findViewById<ImageView>(R.id.roundedImageView))
        }
    }

}
