/*
 * Binds a photo gallery entry in the session detail list: it shows the title, the large image with
 * rounded corners and the photo count, and hides the category, time and extra image views. Tapping
 * the three-dot icon builds share data, shows an options sheet on the host activity, and posts the
 * item's bookmark and download state from the local database into two LiveData fields. Those
 * fields are observed with the sheet as lifecycle owner, so the sheet's icons follow the stored
 * state. Bookmark and download taps in the sheet pass the current field value on to the callbacks
 * given to bind.
 */
package com.android.kotlinbase.sessionDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.PhotoGallery
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData

class PhotosViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, SessionDetailVS.SessionDetailType.PHOTOGALLERY.value) {

    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    var mireVanDataBase: MireVanDataBase = MireVanDataBase(AajTakApplication.appContext)
    /**
     * Both flags start at false so the non-null reads in the sheet callbacks have a value even
     * before the database result has been posted.
     */
    var bookmarked = MutableLiveData<Boolean>().apply { value = false }
    var downloaded = MutableLiveData<Boolean>().apply { value = false }

    override fun bind(sessionVS: SessionDetailVS, adapterPosition: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        if (sessionVS is PhotoGallery) {
            this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
            itemView.findViewById<TextView>(R.id.tvNewsTitle).text = sessionVS.photoList.nTitle
            itemView.findViewById<TextView>(R.id.tvNewsCategory).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvNewsTime).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.ivNewsImage).loadImageWithCustomCorners(
                sessionVS.photoList.nLargeImage, 5
            )
            itemView.findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvVideoOrPhoto).text = sessionVS.photoList.nPhoto.nPhotoCount
            itemView.findViewById<ImageView>(R.id.ivNewsThreeDot).setOnClickListener {
                // A missing video URL becomes an empty string, because ShareData is built from it
                // directly.
                val url = sessionVS.photoList.nVideo.nVideoUrl ?: ""
                val data = ShareData(sessionVS.photoList.nId,
                    sessionVS.photoList.nType, sessionVS.photoList.nTitle, sessionVS.photoList.nShareLink, url,
                    sessionVS.photoList.nVideo.nVideoDuration, sessionVS.photoList.nPcategoryName)
                val bottomSheet = BottomOptionsSheet()
                bottomSheet.setShareData(data,sessionVS.photoList.nShareLink, itemView.context)
                // The holder's context must be a HomeActivity, otherwise this cast throws
                // ClassCastException when the icon is tapped.
                bottomSheet.show((itemView.context as HomeActivity).supportFragmentManager, "fragment_bottom_option_sheet_dialog")
                bottomSheet.setBottomSheetCallBack(object : BottomSheetCallBacks{
                    override fun onBookMarkClicked() {
                        // Sends the bookmark state last posted from the database, which is false
                        // until the posted value is delivered.
                        bookMarkDownloadCallbacks.onBookmarkClcik(
                            sessionVS.photoList,
                            bookmarked.value!!
                        )
                    }

                    override fun onDownloadClicked() {
                        // Sends the download state in the same way, so the callback learns whether
                        // the item is already saved.
                        bookMarkDownloadCallbacks.onDownloadClick(
                            sessionVS.photoList,
                            downloaded.value!!
                        )
                    }
                })
                // The database lookups run here on the click thread, and postValue delivers their
                // results later on the main thread, so the observers registered just below still
                // receive them.
                bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(data.itemId))
                downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(data.itemId))
                // Using the sheet as lifecycle owner ties these observers to that sheet: they
                // receive values only while it is active and are removed when it is destroyed, so
                // repeated taps do not leave old sheets observing.
                downloaded.observe(
                    bottomSheet,
                    Observer { state -> bottomSheet.setDownload(state) })
                bookmarked.observe(
                    bottomSheet,
                    Observer { state -> bottomSheet.setBookmark(state) })
            }

        }

    }

}
