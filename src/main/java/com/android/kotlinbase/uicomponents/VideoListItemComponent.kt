/*
 * Renders one video row by inflating item_list_video and binding a VideoList to the child
 * VideoListComponent and the title text. The overflow icon opens a BottomOptionsSheet that offers
 * share, bookmark and download for that video. Bookmark and download state is looked up in
 * MireVanDataBase on each tap and pushed to the sheet through two LiveData fields. Sheet taps are
 * passed, with that state, to the OnBottomMenuClickCallBacks given to setData. setData must run
 * before the icon is tapped, since shareData is only assigned there.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.videolist.api.model.VideoList

class VideoListItemComponent : ConstraintLayout {
    private val shareDeeplinkObject = ShareDeeplinkObject()
    private lateinit var shareData: ShareData
    var mireVanDataBase = MireVanDataBase.invoke(AajTakApplication.appContext)
    /**
     * Both flags are set to false in the constructor, so the non-null reads in the sheet callbacks
     * and at the sheet's first setBookmark always find a value.
     */
    var bookmarked = MutableLiveData<Boolean>()
    var downloaded = MutableLiveData<Boolean>()
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, R.layout.item_list_video, this)
        bookmarked.value = false
        downloaded.value = false
    }

    fun setData(videoListVs: VideoList, bottomMenuClickCallBacks: OnBottomMenuClickCallBacks) {
        // Throws NullPointerException if videoId, videoTitle, shareUrl or videoUrl is null;
        // "videos" is passed as a fixed string for every row.
        shareData = videoListVs.let { ShareData(
                it.videoId!!,
                "videos",
                it.videoTitle!!,
                it.shareUrl!!,
                it.videoUrl!!,
                it.videoDuration,
                it.subCat) }

        findViewById<VideoListComponent>(R.id.compVideoList).setData(videoListVs)
        findViewById<CustomFontTextView>(R.id.tvBookmarkTitle).text = videoListVs.videoTitle



        findViewById<ImageView>(R.id.overFlowIcon).setOnClickListener { _ ->
            val bottomSheet = BottomOptionsSheet()
            bottomSheet.setShareData(shareData, videoListVs.shareUrl!!, context)
            bottomSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
                override fun onBookMarkClicked() {
                    // The callback gets the state as last read from the database, so it can tell
                    // whether the item was already bookmarked.
                    bottomMenuClickCallBacks.bookMarkCall(videoListVs,bookmarked.value!!)
                }

                override fun onDownloadClicked() {
                    bottomMenuClickCallBacks.downloadCall(videoListVs,downloaded.value!!)
                }
            })
            // postValue hands the looked-up value to the main thread later, so the observers below
            // deliver it to the sheet once it lands.
            bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(videoListVs.videoId!!))
            downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(videoListVs.videoId!!))
            // Observers are bound to the sheet's lifecycle, so they stop when it is destroyed;
            // each tap makes a new sheet with its own observers.
            downloaded.observe(bottomSheet){it -> bottomSheet.setDownload(it) }
            bookmarked.observe(bottomSheet){it -> bottomSheet.setBookmark(it) }
            // Throws ClassCastException unless the view's context is a HomeActivity.
            bottomSheet.show((context as HomeActivity).supportFragmentManager, "fragment_bottom_option_sheet_dialog")
            bottomSheet.setBookmark(bookmarked.value!!)
        }
    }
}
