/*
 * Shows one video entry in the video landing list and handles its taps: opening the video, sharing
 * it and a more-options sheet. bind fills the title, duration and thumbnail and builds the
 * ShareData that onClick later uses. Share taps ask ShareDeeplinkObject for a short link and pass
 * it to ShareUtil. The options sheet reads and writes two LiveData flags, bookmarked and
 * downloaded, which start from database lookups and forward user actions to the adapter's
 * SeeMoreClickCallback.
 */
package com.android.kotlinbase.video.data

import android.content.Context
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
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson

/**
 * Registers itself as the click listener for the share and options icons, so one onClick serves
 * all four of them.
 */
class VideoItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val bookmarkListener: VideoLandingAdapter.SeeMoreClickCallback?
) : BaseViewHolder(
    inflater, parent, VideoLandingVS.VideoType.VIDEO_ITEM_VIEW.value
), View.OnClickListener {

    /**
     * Holds the last feature passed to bind, which may not be a VideoItemViewState; the options
     * sheet casts it back to one.
     */
    private lateinit var videoLandingVS: VideoLandingVS
    /**
     * Set only in bind, and only for a VideoItemViewState, so onClick needs such a bind to have
     * happened first.
     */
    private lateinit var shareData: ShareData
    private lateinit var shareUrl: String
    lateinit var mActivity: HomeActivity
    private val shareDeeplinkObject = ShareDeeplinkObject()
    private var mcontext: Context? = null

    /**
     * Opened with the application context, so it does not depend on the activity that holds this
     * row.
     */
    var mireVanDataBase = MireVanDataBase(AajTakApplication.appContext)
    private var bookMark: Bookmark? = null
    /**
     * Mirror the saved state of this row's video while the options sheet is open; the sheet
     * observes them.
     */
    var bookmarked: MutableLiveData<Boolean> = MutableLiveData()
    var downloaded: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both flags start at false so that the `!!` reads in onClick never meet a null value.
     */
    init {
        bookmarked.value = false
        downloaded.value = false
    }


    /**
     * Only a VideoItemViewState fills the views; any other feature is just stored. Each bind
     * replaces shareData and shareUrl, so taps always act on the item bound last.
     */
    override fun bind(feature: VideoLandingVS, position: Int) {
        videoLandingVS = feature
        if (feature is VideoItemViewState) {
            val videoTitle = itemView.findViewById<TextView>(R.id.tvVideoTitle)
            val thumbnail = itemView.findViewById<ImageView>(R.id.roundedImageView)
            val videoDuration = itemView.findViewById<TextView>(R.id.tv_duration)
            videoTitle.text = feature.title
            videoDuration.text = feature.videoDuration

            Glide.with(thumbnail).load(feature.videoImage)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                .into(thumbnail)

            // The title and the thumbnail lead to the same detail screen.
            itemView.findViewById<TextView>(R.id.tvVideoTitle).setOnClickListener {
                openVideoDetail(itemView, feature)
            }

            itemView.findViewById<ImageView>(R.id.roundedImageView).setOnClickListener {

                openVideoDetail(itemView, feature)

            }


            // The content type is always "videos" for this row.
            shareData = ShareData(
                feature.id, "videos", feature.title, feature.shareUrl,
                feature.videoUrl, feature.videoDuration, feature.categoryName
            )


            shareUrl = shareData.shareUrl
            itemView.findViewById<ImageView>(R.id.whatsappShare).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.twitterShare).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.fbShare).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.moreOptions).setOnClickListener(this)


        }
    }

    /**
     * Releases the picture-in-picture player first, so only one player runs once the new screen
     * opens.
     */
    private fun openVideoDetail(itemView: View, feature: VideoItemViewState) {
        (itemView.context as HomeActivity).releasePipPlayer()
        // A video whose vRatio matches the vertical ratio resource opens by id in the short-video
        // screen, after any open video detail screen is closed. Every other video is sent as the
        // whole view state serialised to JSON.
        if (feature.vRatio == itemView.context.getString(R.string.VERTICAL_RATIO)) {
            UtilClass.closeVideoDetailsActivity(itemView.context)
            (itemView.context as HomeActivity).navigateToShortVideoFromList(feature.id)

        } else {
            val videoItemVS = Gson().toJson(feature)
            UtilClass.openVideoDetail(itemView.context as HomeActivity, videoItemVS, feature.mainTitle, "ON", false, false)
        }
    }


    override fun onClick(v: View?) {
        // Logs the share event before branching, so a tap on the options icon is logged too.
        ShareUtil.logFirebaseEvents(shareData, v?.context!!)
        when (v.id) {
            `in`.MireVan.headlines.R.id.whatsappShare -> {
                // The short link arrives in a callback, and sharing happens only then; the link is
                // used whatever fallBack reports.
                ShareDeeplinkObject().setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                        override fun onLinkCreate(fallBack: Boolean, shortLink: Uri) {

                            ShareUtil.shareThroughWhatsapp(shareData, shortLink, v.context!!)
                        }
                    })
            }
            `in`.MireVan.headlines.R.id.twitterShare -> {
                ShareDeeplinkObject().setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                        override fun onLinkCreate(fallBack: Boolean, shortLink: Uri) {
                            ShareUtil.shareThroughTwitter(shortLink, v.context!!)
                        }
                    })
            }

            `in`.MireVan.headlines.R.id.fbShare -> {
                ShareDeeplinkObject().setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                        override fun onLinkCreate(fallBack: Boolean, shortLink: Uri) {
                            ShareUtil.shareThroughFB(shareData, shortLink, v.context!!)
                        }
                    })
            }

            `in`.MireVan.headlines.R.id.moreOptions -> {
                val bottomSheet = BottomOptionsSheet()
                // Resets the flag before the sheet opens, so the sheet first shows "not
                // bookmarked" until the stored state arrives.
                bookmarked.value = false
                bottomSheet.setShareData(shareData, shareUrl, v.context!!)
                bottomSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
                    override fun onBookMarkClicked() {
                        bookmarkListener?.let {
                            // Passes the state from before the toggle, so the listener learns
                            // whether it should add or remove the bookmark.
                            val bookmark = BookMarkManager().convertToBookMark(videoLandingVS, AajTakApplication.appContext)!!
                            it.onBookMarkClick(bookmark, bookmarked.value!!)
                        }
                        // Flips the flag after the listener has been told; postValue applies it on
                        // the main thread later, and the observer below then updates the sheet.
                        bookmarked.postValue(!bookmarked.value!!)
                    }

                    override fun onDownloadClicked() {
                        // Download is offered only once: when the video is already saved, the tap
                        // does nothing, so the listener always receives false.
                        if (downloaded.value != true) {
                            bookmarkListener?.let {
                                it.onDownloadClick(videoLandingVS, downloaded.value!!)
                            }
                        }
                    }
                })
                // postValue does not change value at once, so these database results reach the
                // sheet through the observers only after it is started.
                bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists((videoLandingVS as VideoItemViewState).id))
                downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists((videoLandingVS as VideoItemViewState).id))
                // Uses the sheet as lifecycle owner, so these observers stop when the sheet is
                // closed.
                bookmarked.observe(bottomSheet, Observer {
                    bottomSheet.setBookmark(it)
                })

                downloaded.observe(bottomSheet,Observer{
                    bottomSheet.setDownload(it)
                })

                bottomSheet.show(
                    (v.context!! as HomeActivity).supportFragmentManager,
                    "fragment_bottom_option_sheet_dialog"
                )
                // This reads the value set synchronously above (false), because the posted
                // database result has not been applied yet.
                bottomSheet.setBookmark(bookmarked.value!!)
            }
        }
    }
}
