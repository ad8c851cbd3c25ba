/*
 * Binds a Story row of the session detail list. It shows the story title, the large image and a
 * video marker, and hides the category, time and small image views. The three-dot button opens a
 * bottom options sheet that forwards bookmark and download taps to the BookMarkDownloadCallbacks
 * passed to bind. The stored bookmark and saved-content flags for the item reach the sheet through
 * two LiveData fields that it observes.
 */
package com.android.kotlinbase.sessionDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.sessionDetails.api.viewstates.Story
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData

class StoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder(inflater, parent, SessionDetailVS.SessionDetailType.STORY.value) {
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    var mireVanDataBase = MireVanDataBase.invoke(AajTakApplication.appContext)
    /**
     * Starts at false so the !! reads in the sheet callbacks find a value before any database
     * lookup has been applied; downloaded below works the same way.
     */
    var bookmarked = MutableLiveData<Boolean>().apply { value = false }
    var downloaded = MutableLiveData<Boolean>().apply { value = false }

    override fun bind(
        sessionVS: SessionDetailVS,
        rowPosition: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        // Rows of any other view-state type leave the holder untouched, including a click listener
        // set by an earlier bind.
        if (sessionVS !is Story){
            return
        }
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks

        itemView.findViewById<TextView>(R.id.tvNewsTitle).text = sessionVS.storyList.nTitle
        itemView.findViewById<TextView>(R.id.tvNewsCategory).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tvNewsTime).visibility = View.GONE

        itemView.findViewById<ImageView>(R.id.imageView).visibility = View.GONE

        val largeimageview = itemView.findViewById<ImageView>(R.id.ivNewsImage)
        largeimageview.loadImageWithCustomCorners(sessionVS.storyList.nLargeImage, 5)

        // Only the value 1 shows the video icon and every other value hides it, so a recycled row
        // never keeps the icon from an earlier story.
        val videoAssociated = sessionVS.storyList.nIsVideoAssociated
        if(  videoAssociated == 1)
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.VISIBLE
        else
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.GONE


        // The listener captures this bind's sessionVS, and a later bind replaces it, so a tap
        // always acts on the story currently shown.
        itemView.findViewById<ImageView>(R.id.ivNewsThreeDot).setOnClickListener {

            val shareData = ShareData(sessionVS.storyList.nId, sessionVS.storyList.nType, sessionVS.storyList.nTitle , sessionVS.storyList.nShareLink,
                sessionVS.storyList.nVideo?.nVideoUrl ?: "", sessionVS.storyList.nVideo.nVideoDuration, sessionVS.storyList.nPcategoryName)
            val bottomSheetDialogFragment = BottomOptionsSheet()
            bottomSheetDialogFragment.setShareData(shareData, sessionVS.storyList.nShareLink, itemView.context)
            bottomSheetDialogFragment.show((itemView.context as HomeActivity).supportFragmentManager, "fragment_bottom_option_sheet_dialog")
            bottomSheetDialogFragment.setBottomSheetCallBack(object: BottomSheetCallBacks {
                override fun onBookMarkClicked() {
                    // Sends the bookmark state held in bookmarked at tap time, which stays false
                    // until the posted lookup below has been applied.
                    bookMarkDownloadCallbacks.onBookmarkClcik(sessionVS.storyList, bookmarked.value!!)
                }
                override fun onDownloadClicked() {
                    bookMarkDownloadCallbacks.onDownloadClick(sessionVS.storyList, downloaded.value!!)
                }

            })
            // postValue hands the lookup result to the main thread later, so the value lands after
            // this handler returns, and the observers below then pass it to the sheet.
            bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId))
            downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId))

            // With the sheet as lifecycle owner, these observers are removed when that sheet is
            // destroyed, and each tap adds a fresh pair for its own new sheet.
            downloaded.observe(bottomSheetDialogFragment){downloaded-> bottomSheetDialogFragment.setDownload(downloaded)}
            bookmarked.observe(bottomSheetDialogFragment){bookmarked-> bottomSheetDialogFragment.setBookmark(bookmarked)}
        }

    }
}
