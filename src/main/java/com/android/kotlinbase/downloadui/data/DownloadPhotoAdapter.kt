/*
 * Lists downloaded photo items (SavedContent) with title, short date, photo count, a thumbnail
 * loaded from the local file, and download progress. Each row opens PhotoDetailsActivity or an
 * options sheet. updateData must run before the list is measured or a row is attached, because
 * dataSet and bookMarkActivity are lateinit and both are read then. setCallbacks must run before
 * the sheet's bookmark option is used. Each ViewHolder owns a receiver for "photoUpdate"
 * broadcasts that is registered on bookMarkActivity while its row is attached. When a broadcast's
 * media id matches the row's SavedContent, the receiver copies progress fields into that item and
 * asks the adapter to rebind the row with the item as payload.
 */
package com.android.kotlinbase.downloadui.data

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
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
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale

class DownloadPhotoAdapter() :
    RecyclerView.Adapter<DownloadPhotoAdapter.ViewHolder>() {

    /**
     * Starts as false. onBookMarkClicked reads its current value with !! and passes it on.
     */
    var bookmarked = MutableLiveData<Boolean>(false)
    var downloaded = MutableLiveData<Boolean>(false)
    lateinit var bookMarkDownloadCallbacks: DownloadBookMarkCallbacksclick
    lateinit var dataSet: List<SavedContent>
    lateinit var bookMarkActivity: Context

    /**
     * Keeps the given list reference and host context, then rebinds every row.
     */
    fun updateData(dataSet: List<SavedContent>, bookMarkActivity: Context) {
        this.dataSet = dataSet
        this.bookMarkActivity = bookMarkActivity
        notifyDataSetChanged()
    }

    /**
     * The isInitialized check makes this a no-op before the first updateData. Otherwise it empties
     * the list in place, so the list given to updateData has to be mutable at runtime.
     */
    fun clear() {
        if (::dataSet.isInitialized) {
            (dataSet as MutableList<SavedContent>).clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Holds the adapter so the receiver can reach bookMarkActivity for registration and request
     * rebinds of its own position.
     */
    class ViewHolder(view: View, adapter: DownloadPhotoAdapter) : RecyclerView.ViewHolder(view) {
        val tvBookmarkTitle: TextView = view.findViewById(R.id.tvBookmarkTitle)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val ivBookmarkPhoto: ImageView = view.findViewById(R.id.ivBookmarkPhoto)
        val photoCount: TextView = view.findViewById(R.id.tvBookmarkPhotoCount)
        val mProgressBar: CircularProgressBar = view.findViewById(R.id.rate_progress_bar)
        val progressLayout : FrameLayout = view.findViewById(R.id.progress_frame)
        val mDownloadSize: TextView = view.findViewById(R.id.downloaded_size)
        /**
         * The item currently bound to this row. The receiver matches incoming media ids against it
         * and writes progress into it.
         */
        internal lateinit var savedContents: SavedContent
        /**
         * Acts only when the extras carry a "videos" value equal, ignoring case, to the
         * R.string.videos text. Every other broadcast on the action is ignored.
         */
        val downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.e("onReceive: ", "reciev")
                val bundle = intent.extras
                if (bundle != null) {

                    if (bundle.containsKey("videos")) {
                        if (bundle.getString("videos")
                                .equals(context.getString(R.string.videos), true)
                        ){
                            val mediaId = bundle.getString("mediaId")

                            try {
                                // Progress is read as a Long, and an Int read is the fallback in
                                // the catch branch.
                                var extraProgress = try {
                                    bundle.getLong("extraProgress")
                                } catch (e: ClassCastException) {
                                    bundle.getInt("extraProgress").toLong()
                                }
                                val fileLength = bundle.getLong("fileLength")
                                val message = intent.getStringExtra("message")

                                // A "started" message rebinds this row without checking the media
                                // id. Any other message needs mediaId to match sId ignoring case,
                                // for example "42" against 42. The progress and file length are
                                // then stored as strings, the message goes into sIsDownloaded, and
                                // the row is rebound with the item as payload.
                                if (message != null && message == context.getString(R.string.started))
                                    adapter.notifyItemChanged(bindingAdapterPosition)
                                else if (mediaId.equals("${savedContents.sId}", true)) {
                                    savedContents.progressSize = extraProgress.toString()
                                    savedContents.sIsDownloaded = message
                                    savedContents.fileSize = fileLength.toString()
                                    adapter.notifyItemChanged(bindingAdapterPosition, savedContents)
                                }
                            } catch (e: java.lang.Exception) {
                                if (mediaId != null && mediaId.equals(
                                        "${savedContents.id}",
                                        true
                                    )
                                ) {
                                    savedContents.sIsDownloaded = context.getString(R.string.failed)
                                    adapter.notifyItemChanged(bindingAdapterPosition, savedContents)
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * The context the receiver was registered on, kept so that detach unregisters from the
         * same one. It is reset to null so that a later detach without a new attach unregisters
         * nothing.
         */
        private var receiverContext: Context? = null

        // The receiver is registered while the row is attached to the window, and unregistered
        // when it is detached. From API 33 a receiver needs an export flag; 4 is
        // Context.RECEIVER_NOT_EXPORTED.
        init {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    val context = adapter.bookMarkActivity
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        context.registerReceiver(downloadReceiver, IntentFilter("photoUpdate"), 4)
                    else
                        context.registerReceiver(downloadReceiver, IntentFilter("photoUpdate"))
                    receiverContext = context
                }

                override fun onViewDetachedFromWindow(v: View) {
                    receiverContext?.unregisterReceiver(downloadReceiver)
                    receiverContext = null
                }
            })
        }
    }

    /**
     * Parses text in the pattern "yyyy-MM-dd HH:mm:ss" and reformats it with dateFormat, both in
     * the default locale. With "dd MMM" the result is a two-digit day and a short month name. Any
     * parse or format failure returns the empty string.
     */
    fun getDate(dateText: String, dateFormat: String): String {
        var finalDate = ""
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = inputFormat.parse(dateText)
            val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
            finalDate = simpleDateFormat.format(date!!)
        } catch (e: Exception) {
            finalDate
        }
        return finalDate
    }

    /**
     * Reads the lateinit list, so updateData must have been called before the RecyclerView asks
     * for the count.
     */
    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // Set before the row is attached and its receiver registered, because the receiver reads
        // and updates savedContents.
        holder.savedContents = dataSet[position]
        UtilClass.downloadProgress(
            holder.savedContents,
            holder.mDownloadSize,
            holder.progressLayout,
            holder.mProgressBar,
            bookMarkActivity
        )
        holder.tvBookmarkTitle.text = dataSet[position].sTitle
        // A null sUpdatedDatetime sets null text, which leaves the date empty.
        holder.tvDate.text = dataSet[position].sUpdatedDatetime?.let {
            getDate(
                it, "dd MMM"
            )
        }

        holder.photoCount.text = dataSet[position].sPhotoCount

        val options =
            RequestOptions().transform(FitCenter())

        // Loads the local file as a bitmap scaled with FitCenter, shows the placeholder until the
        // load finishes, and caches with DiskCacheStrategy.ALL.
        Glide.with(holder.itemView.context).asBitmap().load(
            dataSet[position].filePath
        ).apply(
            RequestOptions.placeholderOf(R.drawable.at_placeholder)
        ).apply(
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
        ).into(holder.ivBookmarkPhoto)

        // The image and the title share the same handler logic. Both if branches build the same
        // intent, and only "on_off" depends on the file.
        holder.itemView.findViewById<ImageView>(R.id.ivBookmarkPhoto).setOnClickListener {
            // Takes the text after the last dot, or "" when there is none. "clip.mp4" gives "mp4"
            // and sends "ON", while "pic.jpg", a path without a dot, or a null filePath sends
            // "OFF".
            val filepath = dataSet[position].filePath?.substringAfterLast(".", "")

            val intent = if (filepath?.contains("mp4") == true) {
                (Intent(bookMarkActivity, PhotoDetailsActivity::class.java)).apply {
                    putExtra("is_share", true)
                }
            } else {
                (Intent(bookMarkActivity, PhotoDetailsActivity::class.java)).apply {
                    putExtra("is_share", true)
                }
            }
            if(filepath?.contains("mp4") == true){
                intent.putExtra("on_off", "ON")
            }else{
                intent.putExtra("on_off", "OFF")
            }

            // The position is the one captured at bind time, so the id and title come from the
            // item bound then.
            intent.putExtra("category_id", dataSet[position].sId)
            intent.putExtra("source","download")
            holder.itemView.context.startActivity(intent)
        }
        holder.itemView.findViewById<TextView>(R.id.tvBookmarkTitle).setOnClickListener {
            val filepath = dataSet[position].filePath?.substringAfterLast(".", "")
            val intent = if (filepath?.contains("mp4") == true) {
                (Intent(bookMarkActivity, PhotoDetailsActivity::class.java)).apply {
                    putExtra("is_share", true)
                }
            } else {
                (Intent(bookMarkActivity, PhotoDetailsActivity::class.java)).apply {
                    putExtra("is_share", true)
                }
            }
            if(filepath?.contains("mp4") == true){
                intent.putExtra("on_off", "ON")
            }else{
                intent.putExtra("on_off", "OFF")
            }
            intent.putExtra("category_id", dataSet[position].sId)
            intent.putExtra("source","download")
            holder.itemView.context.startActivity(intent)
        }

        // Builds ShareData with !! on sId, sTitle, sUpdatedDatetime and sPhotoCount, so a null in
        // any of them throws when the menu is tapped. The sheet is shown through HomeActivity's
        // fragment manager, so the row's context is cast to HomeActivity.
        holder.itemView.findViewById<ImageView>(R.id.overFlowIcon).setOnClickListener {
            val bottomOptionsSheet = BottomOptionsSheet("download")

            val shareContent = ShareData(
                dataSet[position].sId!!,
                "photos",
                dataSet[position].sTitle!!,
                dataSet[position].sUpdatedDatetime!!,
                dataSet[position].sPhotoCount!!,
                "",
                ""
            )

            bottomOptionsSheet.setShareData(
                shareContent, "${dataSet[position].sShareLink}",
                it.context
            )
            bottomOptionsSheet.show(
                (it.context as HomeActivity).supportFragmentManager,
                "fragment_bottom_option_sheet_dialog"
            )
            bottomOptionsSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
                override fun onDownloadClicked() {

                }

                // Forwards the bound item and the current bookmarked value. This requires
                // setCallbacks to have run, or the lateinit callback throws.
                override fun onBookMarkClicked() {
                    bookMarkDownloadCallbacks.onBookmarkClcik(
                        dataSet[position],
                        bookmarked.value!!
                    )
                }
            })
        }
    }

    /**
     * Passes this adapter to every holder, whose receiver depends on it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bookmark_item_photos, parent, false),
            this
        )

    fun setCallbacks(bookMarkDownloadCallbacks: DownloadBookMarkCallbacksclick) {
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }
}
