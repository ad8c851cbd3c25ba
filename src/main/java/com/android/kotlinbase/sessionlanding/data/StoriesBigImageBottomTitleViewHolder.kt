/*
 * Binds a News item into a big-image card with the title below it, and shows a photo-count or
 * video-duration badge chosen by the item's type. Tapping the three-dot icon builds ShareData from
 * the item and opens a BottomOptionsSheet. Bookmark and download taps in that sheet go back
 * through the callbacks given to bind. On each tap the bookmark and saved-content state is read
 * from the database into two LiveData fields, and the sheet observes them to update its icons.
 */
package com.android.kotlinbase.sessionlanding.data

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
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.model.News
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionItemVs
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData

class StoriesBigImageBottomTitleViewHolder(inflater: LayoutInflater, parent: ViewGroup,val section:String) : SessionBaseViewHolder(
    inflater,
    parent, SessionItemVs.SessionItemType.BIG_IMAGE_TITLE_BOTTOM.value) {
    /**
     * The database handle is opened once per holder with the application context and is reused on
     * every tap.
     */
    var mireVanDataBase: MireVanDataBase
    init {
        mireVanDataBase = MireVanDataBase.invoke(AajTakApplication.appContext)
    }
    /**
     * Both flags start as false, so the sheet callbacks' non-null reads have a value before the
     * database result is posted.
     */
    var bookmarked = MutableLiveData<Boolean>().apply { value = false }
    var downloaded = MutableLiveData<Boolean>().apply { value = false }
    /**
     * This is captured at construction, before any bind, so a recycled holder that showed the
     * video icon can put back the layout's own photo badge.
     */
    private val defaultBadgeIcon = itemView.findViewById<ImageView>(R.id.ivHBIBVideoOrPhoto).drawable
    lateinit var nwesList: News
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    override fun bind(
        homeItemsVS: News,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        this.nwesList = homeItemsVS
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
        itemView.findViewById<TextView>(R.id.tvHBIBTitle).text = homeItemsVS.nTitle
        val largeImage = homeItemsVS.nLargeImage
        itemView.findViewById<ImageView>(R.id.ivHBIBLargeImg)
            .loadImageWithCustomCorners(largeImage, 5)
        val videoFlag = homeItemsVS.nIsVideoAssociated
        // Only a flag of exactly 1 shows the video overlay; null, 0 or any other value hides it.
        if (videoFlag == null || videoFlag != 1) {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.VISIBLE
        }

        // The badge depends on nType: photo_gallery shows the default icon with the photo count,
        // video_gallery and video show the video icon with the duration, and any other type hides
        // the badge.
        if (homeItemsVS.nType == "photo_gallery") {
            itemView.findViewById<ConstraintLayout>(R.id.clHBIBPhotoOrVideo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivHBIBVideoOrPhoto).setImageDrawable(defaultBadgeIcon)
            itemView.findViewById<TextView>(R.id.tvHBIBVideoOrPhoto).text =
                homeItemsVS.nPhoto!!.nPhotoCount
        } else if (homeItemsVS.nType == "video_gallery" || homeItemsVS.nType == "video") {
            itemView.findViewById<ConstraintLayout>(R.id.clHBIBPhotoOrVideo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivHBIBVideoOrPhoto)
                .setImageResource(R.drawable.ic_video)
            itemView.findViewById<TextView>(R.id.tvHBIBVideoOrPhoto).text =
                homeItemsVS.nVideo!!.nVideoDuration

        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clHBIBPhotoOrVideo).visibility = View.GONE
        }
        // The listener captures this bind's homeItemsVS, but the sheet callbacks read nwesList,
        // which the next bind replaces.
        itemView.findViewById<ImageView>(R.id.ivNewsThreeDot).setOnClickListener {

            val itemId = homeItemsVS.nId
            val itemType = homeItemsVS.nType
            val title = homeItemsVS.nTitle
            val imageUrl = homeItemsVS.nShareLink
            // nVideo may be null for non-video item types. A missing video URL becomes
            // an empty string.
            val videoUrl = homeItemsVS.nVideo?.nVideoUrl ?: ""
            // A missing video duration also becomes an empty string.
            val videoDuration = homeItemsVS.nVideo?.nVideoDuration ?: ""
            val categoryName = homeItemsVS.nPcategoryName


            val shareObject = ShareData(
                itemId,
                itemType,
                title,
                imageUrl,
                videoUrl,
                videoDuration,
                categoryName
            )

            val copyData = BottomOptionsSheet()
            copyData.setShareData(shareObject, homeItemsVS.nShareLink, itemView.context!!)
            // The cast requires the holder's context to be a HomeActivity.
            copyData.show(
                (itemView.context!! as HomeActivity).supportFragmentManager,
                "fragment_bottom_option_sheet_dialog"
            )
            copyData.setBottomSheetCallBack(object : BottomSheetCallBacks {
                override fun onBookMarkClicked() {
                    // This passes the current bookmark state: the last value posted from the
                    // database, or false before one arrives.
                    bookMarkDownloadCallbacks.onBookmarkClcik(nwesList,bookmarked.value!!)
                }

                override fun onDownloadClicked() {
                    bookMarkDownloadCallbacks.onDownloadClick(nwesList,downloaded.value!!)
                }
            })

            // postValue applies the value later on the main thread, so the observers added below
            // first receive the previous value and then the database result.
            bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareObject.itemId))
            downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(shareObject.itemId))
            // These observers are tied to the sheet's lifecycle and stop with it; each tap adds a
            // fresh pair for its own sheet.
            downloaded.observe(copyData) { downloaded ->
                copyData.setDownload(downloaded)
            }
            bookmarked.observe(copyData) {
                copyData.setBookmark(it)
            }

        }

    }

}
