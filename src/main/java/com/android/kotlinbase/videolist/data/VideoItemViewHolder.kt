/*
 * Binds one video row of the listing and routes its clicks. bind draws the title, duration and a
 * Glide-loaded thumbnail, and stores the view state and a ShareData built from it; onClick reads
 * both, so bind must run before any click. Title and thumbnail clicks open the video detail
 * through VideoClickListener. Each share icon asks ShareDeeplinkObject for a short link and hands
 * it to the matching ShareUtil method. The more-options icon opens a BottomOptionsSheet whose
 * bookmark and download icons follow two LiveData fields filled from database lookups.
 */
package com.android.kotlinbase.videolist.data

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.android.kotlinbase.videolist.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.api.viewstates.VideoListingVS
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class VideoItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val clickListener: VideoClickListener
) : BaseViewHolder(
    inflater,
    parent, VideoListingVS.VideoType.VIDEO_ITEM_VIEW.value
), View.OnClickListener {
    private val shareDeeplinkObject: ShareDeeplinkObject = ShareDeeplinkObject()
    private lateinit var shareData: ShareData
    private lateinit var shareUrl: String
    /**
     * Database handle, queried in onClick to find out whether this video is already bookmarked or
     * saved.
     */
    var mireVanDataBase: MireVanDataBase =
        MireVanDataBase.invoke(AajTakApplication.appContext)
    private lateinit var viewState: VideoListingVS
    /**
     * Holds the bookmark state shown in the options sheet; the sheet's callbacks and the final
     * setBookmark call read it with !!, so it must hold a value by then.
     */
    var bookmarked = MutableLiveData<Boolean>()
    var downloaded = MutableLiveData<Boolean>()

    init {

        // postValue hands the value to the main thread later, so value stays null until that runs;
        // onClick sets both fields with setValue before reading them.
        bookmarked.postValue(false)
        downloaded.postValue(false)
    }

    override fun bind(videoListingVS: VideoListingVS, pos: Int) {
        run {

            // Only VideoItemViewState gets drawn; any other state leaves the row's views and click
            // targets as they were.
            if (videoListingVS is VideoItemViewState) {
                val videoTitle = itemView.findViewById<TextView>(R.id.tvVideoTitle)
                val roundedImageView = itemView.findViewById<ImageView>(R.id.roundedImageView)
                val durationView = itemView.findViewById<TextView>(R.id.tv_duration)

                videoTitle.text = videoListingVS.title
                // Kept for onClick, which passes it to the listener and casts it back to
                // VideoItemViewState to get the id.
                viewState = videoListingVS
                durationView.text = videoListingVS.videoDuration
                Glide.with(roundedImageView)
                    .load(videoListingVS.videoImage)
                    .apply(
                        RequestOptions.placeholderOf(R.drawable.at_placeholder)
                    )
                    .into(roundedImageView)

                roundedImageView.setOnClickListener(this)

                // The content type is always "videos" for rows bound here.
                shareData = ShareData(
                    videoListingVS.id,
                    "videos",
                    videoListingVS.title,
                    videoListingVS.shareUrl,
                        videoListingVS.videoUrl,
                    videoListingVS.videoDuration,
                    videoListingVS.catName
                    )
                // Copied out so every share path passes the same URL to setShortLinkData.
                shareUrl = shareData.shareUrl
                itemView.findViewById<ImageView>(R.id.whatsappShare)
                    .setOnClickListener(this)
                itemView.findViewById<ImageView>(R.id.twitterShare)
                    .setOnClickListener(this)
                itemView.findViewById<ImageView>(R.id.fbShare).setOnClickListener(this)
                itemView.findViewById<ImageView>(R.id.moreOptions).setOnClickListener(this)
                videoTitle.setOnClickListener(this)
                roundedImageView.setOnClickListener(this)
            }
        }
    }


    override fun onClick(view: View?) {
        // Every click, including title and thumbnail, logs an analytics event before it is
        // dispatched.
        ShareUtil.logFirebaseEvents(shareData, itemView.context)
        when (view?.id) {
            `in`.MireVan.headlines.R.id.tvVideoTitle, `in`.MireVan.headlines.R.id.roundedImageView -> clickListener.openVideoDetail(viewState)

            // The short link comes back through the callback, and the WhatsApp share starts only
            // once it arrives.
            `in`.MireVan.headlines.R.id.whatsappShare ->
                ShareDeeplinkObject().setShortLinkData(shareData, shareUrl,
                        object : LinkCreateListener {
                            override fun onLinkCreate(status: Boolean, shortLink: Uri) {
                                ShareUtil.shareThroughWhatsapp(shareData, shortLink, itemView.context)
                            }
                        })
            `in`.MireVan.headlines.R.id.twitterShare ->
                ShareDeeplinkObject().setShortLinkData(shareData, shareUrl,
                        object : LinkCreateListener {
                            override fun onLinkCreate(status: Boolean, shortLink: Uri) {
                                ShareUtil.shareThroughTwitter(shortLink, itemView.context)
                            }
                        })

            `in`.MireVan.headlines.R.id.fbShare ->
                ShareDeeplinkObject().setShortLinkData(shareData, shareUrl,
                        object : LinkCreateListener {
                            override fun onLinkCreate(status: Boolean, shortLink: Uri) {
                                ShareUtil.shareThroughFB(shareData, shortLink, itemView.context)
                            }
                        })

            `in`.MireVan.headlines.R.id.moreOptions -> {
                var bottomOptionsSheet = BottomOptionsSheet()
                bottomOptionsSheet.setShareData(shareData, shareUrl, itemView.context)

                bottomOptionsSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
                    // Passes the current bookmark state so the listener knows whether to add or
                    // remove the bookmark.
                    override fun onBookMarkClicked() {
                        clickListener.onBookMark(
                            viewState as VideoItemViewState,
                            bookmarked.value!!
                        )
                    }

                    override fun onDownloadClicked() {
                        clickListener.onDownload(
                            viewState as VideoItemViewState,
                            downloaded.value!!
                        )
                    }
                })

                // setValue stores synchronously, so both values are in place for the observers,
                // the callbacks and the setBookmark call below.
                bookmarked.setValue(mireVanDataBase.bookMarkDao()
                    .checkBookmarkExists((viewState as
                            VideoItemViewState).id))
                downloaded.setValue(mireVanDataBase.saveContent()
                    .checkSavedContentExists((viewState as
                            VideoItemViewState).id))

                // Observers use the sheet as lifecycle owner, so icon updates reach the sheet only
                // while it is active and stop when it is destroyed.
                downloaded.observe(bottomOptionsSheet, Observer {
                    bottomOptionsSheet.setDownload(it)
                })
                bookmarked.observe(bottomOptionsSheet, Observer {
                    bottomOptionsSheet.setBookmark(it)
                })
                // The cast expects the row's context to be HomeActivity, whose fragment manager
                // hosts the sheet.
                bottomOptionsSheet.show(
                        (itemView.context as HomeActivity).supportFragmentManager,
                        "fragment_bottom_option_sheet_dialog")
                // Pushes the bookmark state to the sheet straight away, without waiting for the
                // observer to deliver it.
                bottomOptionsSheet.setBookmark(bookmarked.value!!)
            }
        }
    }
}
