/*
 * Binds a video gallery entry into a session-detail list row. It fills the title, the thumbnail
 * and a play badge showing the duration, and hides the category, time and extra image views.
 * Tapping the three-dot icon opens an options sheet, whose bookmark and download actions go back
 * through the callbacks handed to bind. Two LiveData flags carry the stored bookmark and download
 * state, looked up in the database by item id, into the sheet while it is alive.
 */
package com.android.kotlinbase.sessionDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.sessionDetails.api.viewstates.VideoGallery
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData

class VideoViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
) : BaseViewHolder(inflater, parent, SessionDetailVS.SessionDetailType.VIDEOGALLERY.value) {

    var mireVanDataBase: MireVanDataBase
    /**
     * Starts at false, so the sheet's bookmark action has a value to pass even before the lookup
     * posted on the three-dot tap arrives.
     */
    var bookmarked = MutableLiveData<Boolean>().apply { value = false }
    var downloaded = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Holds the callbacks from the latest bind that received a VideoGallery.
     */
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks

    init {
        // One database handle per holder, taken from the application context rather than from the
        // row's context.
        mireVanDataBase = MireVanDataBase.invoke(AajTakApplication.appContext)
    }

    override fun bind(sessionVS: SessionDetailVS, position: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        // Other view states are ignored, and the row keeps whatever it showed before.
        if (sessionVS is VideoGallery) {
            this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
            itemView.findViewById<TextView>(R.id.tvNewsTitle).text = sessionVS.videoList.nTitle
            itemView.findViewById<TextView>(R.id.tvNewsCategory).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvNewsTime).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            // The thumbnail is the large image, with corner radius 5 passed to the shared loader.
            itemView.findViewById<ImageView>(R.id.ivNewsImage).loadImageWithCustomCorners(sessionVS.videoList.nLargeImage, 5)
            itemView.apply {
                findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivVideoOrPhoto).setImageResource(R.drawable.ic_play_red_circle_filled)
                findViewById<TextView>(R.id.tvVideoOrPhoto).text = sessionVS.videoList.nVideo.nVideoDuration

            }
            itemView.findViewById<ImageView>(R.id.ivNewsThreeDot).setOnClickListener {
                // A missing video URL becomes an empty string; the item id set here is the key for
                // both database lookups below.
                val shareData = ShareData(sessionVS.videoList.nId, sessionVS.videoList.nType,
                        sessionVS.videoList.nTitle, sessionVS.videoList.nShareLink, sessionVS.videoList.nVideo.nVideoUrl
                        ?: "", sessionVS.videoList.nVideo.nVideoDuration, sessionVS.videoList.nPcategoryName)

                val mBottomSheetDialog = BottomOptionsSheet()
                mBottomSheetDialog.setShareData(shareData, sessionVS.videoList.nShareLink, itemView.context)
                // The row's context must be a HomeActivity for the cast to succeed.
                mBottomSheetDialog.show((itemView.context as HomeActivity).supportFragmentManager, "fragment_bottom_option_sheet_dialog")
                mBottomSheetDialog.setBottomSheetCallBack(object : BottomSheetCallBacks {
                    override fun onBookMarkClicked() {
                        // Passes the item together with the bookmarked flag as it stands at click
                        // time.
                        bookMarkDownloadCallbacks.onBookmarkClcik(sessionVS.videoList, bookmarked.value!!)
                    }

                    override fun onDownloadClicked() {
                        bookMarkDownloadCallbacks.onDownloadClick(sessionVS.videoList, downloaded.value!!)
                    }

                })
                // Reflect the stored bookmark/download state in the sheet
                bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId))
                downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId))
                // Both observers use the sheet as their lifecycle owner, so updates reach it only
                // while it is active and stop once it is destroyed.
                downloaded.observe(mBottomSheetDialog) { b -> mBottomSheetDialog.setDownload(b) }
                bookmarked.observe(mBottomSheetDialog) { b -> mBottomSheetDialog.setBookmark(b) }
            }
        }

    }

}
