/*
 * Shows a list of bookmarked photo stories in a RecyclerView, each row holding a title, a
 * reformatted date, a photo count and an image loaded with Glide. updateData must run before the
 * list is laid out, because dataSet is lateinit; it stores the list and then rebuilds photoIdList
 * from it. Tapping a row's image or title starts PhotoDetailsActivity with the whole photoIdList
 * as JSON plus that row's sId. The overflow icon opens a BottomOptionsSheet, and its download
 * choice is forwarded to the callback given to setCallbacks.
 */
package com.android.kotlinbase.bookmark.data

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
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
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Locale

class BookMarkPhotoAdapter:  RecyclerView.Adapter<BookMarkPhotoAdapter.ViewHolder>() {
    var bookmarked =MutableLiveData(false)
    /**
     * Holds one PhotoPojo per bookmark that has a non-null sId, in dataSet order, and is sent
     * whole with every detail intent.
     */
    val photoIdList = ArrayList<PhotoPojo>()

    /**
     * getItemCount reads this directly, so it must be set through updateData before the adapter is
     * attached.
     */
    lateinit var dataSet:List<Bookmark>

     /**
      * Passed with !! to onDownloadClick; it starts as false, so this only fails if something
      * stores null.
      */
     var downloaded=MutableLiveData(false)
     lateinit var shareUrl: String
    lateinit var bookMarkActivity: BookMarkActivity
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacksclick

    /**
     * The sId text becomes the PhotoPojo id, so "1205" gives 1205. A null title becomes an empty
     * string.
     */
    private fun addPhotoIdList(list:List<Bookmark>){
        for(photoItem in list){
            photoItem.sId?.let {
                photoIdList.add(PhotoPojo(it.toInt(),photoItem.sTitle ?: "",photoItem.sLargeImage))
            }
        }
    }

    /**
     * Empties the same list object that was handed to updateData, so the caller's list is emptied
     * too. photoIdList is not touched here.
     */
    fun clear() {
        (dataSet as MutableList<Bookmark>).clear()
        notifyDataSetChanged()
    }

    /**
     * dateText is parsed as "yyyy-MM-dd HH:mm:ss" text and reformatted with
     * dateFormat in the default locale. Any parse failure returns an empty string.
     */
    fun getDate(dateText: String, dateFormat: String): String {
        var srcDf: SimpleDateFormat
        var result =""
        // Both formats use the default locale, so month names such as those produced by "dd MMM"
        // follow the device language.
        try {
            srcDf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            val date = srcDf.parse(dateText)
            srcDf = SimpleDateFormat(dateFormat, Locale.getDefault())

            result = srcDf.format(date)

        }catch (ex:Exception){

        }

        return result

    }
    override fun getItemCount(): Int {
        return dataSet.size
    }

    override  //called by layoutManager to display data
    fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.tvBookmarkTitle.text = dataSet[position].sTitle
        // A null sUpdatedDatetime skips parsing and sets null text, which the TextView shows as
        // empty.
        holder.tvDate.text = dataSet[position].sUpdatedDatetime?.let { getDate(it,"dd MMM") }
        holder.photoCount.text =dataSet[position].sPhotoCount
        // FitCenter scales the bitmap to fit inside the ImageView and keeps its aspect ratio.
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
        val requestOptions = RequestOptions().transform(FitCenter()) as RequestOptions

        Log.d("BookmarkDownload","onBindViewHolder: ${dataSet[position].sUrl}"+"?size=749:421")
        Glide.with(holder.itemView.context)
            .asBitmap()
            .load(dataSet[position].sUrl)
            .apply(
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(holder.ivBookmarkPhoto)

        //Open photo details on image click
        val rootView = holder.itemView
        // Listeners are set again on every bind, so a recycled row always opens the position it
        // currently shows.
        rootView.findViewById<ImageView>(R.id.ivBookmarkPhoto).setOnClickListener {
            val intent = Intent(holder.itemView.context, PhotoDetailsActivity::class.java)
            intent.putExtra("on_off", "ON")
            // The full list goes as news_id, and the tapped row is identified only by category_id.
            intent.putExtra("news_id", Gson().toJson(photoIdList))
            intent.putExtra("category_id", dataSet.get(position).sId)
            intent.putExtra("is_share", false)
            intent.putExtra("source", "bookmark")

            holder.itemView.context.startActivity(intent)
        }
        //Open photo details on title click

        rootView.findViewById<TextView>(R.id.tvBookmarkTitle).setOnClickListener {
            val intent = Intent(holder.itemView.context, PhotoDetailsActivity::class.java)
            intent.putExtra("on_off", "ON")
            intent.putExtra("news_id", Gson().toJson(photoIdList))
            intent.putExtra("category_id", dataSet.get(position).sId)
            intent.putExtra("is_share", false)
            intent.putExtra("source", "bookmark")

            holder.itemView.context.startActivity(intent)
        }

        rootView.findViewById<ImageView>(R.id.overFlowIcon).setOnClickListener {
            val fragment = BottomOptionsSheet("bookmark",false)

            // The sId, title, date and photo count are forced non-null, so the sheet only opens
            // for rows that have all four.
            val shareData = ShareData(dataSet.get(position).sId!!,"photos",dataSet.get(position).sTitle!!,dataSet.get(position).sUpdatedDatetime!!,dataSet.get(position).sPhotoCount!!,"","")
            fragment.setShareData(shareData,dataSet[position].sShareLink.toString(),it.context)
            (it.context as HomeActivity).let {it1->
                fragment.show(it1.supportFragmentManager, "fragment_bottom_option_sheet_dialog")
            }

            // The bookmark option does nothing here. Download hands the row's Bookmark and the
            // current downloaded flag to the callback.
            fragment.setBottomSheetCallBack(object : BottomSheetCallBacks {
                override fun onBookMarkClicked() {
                }

                override  fun onDownloadClicked() {
                    bookMarkDownloadCallbacks.onDownloadClick(
                        dataSet[position],
                        downloaded.value!!
                    )

                }
            })
        }

    }

    /**
     * The row is inflated unattached, and RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bookmark_item_photos, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        val tvBookmarkTitle: TextView = view.findViewById(R.id.tvBookmarkTitle)
        val tvDate = view.findViewById(R.id.tvDate) as TextView
        val ivBookmarkPhoto = view.findViewById(R.id.ivBookmarkPhoto) as ImageView
        val photoCount = view.findViewById(R.id.tvBookmarkPhotoCount) as TextView
    }

    /**
     * This must be called before any download is chosen, since the field is lateinit.
     */
    fun setCallbacks(bookMarkDownloadCallbacks: BookMarkDownloadCallbacksclick){
        this.bookMarkDownloadCallbacks= bookMarkDownloadCallbacks
    }

    fun updateData( dataSet:List<Bookmark>,bookMarkActivity: BookMarkActivity) {
        this.dataSet = dataSet
        this.bookMarkActivity =bookMarkActivity
        photoIdList.clear()
        // The notify comes before photoIdList is refilled. This is fine because the list is only
        // read when a click happens, not during binding.
        notifyDataSetChanged()
        addPhotoIdList(dataSet)
    }
}
