/*
 * Binds a top-news row of the session detail list from a TopNewsViewState. It shows the title, the
 * large image, a video icon and a badge whose icon and text depend on the item type, and it wires
 * the three-dot button to a bottom options sheet. When the sheet opens, bind's
 * BookMarkDownloadCallbacks receive its bookmark and download taps. Database lookups for the
 * item's bookmark and saved-content state are posted into two LiveData fields, and the sheet
 * observes both for as long as it lives.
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
import com.android.kotlinbase.sessionDetails.api.viewstates.TopNewsViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionItemVs
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData

class TopItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, SessionItemVs.SessionItemType.BIG_IMAGE_TITLE_BOTTOM.value) {

    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    var mireVanDataBase = MireVanDataBase.invoke(AajTakApplication.appContext)
    /**
     * Begins at false so that the !! in the sheet callbacks has a value before the posted lookup
     * arrives; downloaded follows the same rule.
     */
    var bookmarked = MutableLiveData<Boolean>().apply { value = false }
    var downloaded = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Read once from the inflated layout when the holder is built, so a photogallery row can put
     * back the layout's own badge drawable after a recycled video row swapped in the play icon.
     */
    private val defaultBadgeIcon = itemView.findViewById<ImageView>(R.id.ivHBIBVideoOrPhoto).drawable

    override fun bind(
        sessionVS: SessionDetailVS,
        rowPosition: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        // Other view-state types return at once, leaving the views and the click listener from any
        // earlier bind as they were.
        if(sessionVS !is TopNewsViewState)
            return;


        itemView.findViewById<TextView>(R.id.tvHBIBTitle).text = sessionVS.data.nTitle
        // Kept so the sheet callbacks created on a later tap reach the callbacks of the most
        // recent bind.
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks

        val imageurl = sessionVS.data.nLargeImage
        val largeimageview = itemView.findViewById<ImageView>(R.id.ivHBIBLargeImg)

        largeimageview.loadImageWithCustomCorners(imageurl,5)

        val videoAssociated = sessionVS.data.nIsVideoAssociated
        // A value of 1 shows the icon and anything else hides it, so recycling never leaves a
        // stale icon.
        if( videoAssociated == 1)
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.VISIBLE
        else
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.GONE

        // Every branch sets the badge container's visibility, so no stale badge survives
        // recycling; for example nType "video" shows the play icon with nVideoDuration, while a
        // type matching none of the three strings hides the container.
        if( sessionVS.data.nType == "photogallery") {
            itemView.findViewById<ConstraintLayout>(R.id.clHBIBPhotoOrVideo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivHBIBVideoOrPhoto).setImageDrawable(defaultBadgeIcon)
            itemView.findViewById<TextView>(R.id.tvHBIBVideoOrPhoto).text =
                sessionVS.data.nPhoto.nPhotoCount

        }else if( sessionVS.data.nType == "videogallery" || sessionVS.data.nType == "video"){
            itemView.findViewById<ConstraintLayout>(R.id.clHBIBPhotoOrVideo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivHBIBVideoOrPhoto).setImageResource(R.drawable.ic_play_red_circle_filled)
            itemView.findViewById<TextView>(R.id.tvHBIBVideoOrPhoto).text =
                sessionVS.data.nVideo.nVideoDuration
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clHBIBPhotoOrVideo).visibility = View.GONE
        }

        itemView.findViewById<ImageView>(R.id.ivNewsThreeDot).setOnClickListener {
            // Built at tap time from the sessionVS captured by this bind, so the sheet shares the
            // item the row shows now.
            val shareData = ShareData(sessionVS.data.nId, sessionVS.data.nType, sessionVS.data.nTitle , sessionVS.data.nShareLink,
                sessionVS.data.nVideo?.nVideoUrl ?: "", sessionVS.data.nVideo.nVideoDuration, sessionVS.data.nPcategoryName)
            val bottomSheetDialogFragment = BottomOptionsSheet()
            bottomSheetDialogFragment.setShareData(shareData, sessionVS.data.nShareLink, itemView.context)
            // The cast needs the row's context to be a HomeActivity; the sheet goes onto its
            // support fragment manager under a fixed tag.
            bottomSheetDialogFragment.show((itemView.context as HomeActivity).supportFragmentManager, "fragment_bottom_option_sheet_dialog")
            bottomSheetDialogFragment.setBottomSheetCallBack(object: BottomSheetCallBacks{
                override fun onBookMarkClicked() {
                    // Sends the item together with the bookmark flag held at tap time, which is
                    // false until the lookup posted below is applied.
                    bookMarkDownloadCallbacks.onBookmarkClcik(sessionVS.data, bookmarked.value!!)
                }
                override fun onDownloadClicked() {
                    bookMarkDownloadCallbacks.onDownloadClick(sessionVS.data, downloaded.value!!)
                }

            })
            // The posted values are applied on the main thread after this handler returns, and the
            // observers registered next then pass them to the sheet.
            bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId))
            downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId))

            // These observers are tied to the sheet's lifecycle and removed when it is destroyed,
            // and every tap registers a new pair for its new sheet.
            downloaded.observe(bottomSheetDialogFragment){downloaded-> bottomSheetDialogFragment.setDownload(downloaded)}
            bookmarked.observe(bottomSheetDialogFragment){bookmarked-> bottomSheetDialogFragment.setBookmark(bookmarked)}
        }


    }
}
