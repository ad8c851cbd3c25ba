/*
 * Shows a list of bookmarked stories. Each row gets a title, a short day-and-month date and an
 * image loaded with Glide. Tapping the title or the image opens the article through HomeActivity.
 * The overflow icon opens a bottom sheet whose download action goes to the callbacks object.
 * updateData must run before the RecyclerView first asks for items, and setCallbacks before any
 * download tap, because both back lateinit fields.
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
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions

class BookMarkStoryAdapter : RecyclerView.Adapter<BookMarkStoryAdapter.ViewHolder>() {

    lateinit var bookMarkActivity: BookMarkActivity
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacksclick
    /**
     * Set only by updateData, which keeps the caller's list object itself. Reading it first, as
     * getItemCount does, throws UninitializedPropertyAccessException.
     */
    lateinit var dataSet : MutableList<Bookmark>
    var bookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts false, and its current value is what onDownloadClick receives; the shown adapter
     * never changes it.
     */
    var downloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvBookmarkTitle: TextView = view.findViewById<TextView>(R.id.tvBookmarkTitle)
        val tvDate: TextView = view.findViewById<TextView>(R.id.tvDate)
        val ivBookmarkPhoto: ImageView = view.findViewById<ImageView>(R.id.ivBookmarkPhoto)
    }

    // Turns "<weekday>, <day>-<month>-..." into "<day> <first three letters of month>"
    private fun getDate(dateText: String): String {
        // The text after the first comma is split on dashes, and the day keeps any space that
        // followed the comma. Input with no comma, fewer than two dash parts or a month shorter
        // than three letters throws, and the result is the empty string.
        return try {
            val parts = dateText
                .split(",")[1].split("-")
            val day = parts[0]
            val month = parts[1].substring(0, 3)
            "$day $month"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Because dataSet is the list passed to updateData, this also empties the caller's list.
     */
    fun clear() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bookmark_item_story, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.tvBookmarkTitle.text = dataSet[position].sTitle
        // A null sUpdatedDatetime gives null text, which the TextView shows as empty.
        holder.tvDate.text = dataSet[position].sUpdatedDatetime?.let { getDate(it) }

        // FitCenter scales the bitmap to fit inside the view. DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk.
        val requestOption = RequestOptions().transform(FitCenter())
        Glide.with(holder.itemView.context)
            .asBitmap()
            .load(dataSet[position].sLargeImage)
            .apply(requestOption.diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(holder.ivBookmarkPhoto)

        // Each bookmark with a non-null sId becomes an ArticlePojo; parseInt throws
        // NumberFormatException on a non-numeric id. Navigation then casts the row's context to
        // HomeActivity and needs a non-null sId for the bound row.
        holder.itemView.findViewById<TextView>(R.id.tvBookmarkTitle).setOnClickListener {
            val articleArrayList = ArrayList<ArticlePojo>()
            for (data in dataSet){
                val articleId = data.sId
                val articleTitle = data.sTitle ?: ""
                val articleImageUrl = data.sLargeImage ?: ""
                val articleCategoryTitle = data.sPcategoryTitle ?: ""
                if (articleId != null) {
                    articleArrayList.add(
                        ArticlePojo(
                            Integer.parseInt(articleId),
                            articleTitle,
                            articleImageUrl,
                            articleCategoryTitle
                        )
                    )
                }
            }
            (holder.itemView.context as HomeActivity).showArticleDetail(dataSet[position].sId!!,true)
        }

        // Behaves the same as a tap on the title.
        holder.itemView.findViewById<ImageView>(R.id.ivBookmarkPhoto).setOnClickListener {
            val articleArrayList = ArrayList<ArticlePojo>()
            for (data in dataSet){
                val articleId = data.sId
                val articleTitle = data.sTitle ?: ""
                val articleImageUrl = data.sLargeImage ?: ""
                val articleCategoryTitle = data.sPcategoryTitle ?: ""
                if (articleId != null) {
                    articleArrayList.add(
                        ArticlePojo(
                            Integer.parseInt(articleId),
                            articleTitle,
                            articleImageUrl,
                            articleCategoryTitle
                        )
                    )
                }
            }
            (holder.itemView.context as HomeActivity).showArticleDetail(dataSet[position].sId!!,true)
        }

        // Every listener here reads dataSet at the position captured when this row was bound. A
        // null sId, sTitle, sUpdatedDatetime or sLargeImage throws, and a null sShareLink becomes
        // the text "null".
        holder.itemView.findViewById<ImageView>(R.id.overFlowIcon).setOnClickListener {
            val bottomSheet = BottomOptionsSheet("bookmark")
            bottomSheet.setShareData(
                ShareData(
                    dataSet[position].sId!!,
                    "story",
                    dataSet[position].sTitle!!,
                    dataSet[position].sUpdatedDatetime!!,
                    dataSet[position].sLargeImage!!,
                    "",
                    ""
                ), dataSet[position].sShareLink.toString(),
                it.context
            )
            // The sheet is shown through HomeActivity's fragment manager, so this row must be
            // hosted in that activity.
            bottomSheet.show(
                (it.context as HomeActivity).supportFragmentManager, "fragment_bottom_option_sheet_dialog"
            )

            bottomSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
                override fun onBookMarkClicked() {}
                // Passes the bound bookmark and the downloaded flag on; setCallbacks must have run
                // first.
                override fun onDownloadClicked() {
                    bookMarkDownloadCallbacks.onDownloadClick(
                        dataSet[position],
                        downloaded.value!!
                    )
                }
            })
        }
    }

    fun setCallbacks(bookMarkDownloadCallbacks: BookMarkDownloadCallbacksclick){
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }

    /**
     * Stores the new list by reference and redraws every row, since no finer change notice is
     * sent.
     */
    fun updateData(dataSet: MutableList<Bookmark>,bookMarkActivity: BookMarkActivity){
        this.dataSet = dataSet
        this.bookMarkActivity = bookMarkActivity
        notifyDataSetChanged()
    }

}
