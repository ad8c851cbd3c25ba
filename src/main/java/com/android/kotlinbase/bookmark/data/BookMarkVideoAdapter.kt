/*
 * Shows bookmarked videos as rows in a RecyclerView, each with a title, a "dd MMM" date, a
 * duration component and a Glide-loaded thumbnail. Tapping the image or the title turns the
 * Bookmark into a VideoItemViewState, serializes it with Gson, calls releasePipPlayer and
 * closeBookMarkDownloadScreen on the hosting HomeActivity, then opens the video detail through
 * UtilClass. The overflow icon opens a BottomOptionsSheet whose download action is sent back
 * through the callbacks given to setCallbacks. dataSet, bookMarkActivity and
 * bookMarkDownloadCallbacks are lateinit, so updateData must run before the list is laid out, and
 * setCallbacks must run before a download is chosen.
 */
package com.android.kotlinbase.bookmark.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.bookmark.BookMarkActivity
import com.android.kotlinbase.bookmark.BookMarkDownloadCallbacksclick
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.uicomponents.VideoDurationHorizontalComponent
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BookMarkVideoAdapter() : RecyclerView.Adapter<BookMarkVideoAdapter.ViewHolder>() {
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacksclick
    lateinit var dataSet: MutableList<Bookmark>
    lateinit var bookMarkActivity: BookMarkActivity
    var bookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Read with !! when a download is chosen, so its value must never be set to null; it starts as
     * false.
     */
    var downloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Looks up the row's views once when the row is inflated, so each later bind reuses them
     * instead of searching the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvBookmarkTitle: TextView
        val tvDate: TextView
        val ivBookmarkPhoto: ImageView
        val cvDuration: VideoDurationHorizontalComponent

        init {
            tvBookmarkTitle = view.findViewById(R.id.tvBookmarkTitle)
            tvDate = view.findViewById(R.id.tvDate)
            ivBookmarkPhoto = view.findViewById(R.id.ivBookmarkPhoto)
            cvDuration = view.findViewById(R.id.cvDuration)

        }
    }

    /**
     * Empties the list that updateData stored, which is the caller's own list object, then redraws
     * everything. It throws if updateData has not run yet.
     */
    fun clear() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    /**
     * Parses dateText as "yyyy-MM-dd HH:mm:ss" and re-formats it with dateFormat in the
     * default locale. Any parse failure returns "" instead of throwing.
     */
    fun getDate(dateText: String, dateFormat: String): String {
        val date: Date
        var sdf = ""
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // parse throws ParseException when the start of the text does not match the pattern,
            // and it ignores any trailing text. Both the exception and a failed cast land in the
            // catch below.
            date = simpleDateFormat.parse(dateText) as Date
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            sdf = formatter.format(date)

        } catch (ex: java.lang.Exception) {
            // an unparsable date yields an empty string
        }
        return sdf
    }


    // Return the size of the dataSet (invoked by the layout manager)
    override fun getItemCount(): Int {
        // Throws UninitializedPropertyAccessException if the layout manager asks for the count
        // before updateData has set dataSet.
        return dataSet.size
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The click listeners below capture this bind's position and read dataSet[position] only
        // when they are tapped.
        holder.tvBookmarkTitle.text = dataSet[position].sTitle

        // A null sUpdatedDatetime sets the text to null, which clears a recycled row. Unparsable
        // text shows "" because of getDate.
        holder.tvDate.text = dataSet[position].sUpdatedDatetime?.let {
            getDate(
                it, "dd MMM"
            )
        }
        // sPhotoCount is what feeds the duration display. When it is null, setdata is not called,
        // so the component keeps whatever it showed for the previous item bound to this holder.
        dataSet[position].sPhotoCount?.let { holder.cvDuration.setdata(it) }
        val requestOption = RequestOptions().transform(
            FitCenter()
        )

        // The load is tied to the row's context. The thumbnail is decoded as a bitmap, scaled with
        // FitCenter, and cached with Glide's AUTOMATIC disk strategy.
        Glide
            .with(holder.itemView.context)
            .asBitmap()
            .load(dataSet[position].sLargeImage)
            .apply(requestOption.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            .into(holder.ivBookmarkPhoto)

        // on click image view send data using Gson

        holder.itemView.findViewById<ImageView>(R.id.ivBookmarkPhoto).setOnClickListener {
                // This handler and the title handler both cast the row's context to HomeActivity,
                // so the list has to be hosted in a HomeActivity or the tap throws
                // ClassCastException.
                val gson = Gson()
                // sId must be non-null or the click throws. Other missing fields become "", and
                // the download URL takes the value of sUrl.
                val videoDetail = VideoItemViewState(
                    id = dataSet[position].sId!!,
                    title = dataSet[position].sTitle ?: "",
                    videoDuration = dataSet[position].sPhotoCount ?: "",
                    videoImage = dataSet[position].sLargeImage ?: "",
                    videoUrl = dataSet[position].sUrl ?: "",
                    videoDownloadUrl = dataSet[position].sUrl ?: "",
                    shareUrl = dataSet[position].sShareLink ?: "",
                    categoryName = dataSet[position].sPcategoryTitle ?: "",
                    updatedDateTime = dataSet[position].sUpdatedDatetime
                        ?: "", catId = dataSet[position].sPcategoryId ?: "", vRatio = "", vShowAd = "",
                    mainTitle = dataSet[position].sPcategoryTitle ?: ""
                )

                (holder.itemView.context as HomeActivity).releasePipPlayer()
                (holder.itemView.context as HomeActivity).closeBookMarkDownloadScreen()
                // openVideoDetail takes the video as this JSON string and not as an object.
                val videoData = gson.toJson(videoDetail)
                UtilClass.openVideoDetail(
                    (holder.itemView.context as HomeActivity),
                    videoData
                )


            }

        //on click text view send data using Gson
        holder.itemView.findViewById<TextView>(R.id.tvBookmarkTitle).setOnClickListener {
            val gson = Gson()
            // Uses the same field mapping as the image handler, so a tap on the title and a tap on
            // the thumbnail open identical detail data.
            val videoDetail = VideoItemViewState(
                id = dataSet[position].sId!!,
                title = dataSet[position].sTitle ?: "",
                videoDuration = dataSet[position].sPhotoCount ?: "",
                videoImage = dataSet[position].sLargeImage ?: "",
                videoUrl = dataSet[position].sUrl ?: "",
                videoDownloadUrl = dataSet[position].sUrl ?: "",
                shareUrl = dataSet[position].sShareLink ?: "",
                categoryName = dataSet[position].sPcategoryTitle ?: "",
                updatedDateTime = dataSet[position].sUpdatedDatetime
                    ?: "", catId = dataSet[position].sPcategoryId ?: "", vRatio = "", vShowAd = "",
                    mainTitle = dataSet[position].sPcategoryTitle ?: ""
            )
            (holder.itemView.context as HomeActivity).releasePipPlayer()
            (holder.itemView.context as HomeActivity).closeBookMarkDownloadScreen()
            val videoData = gson.toJson(videoDetail)
            UtilClass.openVideoDetail(
                (holder.itemView.context as HomeActivity),
                videoData
            )

        }

        // on click overflow icon and show bottom sheet dialog and set share data
        holder.itemView.findViewById<ImageView>(R.id.overFlowIcon).setOnClickListener { item ->
            val bottomSheetDialog = BottomOptionsSheet("bookmark")
            // sId, sTitle, sUpdatedDatetime and sLargeImage are all forced with !!, so a tap on a
            // bookmark that lacks any of them throws NullPointerException. The content type is
            // fixed as "videos".
            val shareData = ShareData(
                dataSet[position].sId!!,
                "videos",
                dataSet[position].sTitle!!,
                dataSet[position].sUpdatedDatetime!!,
                dataSet[position].sLargeImage!!,
                "", ""
            )
            // When sShareLink is null, Kotlin's toString on the nullable value passes the literal
            // text "null".
            bottomSheetDialog.setShareData(
                shareData,
                dataSet[position].sShareLink.toString(),
                item.context
            )
            bottomSheetDialog.show(
                (item.context as HomeActivity).supportFragmentManager,
                "fragment_bottom_option_sheet_dialog"
            )
            // The callback is attached after show(). Choosing bookmark in this sheet does nothing.
            bottomSheetDialog.setBottomSheetCallBack(object : BottomSheetCallBacks {
                override fun onBookMarkClicked() {
                }

                override fun onDownloadClicked() {
                    // Sends the tapped Bookmark and the current downloaded flag. This throws if
                    // setCallbacks was never called.
                    bookMarkDownloadCallbacks.onDownloadClick(dataSet[position], downloaded.value!!)
                }
            })
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookMarkVideoAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bookmark_item_video, parent, false)
        // Every view type inflates the same bookmark_item_video layout.
        return ViewHolder(view)
    }

    fun setCallbacks(bookMarkDownloadCallbacks: BookMarkDownloadCallbacksclick) {
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }


    /**
     * Keeps a reference to the given list instead of a copy, so later changes to it by the caller
     * or by clear() show up here. A full notifyDataSetChanged redraw follows.
     */
    fun updateData(dataSet: MutableList<Bookmark>, bookMarkActivity: BookMarkActivity) {
        this.dataSet = dataSet
        this.bookMarkActivity = bookMarkActivity
        notifyDataSetChanged()
    }

}
