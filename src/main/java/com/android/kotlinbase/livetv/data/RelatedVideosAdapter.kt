/*
 * Adapter that shows related videos as rows built from a video list item component. updateData
 * appends items and refreshes the whole list. Bookmark and download taps go to the callbacks given
 * through setCallBacks, so that call must happen before any row is tapped. Tapping a row treats
 * the host context as HomeActivity: it releases the picture-in-picture player, opens the video
 * detail screen by id and logs a more-videos event with the video title.
 */
package com.android.kotlinbase.livetv.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.R.id as ViewIds
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.uicomponents.OnBottomMenuClickCallBacks
import com.android.kotlinbase.uicomponents.VideoListItemComponent
import com.android.kotlinbase.videolist.api.model.VideoList
import com.google.firebase.analytics.FirebaseAnalytics

class RelatedVideosAdapter : RecyclerView.Adapter<RelatedVideosAdapter.ViewHolder>() {

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Nothing in this adapter clears this list. Each updateData call adds to it, so passing the
     * same list twice shows every row twice.
     */
    val videoList: MutableList<VideoList> = ArrayList()

    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks


    /**
     * Called from a row click with that video's title as the program_name value.
     */
    private fun logSeeMoreVideo(programname: String?){

        val bundle = Bundle()
        bundle.putString("program_name",programname)
        firebaseAnalyticsHelper.logEvent("livetv_morevideos",bundle)
    }


    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's menu actions are sent on to the lateinit callbacks. If setCallBacks was never
        // called, using them throws.
        holder.listComponent.setData(
            videoList[position],
            object : OnBottomMenuClickCallBacks {
                override fun bookMarkCall(video: VideoList, value: Boolean) {
                    bookMarkDownloadCallbacks.onBookmarkClcik(video,value)
                }

                override fun downloadCall(video: VideoList, downloadStatus: Boolean) {
                    bookMarkDownloadCallbacks.onDownloadClick(video,downloadStatus)
                }
            })

        // The cast needs the holder's context to be a HomeActivity. Any other context throws
        // ClassCastException when the row is tapped.
        holder.listComponent.setOnClickListener {
            val mContext = holder.itemView.context
            val mHomeActivity: HomeActivity = mContext as HomeActivity
            mHomeActivity.releasePipPlayer()
            mHomeActivity.showVideoDetailActivity(videoList[position].videoId)
            logSeeMoreVideo(videoList[position].videoTitle)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_list_adapter, parent, false)

        // The helper is rebuilt for each created holder, so it is set before any bound row can be
        // tapped.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(view.context)

        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(mFirebaseAnalytics)


        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val listComponent: VideoListItemComponent = view.findViewById(ViewIds.vlcRelative)
    }

    fun setCallBacks(bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.bookMarkDownloadCallbacks=bookMarkDownloadCallbacks
    }

    /**
     * Appends the items, then redraws every row because no change range is given.
     */
    fun updateData(list: List<VideoList>) {
        this.videoList.addAll(list)
        notifyDataSetChanged()
    }


}
