/*
 * Lists short videos as rows with a title and a rounded thumbnail for the activity's exit dialog.
 * Tapping a row or its button does three things. It logs a short-video click to Firebase
 * Analytics. If the video has a share URL, it asks the activity to show that video with its title.
 * It then dismisses the exit dialog. The adapter reads shortVideoList directly, so rows change
 * only after the adapter is notified of changes to that list.
 */
package com.android.kotlinbase.home.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.videolist.api.model.VideoList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

class AppExitShortVideoAdapter(
    val shortVideoList: ArrayList<VideoList>,
    val activity: HomeActivity
) :

    RecyclerView.Adapter<MyViewHolder>() {

    override fun getItemCount(): Int {
        return shortVideoList.size
    }

    /**
     * Both listeners capture the position from this bind and end by dismissing the dialog. The row
     * click logs before opening the video and the button logs after it. A null shareUrl skips
     * opening the video but still closes the dialog.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.setOnClickListener {


            val analytics = FirebaseAnalytics.getInstance(holder.itemView.context)
            val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(analytics)
            firebaseAnalyticsHelper.logShortVideoClick()
            shortVideoList[position].shareUrl?.let {
                val thumbUri =
                    Uri.parse("")
                activity.showSharedShortVideo(
                    it,
                    thumbUri,
                    shortVideoList[position].videoTitle,
                    true
                )
            }
            activity.dismissExitDialog()
        }

        holder.short_video_title.text = shortVideoList[position].videoTitle
        // Glide loads videoImage into the thumbnail with corners rounded by a 5-pixel radius and
        // replaces any earlier load on the recycled ImageView.
        Glide.with(holder.itemView.context).load(shortVideoList[position].videoImage)
            .apply(
                RequestOptions().transform(
                    RoundedCorners(5)
                )
            ).into(holder.short_video_image)
        holder.short_video_btn.setOnClickListener {
            shortVideoList[position].shareUrl?.let {
                val thumbUri =
                    Uri.parse("")
                activity.showSharedShortVideo(
                    it,
                    thumbUri,
                    shortVideoList[position].videoTitle,
                    true
                )
            }
            val analytics = FirebaseAnalytics.getInstance(holder.itemView.context)
            val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(analytics)
            firebaseAnalyticsHelper.logShortVideoClick()
            activity.dismissExitDialog()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_short_video,
            parent, false
        )
        return MyViewHolder(view)
    }

}
