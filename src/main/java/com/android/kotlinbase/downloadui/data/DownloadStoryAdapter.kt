/*
 * Shows saved stories in a RecyclerView, each row with a title, a reformatted date and an image
 * loaded through Glide. updateData must run before any binding, since it sets the lateinit dataSet
 * and bookMarkActivity. setCallbacks must run before the bookmark option of the overflow sheet is
 * used. Tapping a row asks the DownloadActivity for the stored response and its description, which
 * decides between refetching through updateStory and opening the article on HomeActivity. The
 * overflow icon opens a BottomOptionsSheet with the row's share data.
 */
package com.android.kotlinbase.downloadui.data

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.FitCenter

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.downloadui.DownloadActivity
import com.android.kotlinbase.downloadui.DownloadBookMarkCallbacksclick
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData
import com.bumptech.glide.Glide

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.load.engine.DiskCacheStrategy

class DownloadStoryAdapter : RecyclerView.Adapter<DownloadStoryAdapter.ViewHolder>() {
    lateinit var dataSet: MutableList<SavedContent>
    lateinit var bookMarkActivity: DownloadActivity
    /**
     * Starts false in init and is read with !! when a bookmark click is forwarded, so it must
     * never be set to null.
     */
    var bookmarked = MutableLiveData<Boolean>()
    var downloaded = MutableLiveData<Boolean>()
    lateinit var bookMarkDownloadCallbacks: DownloadBookMarkCallbacksclick

    init {
        bookmarked.value = false
        downloaded.value = false
    }

