/*
 * Feeds a mixed live TV list to RecyclerView. Each view state reports its type, and the ordinal of
 * that type becomes the view type, which onCreateViewHolder maps back to one of five holder
 * classes. Binding passes each state, its position and the shared bookmark/download callbacks to
 * the holder. setCallBacks must run before the first bind, because reading the lateinit field
 * earlier throws.
 */
package com.android.kotlinbase.livetv.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS.LiveTvType
import com.android.kotlinbase.livetv.callbacks.BookMarkDownloadCallbacks

class LiveTvAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val data = ArrayList<LiveTvVS>()
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks

    override fun getItemCount(): Int = data.size

    /**
     * getItemViewType and onCreateViewHolder must agree: LiveTvType.from has to turn each ordinal
     * back into the same constant.
     */
    override fun getItemViewType(position: Int): Int = data[position].type().ordinal

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(data[position], position, bookMarkDownloadCallbacks)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (LiveTvType.from(viewType)) {
            LiveTvType.LIVE_TV_CHANNELS -> ChannelsViewHolder(inflater, parent)
            LiveTvType.LIVE_TV_PROGRAMS -> ProgramsViewHolder(inflater , parent)
            LiveTvType.VIDEO_ITEM_VIEW -> RelativeVideoListHolder(inflater , parent)
            LiveTvType.LIVE_TV_AD_VIEW -> BannerAdHolder(inflater, parent)
            LiveTvType.WIDGET -> WebViewViewHolder(inflater, parent)
        }
    }

    fun setCallBacks(bookMarkDownloadCallbacks: BookMarkDownloadCallbacks){
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<LiveTvVS>) {

        // Appends only items not already present by equals and never removes any. For example,
        // data [A, B] with list [B, C, C] becomes [A, B, C], and then every row is rebound.
        for (it in list) {
            if (!data.contains(it)) {
                data.add(it)
            }
        }
        notifyDataSetChanged()
    }
}
