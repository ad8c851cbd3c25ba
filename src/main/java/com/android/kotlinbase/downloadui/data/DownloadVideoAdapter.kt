/*
 * Shows saved videos as list rows, each with a title, a reformatted date, a thumbnail and download
 * progress, and opens the video detail screen in HomeActivity when the thumbnail or title is
 * tapped. updateData must run before the list is measured or bound, because dataSet and
 * bookMarkActivity are lateinit, and setCallbacks must run before the bookmark option in the
 * overflow sheet is used. Each ViewHolder owns a BroadcastReceiver for "videoUpdate" intents,
 * registered through bookMarkActivity while its row is attached to the window. When the intent's
 * mediaId matches the row's item, the receiver writes progress, status and file size into that
 * SavedContent and asks the adapter to redraw the row.
 */
package com.android.kotlinbase.downloadui.data

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.download.CircularProgressBar
import com.android.kotlinbase.downloadui.DownloadBookMarkCallbacksclick
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.uicomponents.VideoDurationHorizontalComponent
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import com.bumptech.glide.load.engine.DiskCacheStrategy

class DownloadVideoAdapter() : RecyclerView.Adapter<DownloadVideoAdapter.ViewHolder>() {
    /**
     * Context that registers and unregisters every row's receiver and is handed to
     * UtilClass.downloadProgress; it is set only by updateData.
     */
    lateinit var bookMarkActivity: Context
    lateinit var bookMarkDownloadCallbacks: DownloadBookMarkCallbacksclick
    lateinit var dataSet: MutableList<SavedContent>
    /**
     * Starts as false, and its current value is sent to onBookmarkClcik when the bookmark option
     * is picked; the adapter only reads it.
     */
    var bookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var downloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Parses dateText with the fixed pattern "yyyy-MM-dd HH:mm:ss" and formats it again with
     * dateFormat in the default locale; any parse or format exception yields an empty string.
     */
    private fun getDate(dateText: String, dateFormat: String): String {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val netDate = sdf.parse(dateText)
            return SimpleDateFormat(dateFormat, Locale.getDefault()).format(netDate)
        } catch (e: Exception) {
        }
        return ""
    }

    fun clear() {
        // The guard makes this a no-op before updateData; otherwise it empties the caller's own
        // list, because updateData keeps a reference to it and not a copy.
        if (this::dataSet.isInitialized) {
            dataSet.clear()
            notifyDataSetChanged()
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") viewPosition: Int) {
        // Must come first, since the click listeners below and the row's receiver all read
        // holder.savedContents rather than the position.
        holder.savedContents = dataSet[viewPosition]
        UtilClass.downloadProgress(holder.savedContents, holder.mDownloadSize, holder.progressLayout, holder.mProgressBar, bookMarkActivity)
        holder.tvBookmarkTitle.text = holder.savedContents.sTitle
        // A null sUpdatedDatetime sets null text, and an unparseable one sets an empty string.
        holder.tvDate.text = holder.savedContents.sUpdatedDatetime?.let { getDate(it, "dd MMM") }
        holder.savedContents.sPhotoCount?.let { holder.cvDuration.setdata(it) }
        var requestOptions = RequestOptions()
        // FitCenter scales the bitmap into the view without cropping, and DiskCacheStrategy.ALL
        // caches both the source and the transformed image.
        requestOptions = requestOptions.transform(FitCenter())
        Glide.with(holder.itemView.context).asBitmap().load(holder.savedContents.sLargeImage)
            .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder)).apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.ivBookmarkPhoto)
        // Each bind sets a new listener in place of the old one; sId!! throws if the bound item
        // has no id.
        holder.itemView.findViewById<ImageView>(R.id.ivBookmarkPhoto).setOnClickListener {
            val gson = Gson()
            // The three trailing empty strings fill the remaining VideoItemViewState parameters.
            val videoItemState = VideoItemViewState(holder.savedContents.sId!!,
                holder.savedContents.sTitle ?: "",
                holder.savedContents.sPhotoCount ?: "",
                holder.savedContents.sLargeImage ?: "",
                holder.savedContents.filePath ?: "",
                holder.savedContents.sDownloadUrl ?: "",
                holder.savedContents.pAnchorId ?: "",
                holder.savedContents.sShareLink ?: "",
                holder.savedContents.sPcategoryTitle ?: "",
                holder.savedContents.sUpdatedDatetime ?: "",
                "","","")
            (holder.itemView.context as HomeActivity).releasePipPlayer()
            val serVideoDetailValue = gson.toJson(videoItemState)
            (holder.itemView.context as HomeActivity).closeBookMarkDownloadScreen()
            // The item travels to the detail screen as Gson JSON, together with an empty string
            // and "OFF".
            UtilClass.openVideoDetail(
                holder.itemView.context as HomeActivity,
                serVideoDetailValue, "", "OFF"
            )
        }
        // Opens the same video detail screen as a tap on the thumbnail, built from the same
        // fields.
        holder.itemView.findViewById<TextView>(R.id.tvBookmarkTitle).setOnClickListener {
            val gson = Gson()
            val videoItemState =
                VideoItemViewState(holder.savedContents.sId!!,
                    holder.savedContents.sTitle ?: "",
                    holder.savedContents.sPhotoCount ?: "",
                    holder.savedContents.sLargeImage ?: "",
                    holder.savedContents.filePath ?: "",
                    holder.savedContents.sDownloadUrl ?: "",
                    holder.savedContents.pAnchorId ?: "",
                    holder.savedContents.sShareLink ?: "",
                    holder.savedContents.sPcategoryTitle ?: "",
                    holder.savedContents.sUpdatedDatetime ?: "",
                    "","","")
            (holder.itemView.context as HomeActivity).releasePipPlayer()
            val serVideoDetailValue = gson.toJson(videoItemState)
            (holder.itemView.context as HomeActivity).closeBookMarkDownloadScreen()
            UtilClass.openVideoDetail(
                holder.itemView.context as HomeActivity, serVideoDetailValue, "",
                "OFF"
            )
        }

        // Unlike the taps above, this reads dataSet at the position captured at bind time, and the
        // !! on sId, sTitle, sUpdatedDatetime and sLargeImage throws NullPointerException if any
        // is null.
        holder.itemView.findViewById<ImageView>(R.id.overFlowIcon).setOnClickListener {
            val fragment = BottomOptionsSheet("download")
            fragment.setShareData(
                ShareData(dataSet[viewPosition].sId!!, "videos", dataSet[viewPosition].sTitle!!, dataSet[viewPosition].sUpdatedDatetime!!, dataSet[viewPosition].sLargeImage!!, "", ""),
                dataSet[viewPosition].sShareLink.toString(), it.context
            )
            val manager = (it.context as HomeActivity).supportFragmentManager
            fragment.show(manager, "fragment_bottom_option_sheet_dialog")
            fragment.bottomSheetCallBacks = object : BottomSheetCallBacks {
                override fun onBookMarkClicked() {
                    // bookmarked.value!! is false unless some caller has changed the LiveData.
                    bookMarkDownloadCallbacks.onBookmarkClcik(dataSet[viewPosition],bookmarked.value!!)
                }

                // The download option in this sheet has no action here.
                override fun onDownloadClicked() {}
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerDownloadReceiver(holder: ViewHolder) {
        // Unregistering first keeps one holder's receiver from being registered twice if the view
        // is attached again.
        unregisterDownloadReceiver(holder)
        // Listens for download progress broadcasts for this item
        val filter = IntentFilter("videoUpdate")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above a context-registered receiver must declare whether it is
            // exported; RECEIVER_NOT_EXPORTED stops other apps from sending to it.
            bookMarkActivity.registerReceiver(holder.downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else bookMarkActivity.registerReceiver(holder.downloadReceiver, filter)
    }

    private fun unregisterDownloadReceiver(holder: ViewHolder) {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; swallowing it lets this run safely before the first registration.
            bookMarkActivity.unregisterReceiver(holder.downloadReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bookmark_item_video, parent, false)
        // The holder keeps the adapter so its receiver can trigger redraws and its attach listener
        // can call the private register and unregister methods.
        return ViewHolder(view,this)
    }

    override fun getItemCount(): Int {
        // Throws UninitializedPropertyAccessException if called before updateData.
        return dataSet.size
    }

    fun setCallbacks(bookMarkDownloadCallbacks: DownloadBookMarkCallbacksclick) {
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }

    fun updateData(dataSet: MutableList<SavedContent>, bookMarkActivity: Context) {
        // Keeps a reference to the caller's list, so later changes the caller makes to it appear
        // here after a notify call.
        this.dataSet = dataSet
        this.bookMarkActivity = bookMarkActivity
        notifyDataSetChanged()
    }

    class ViewHolder(view: View,downloadVideoAdapter : DownloadVideoAdapter) : RecyclerView.ViewHolder(view) {
        internal lateinit var savedContents: SavedContent
        val tvBookmarkTitle: TextView = view.findViewById(R.id.tvBookmarkTitle)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val mProgressBar: CircularProgressBar = view.findViewById(R.id.rate_progress_bar)
        val progressLayout: FrameLayout = view.findViewById(R.id.progress_frame)
        val mDownloadSize: TextView = view.findViewById(R.id.downloaded_size)
        val ivBookmarkPhoto: ImageView = view.findViewById(R.id.ivBookmarkPhoto)
        val cvDuration: VideoDurationHorizontalComponent = view.findViewById(R.id.cvDuration)
        /**
         * Every attached row has its own receiver, so one broadcast reaches all visible rows and
         * each one filters on mediaId.
         */
        val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts without extras are ignored.
                val bundle: Bundle = intent.extras ?: return
                if (bundle.containsKey("videos")) {
                    val getLabelName = bundle.getString("videos")
                    // Only broadcasts whose "videos" label equals the videos string resource,
                    // ignoring case, are handled.
                    if (getLabelName != null && getLabelName.equals(context.getString(R.string.videos), true)) {
                        try {
                            val bundleId = bundle.getString("mediaId")
                            val downloadProgress: Long = try {
                                bundle.getLong("extraProgress")
                            } catch (cce: ClassCastException) {
                                bundle.getInt("extraProgress").toLong()
                            }
                            val fileLength = bundle.getLong("fileLength")
                            val reason = intent.getStringExtra("message")
                            // A "started" message refreshes the whole list for any mediaId and
                            // skips the per-item update.
                            if ((reason != null && reason == context.getString(R.string.started))) {
                                downloadVideoAdapter.notifyDataSetChanged()
                                return
                            }
                            // savedContents is the same object as the dataSet entry, so these
                            // writes change the adapter's data; the match against sId ignores
                            // case.
                            if (bundleId?.equals(savedContents.sId.toString(), true) == true) {
                                savedContents.progressSize = downloadProgress.toString()
                                savedContents.sIsDownloaded = reason
                                savedContents.fileSize = fileLength.toString()
                                // Passing savedContents as a payload redraws only this row.
                                downloadVideoAdapter.notifyItemChanged(bindingAdapterPosition, savedContents)
                            }
                        } catch (e: Exception) {
                            // Any failure while reading the extras marks the item as failed, but
                            // only when mediaId matches the item's sId.
                            val bundleId = bundle.getString("mediaId")
                            if (bundleId != null) {
                                if (bundleId.equals(savedContents.sId.toString(), true)) {
                                    savedContents.sIsDownloaded = context.getString(R.string.failed)
                                    downloadVideoAdapter.notifyItemChanged(bindingAdapterPosition, savedContents)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The receiver is registered while the row is attached to the window, and unregistered
        // when it is detached.
        init {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    downloadVideoAdapter.registerDownloadReceiver(this@ViewHolder)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    downloadVideoAdapter.unregisterDownloadReceiver(this@ViewHolder)
                }
            })
        }
    }
}