    /**
     * Parses dateText as "yyyy-MM-dd HH:mm:ss" and reformats it with dateFormat. The result is
     * null only if parsing returns null.
     */
    private fun getDate(dateText: String, dateFormat: String): String? {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val d: Date? = sdf.parse(dateText)
            val format: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
            d?.let { format.format(it) }
        } catch (e: Exception) {
            // Fallback for dates that are not in the expected pattern
            val dateAr = dateText.split(",")
            val dateArray: List<String>
            if (dateAr.size > 1) {
                dateArray = dateAr[1].split("-")
            } else {
                dateArray = dateAr[0].split("-")
            }
            if (dateArray.size > 1) {
                // At most the first three characters of the second piece are kept.
                val finalDate = "${dateArray[0]} ${dateArray[1].take(3)}"
                finalDate
            } else {
                "${dateArray[0]}"
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // dataSet is lateinit, so clear does nothing before updateData. After updateData it
        // empties the very list the caller passed in, since that reference is stored.
        if (::dataSet.isInitialized) {
            dataSet.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Reporting 0 before updateData keeps RecyclerView from calling onBindViewHolder against
        // an uninitialized dataSet.
        return if (::dataSet.isInitialized) {
            dataSet.size

        } else {
            0
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bookmark_item_story, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") i: Int) {
        // Any exception while binding is only printed, which can leave the row partly filled.
        try {
            holder.tvBookmarkTitle.text = dataSet[i].sTitle
            holder.tvDate.text =
                dataSet[i].sUpdatedDatetime?.let {
                    getDate(
                        it, holder.itemView.context.getString(R.string.download_date_format)
                    )
                }
            // Uses the application context, so the load is not tied to the hosting activity.
            // DiskCacheStrategy.ALL caches both the source and the FitCenter result.
            Glide.with(AajTakApplication.appContext)
                .asBitmap()
                .load(dataSet[i].sLargeImage)
                .apply(RequestOptions().transform(FitCenter()).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.ivBookmarkPhoto)

            // The position i is captured at bind time. The list covers every saved item whose sId
            // is not null, in dataSet order, and each sId must be a numeric string for toInt.
            holder.itemView.setOnClickListener { v: View ->
                val articlePojoList: ArrayList<ArticlePojo> = ArrayList()
                for (savedContent in dataSet) {
                    val sId = savedContent.sId
                    if (sId == null)
                        continue
                    articlePojoList.add(
                        ArticlePojo(
                            sId.toInt(),
                            savedContent.sTitle ?: "",
                            savedContent.sLargeImage ?: "",
                            savedContent.sPcategoryTitle ?: ""

                        )
                    )

                }



                // Requires the row's context to be a HomeActivity for both detail branches. Items
                // with no stored response open the detail view directly.
                if (bookMarkActivity.checkContentOnResponseTable(dataSet[i].sId!!)) {
                    bookMarkActivity.getDescription(dataSet[i].sId!!).apply {
                        val description = this?.description
                        // A null or empty description skips tryUpdate and opens the detail view.
                        if (description != null && description.isNotEmpty()) {
                            tryUpdate(
                                description,
                                dataSet,
                                i,
                                articlePojoList,
                                holder.itemView.context
                            )
                        } else {
                            (holder.itemView.context as HomeActivity).showArticleDetail(
                                dataSet[i].sId!!, isAddedFragment = true
                            )
                        }
                    }
                } else {
                    (holder.itemView.context as HomeActivity).showArticleDetail(
                        dataSet[i].sId!!, isAddedFragment = true
                    )
                }


            }



            // Looked up on each bind rather than cached in ViewHolder.
            holder.itemView.findViewById<ImageView>(R.id.overFlowIcon)
                .setOnClickListener { it ->
                    val bottomSheetDialog = BottomOptionsSheet("download")

                    // The id, title, date and image of the item must all be non-null here, or !!
                    // throws inside the click listener.
                    val shareData = ShareData(
                        dataSet[i].sId!!,
                        "story",
                        dataSet[i].sTitle!!,
                        dataSet[i].sUpdatedDatetime!!,
                        dataSet[i].sLargeImage!!,
                        "",
                        ""
                    )

                    val shareLink =
                        dataSet[i].sShareLink.toString()
                    bottomSheetDialog.setShareData(
                        shareData, shareLink, it.context
                    )

                    bottomSheetDialog.show(
                        (it.context as HomeActivity).supportFragmentManager,
                        "fragment_bottom_option_sheet_dialog"
                    )

                    // Set after show. A bookmark tap forwards this row's item together with the
                    // current bookmarked value.
                    bottomSheetDialog.setBottomSheetCallBack(object : BottomSheetCallBacks {
                        override fun onBookMarkClicked() {
                            bookMarkDownloadCallbacks.onBookmarkClcik(dataSet[i], bookmarked.value!!)
                        }

                        override fun onDownloadClicked() {
                        }
                    })
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isInDownload is the stored description. If it contains "cache" or either resource marker
     * string, the story is refetched: with a connection through updateStory(id, position, full
     * list), otherwise with a toast. Any other description opens the article detail.
     */
    private fun tryUpdate(
        isInDownload: String,
        dataSet: MutableList<SavedContent>,
        i: Int,
        articlePojoList: ArrayList<ArticlePojo>,
        context: Context
    ) {
        // The .or binds to the second contains, so this is true when any of the three checks
        // holds.
        if (isInDownload.contains("cache") || isInDownload.contains(bookMarkActivity.getString(R.string.descWithouthtml))
                .or(isInDownload.contains(bookMarkActivity.getString(R.string.desc_withouthtml)))
        ) {
            //showing from api
            if (NetworkUtils.isConnectionOn(context)) {
                bookMarkActivity.updateStory(
                    dataSet[i].sId!!, i, articlePojoList
                )
            } else {
                Toast.makeText(
                    context, "Please enable network for reading this story",
                    Toast.LENGTH_SHORT
                ).show()
            }

        } else {
            (context as HomeActivity).showArticleDetail(
                dataSet[i].sId!!, isAddedFragment = true
            )
        }
    }


    fun setCallbacks(bookMarkDownloadCallbacks: DownloadBookMarkCallbacksclick) {
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataSet: MutableList<SavedContent>, bookMarkActivity: DownloadActivity) {
        this.dataSet = dataSet
        this.bookMarkActivity = bookMarkActivity
        notifyDataSetChanged()
    }

    /**
     * Resolves the three views once per inflated row so binding does not repeat findViewById for
     * them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvBookmarkTitle: TextView
        val tvDate: TextView
        val ivBookmarkPhoto: ImageView

        init {
            tvBookmarkTitle = view.findViewById(R.id.tvBookmarkTitle)
            tvDate = view.findViewById(R.id.tvDate)
            ivBookmarkPhoto = view.findViewById(R.id.ivBookmarkPhoto)
        }
    }
}
