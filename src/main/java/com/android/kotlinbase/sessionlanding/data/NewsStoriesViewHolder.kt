/*
 * Binds one News item into a story card and opens an options bottom sheet from its three-dot icon.
 * bind stores the item and the callbacks in fields, then sets the title, the image and a
 * photo-count or video-duration badge chosen by nType. A three-dot tap builds ShareData and shows
 * BottomOptionsSheet on the HomeActivity fragment manager. It then posts this item's bookmark and
 * download state from MireVanDataBase into the two LiveData fields, which the sheet observes, and
 * the sheet's bookmark and download taps go back through bookMarkDownloadCallbacks with the
 * current flags. animate shows or hides the related-news row with a 600 ms transition.
 */
package com.android.kotlinbase.sessionlanding.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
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

class NewsStoriesViewHolder constructor(inflater: LayoutInflater, parent: ViewGroup, val section: String) :
        SessionBaseViewHolder(inflater, parent, SessionItemVs.SessionItemType.STORY.value) {

    /**
     * Replaced on each bind; the bottom sheet callbacks read this field when tapped, not the item
     * captured when the sheet was built.
     */
    lateinit var nwesList: News
    var mireVanDataBase: MireVanDataBase = MireVanDataBase(AajTakApplication.appContext)
    /**
     * Both flags start false and are refilled from the database each time the options sheet opens;
     * the sheet's tap callbacks pass the current value on to bookMarkDownloadCallbacks.
     */
    var bookmarked = MutableLiveData<Boolean>().apply { value = false }
    var downloaded = MutableLiveData<Boolean>().apply { value = false }
    /**
     * The layout's own badge icon, captured once at construction, so the photo branch of bind can
     * restore it after a video item put the play icon on this reused view.
     */
    private val defaultBadgeIcon = itemView.findViewById<ImageView>(R.id.ivVideoOrPhoto).drawable
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks

    /**
     * isTransited true hides llRelatednews and false shows it; beginDelayedTransition on
     * clNewsStory has to run before the visibility change, or the change happens at once with no
     * animation.
     */
    fun animate(isTransited: Boolean) {
        val transition = AutoTransition()
        transition.duration = 600
        // The transition target id comes from the headlines module's resources
        transition.addTarget(`in`.MireVan.headlines.R.id.llRelatednews)

        TransitionManager.beginDelayedTransition(
            itemView.findViewById<ConstraintLayout>(R.id.clNewsStory),
            transition
        )

        if (isTransited) {
            itemView.findViewById<LinearLayout>(R.id.llRelatednews).visibility = View.GONE
        } else {
            itemView.findViewById<LinearLayout>(R.id.llRelatednews).visibility = View.VISIBLE
        }
    }


    override fun bind(homeItemsVS: News, position: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        nwesList = homeItemsVS
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
        // For the "topnews" section only the title color changes here in effect, because the three
        // views hidden in this block are hidden again below for every section.
        if (section.equals("topnews")) {
            itemView.findViewById<TextView>(R.id.tvNewsTitle).setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    itemView.context,
                    R.color.black_white
                )
            )
            itemView.findViewById<TextView>(R.id.tvNewsTime).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvNewsCategory).visibility = View.GONE
        }
        itemView.findViewById<TextView>(R.id.tvNewsTime).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.imageView).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tvNewsCategory).visibility = View.GONE

        itemView.findViewById<TextView>(R.id.tvNewsTitle).text = homeItemsVS.nTitle
        itemView.findViewById<ImageView>(R.id.ivNewsImage).loadImageWithCustomCorners(
            homeItemsVS.nLargeImage,
            5
        )

        // Only an explicit 1 shows the play overlay; null or any other value hides it, which also
        // clears an overlay left on a reused view.
        if (homeItemsVS.nIsVideoAssociated != null && homeItemsVS.nIsVideoAssociated == 1) {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.GONE
        }


        // Badge by nType: "photo_gallery" shows the stored default icon with nPhoto's count,
        // "video_gallery" or "video" shows the red play icon with nVideo's duration, and any other
        // type hides the badge. The matching is exact and case-sensitive.
        if (homeItemsVS.nType.equals("photo_gallery")) {
            itemView.findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivVideoOrPhoto).setImageDrawable(defaultBadgeIcon)
            itemView.findViewById<TextView>(R.id.tvVideoOrPhoto).text =
                homeItemsVS.nPhoto!!.nPhotoCount
        } else if (homeItemsVS.nType.equals("video_gallery") || homeItemsVS.nType.equals("video")) {
            itemView.findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivVideoOrPhoto)
                .setImageResource(R.drawable.ic_play_red_circle_filled)
            itemView.findViewById<TextView>(R.id.tvVideoOrPhoto).text =
                homeItemsVS.nVideo!!.nVideoDuration
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.GONE
        }

        itemView.findViewById<ImageView>(R.id.ivNewsThreeDot).setOnClickListener {
            // Both video fields are read safely, so an item without nVideo still opens the
            // menu. A missing URL or duration becomes an empty string.
            val shareData = ShareData(
                homeItemsVS.nId,
                homeItemsVS.nType,
                homeItemsVS.nTitle,
                homeItemsVS.nShareLink,
                homeItemsVS.nVideo?.nVideoUrl ?: "",
                homeItemsVS.nVideo?.nVideoDuration ?: "",
                homeItemsVS.nPcategoryName
            )
            val webUrl = homeItemsVS.nShareLink
            BottomOptionsSheet()
                .apply {
                    setShareData(shareData, webUrl, itemView.context)
                    // The cast means the card must be hosted in a HomeActivity for the sheet to
                    // show.
                    show((itemView.context as HomeActivity).supportFragmentManager, "fragment_bottom_option_sheet_dialog")
                    setBottomSheetCallBack(object : BottomSheetCallBacks {
                        override fun onBookMarkClicked() {
                            // Sends the flag last loaded from the database, so the receiver knows
                            // whether the item was already bookmarked when the tap happened.
                            bookMarkDownloadCallbacks.onBookmarkClcik(nwesList, bookmarked.value!!)
                        }

                        override fun onDownloadClicked() {
                            bookMarkDownloadCallbacks.onDownloadClick(nwesList, downloaded.value!!)
                        }

                    })

                    // The lookups run at tap time. postValue delivers on the main thread, and the
                    // observers below, registered with the sheet as lifecycle owner, get the
                    // latest value once the sheet is started and update its bookmark and download
                    // icons.
                    bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId))
                    downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId))

                    downloaded.observe(this,
                        {
                            setDownload(it)
                        })
                    bookmarked.observe(this,
                        {
                            setBookmark(it)
                        })
                }
        }
    }
}
