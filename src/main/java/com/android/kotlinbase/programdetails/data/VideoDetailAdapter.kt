/*
 * Adapter for the program detail list, which holds a mixed list of VideoDetailVS items. Each
 * item's view type is the ordinal of its type, and VideoDetailType.from maps it back to one of
 * three holders. The holders get the item, its position, the context, the activity and the
 * bookmark/download callbacks on every bind. setTouchListner, setListener and updateData must run
 * before rows are bound or created, because they set lateinit fields. updateData replaces the list
 * and updatePageData appends to it.
 */
package com.android.kotlinbase.programdetails.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.programdetails.ProgramDetailBookMarkDownloadCallbacks
import com.android.kotlinbase.programdetails.ProgramDetailsActivity
import com.android.kotlinbase.programdetails.VideoControls
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailVS

class VideoDetailAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    private lateinit var activityContext: Context
    private lateinit var videoDetailActivity:ProgramDetailsActivity
    private val data = mutableListOf<VideoDetailVS>()
    lateinit var videoclickListener: VideoControls
    lateinit var  bookMarkDownloadCallbacks: ProgramDetailBookMarkDownloadCallbacks

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * onCreateViewHolder depends on VideoDetailType.from turning this ordinal back into the same
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type().ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(data[position], position,activityContext,videoDetailActivity,bookMarkDownloadCallbacks)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when covers the three types without an else, so adding a type needs a branch here.
        return when (VideoDetailVS.VideoDetailType.from(viewType)) {
            // videoclickListener must be set through setTouchListner before the first video row is
            // created.
            VideoDetailVS.VideoDetailType.VIDEO_ITEM_VIEW -> VideoRelatedItemViewHolder(inflater, parent, videoclickListener)
            VideoDetailVS.VideoDetailType.SHARE_ITEM_VIEW -> ShareItemViewHolder(inflater, parent)
            VideoDetailVS.VideoDetailType.ANCHOR_VIEW -> AnchorItemViewHolder(inflater,parent)
        }
    }

    fun setListener(bookMarkDownloadCallbacks: ProgramDetailBookMarkDownloadCallbacks){
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }

    fun setTouchListner(clickListener: VideoControls) {
        this.videoclickListener = clickListener
    }

    fun updateData(videoDetailVSList: List<VideoDetailVS>, context: Context, activity:ProgramDetailsActivity) {
        this.activityContext =context
        this.videoDetailActivity = activity
        data.clear()
        data.addAll(videoDetailVSList)
        // Refreshes the whole list, so the holders rebind without item animations.
        notifyDataSetChanged()
    }

    fun updatePageData(videoDetailVSList: List<VideoDetailVS>) {
        // Appends a page without setting context or activity, so updateData must have run first.
        data.addAll(videoDetailVSList)
        notifyDataSetChanged()
    }
}
