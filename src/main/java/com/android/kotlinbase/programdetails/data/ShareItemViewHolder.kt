/*
 * Shows the share row of the video detail list and turns taps on its icons into shares. bind
 * builds a ShareData and a share URL from a ShareViewState and makes this holder the click
 * listener of four icons. Taps on WhatsApp, Facebook or Twitter ask a new ShareDeeplinkObject for
 * a short link, and its callback hands the link to ShareUtil and logs a Firebase event. The
 * more-options icon opens BottomOptionsSheet. It fills two LiveData values with bookmark and saved
 * state from the database, and the sheet observes them. bind must run before any tap, because
 * onClick reads the fields that bind sets.
 */
package com.android.kotlinbase.programdetails.data

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.programdetails.ProgramDetailBookMarkDownloadCallbacks
import com.android.kotlinbase.programdetails.ProgramDetailsActivity
import com.android.kotlinbase.programdetails.api.viewstates.ShareViewState
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailVS
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.firebase.analytics.FirebaseAnalytics

class ShareItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(inflater, parent, VideoDetailVS.VideoDetailType.SHARE_ITEM_VIEW.value), View.OnClickListener {

    private val shareDeeplinkObject: ShareDeeplinkObject = ShareDeeplinkObject()
    /**
     * Set only by bind, and only for a ShareViewState, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareData: ShareData
    private lateinit var shareUrl: String
    /**
     * context and activity are set on every bind, whatever the view state is.
     */
    private lateinit var context: Context
    private lateinit var activity: ProgramDetailsActivity
    lateinit var videoDetais: ShareViewState
    lateinit var bookMarkDownloadCallbacks: ProgramDetailBookMarkDownloadCallbacks
    var mireVanDataBase: MireVanDataBase = MireVanDataBase(AajTakApplication.getAppContext())
    /**
     * Starts at false so the `!!` reads in the sheet callbacks get a value even before the
     * database result is posted.
     */
    var bookmarked = MutableLiveData(false)
    var downloaded = MutableLiveData(false)

    /**
     * Logs a share_videodetail event whose category_title the helper builds from category, type
     * and title, with a null category or title passed as an empty string.
     */
    private fun logFirebaseVideoShareEvent() {
        val bundle = Bundle()
        val firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(this.context)
        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalyticsInstance)
        bundle.putString("category_title", firebaseAnalyticsHelper.getFirebaseEventName(shareData.itemCategory.orEmpty(), shareData.itemType, shareData.itemTitle.orEmpty()))
        firebaseAnalyticsHelper.logEvent("share_videodetail", bundle)
    }

    /**
     * Runs on every bind, so a recycled holder sets itself again as listener on the same four
     * icons.
     */
    private fun setItemClick() {
        itemView.findViewById<ImageView>(R.id.whatsappShare).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.fbShare).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.twitterShare).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.moreOptions).setOnClickListener(this)
    }

    override fun bind(videoDetailVS: VideoDetailVS, position: Int, activityContext: Context, activity: ProgramDetailsActivity,bookMarkDownloadCallbacks: ProgramDetailBookMarkDownloadCallbacks) {
        this.context = activityContext
        this.activity = activity
        // For any other view state, shareData and shareUrl stay unset, and a later tap would
        // throw.
        if (videoDetailVS is ShareViewState) {
            this.videoDetais = videoDetailVS
            this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
            // The item type is always "videos", whatever the state holds.
            shareData = ShareData(videoDetailVS.id, "videos", videoDetailVS.title, videoDetailVS.shareUrl, videoDetailVS.videoUrl, videoDetailVS.videoDuration,videoDetailVS.catName)
            // Each value is Uri-encoded, so a title "A B" becomes item_title=A%20B. A null title
            // becomes the literal text "null" through the string template.
            this.shareUrl = "${videoDetailVS.shareUrl}" + "?item_title=${Uri.encode("${shareData.itemTitle}")}" + "&video_url=${Uri.encode("${shareData.videoUrl}")}" + "&video_duration=${Uri.encode("${shareData.videoDuration}")}"
            setItemClick()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            `in`.MireVan.headlines.R.id.whatsappShare -> {
                // The share runs for either value of isSuccess, using whatever shortLink the
                // listener receives.
                ShareDeeplinkObject().setShortLinkData(shareData,shareUrl, object : LinkCreateListener{
                    override fun onLinkCreate(isSuccess: Boolean, shortLink: Uri) {
                        ShareUtil.shareThroughWhatsapp(shareData, shortLink, context)
                        logFirebaseVideoShareEvent()
                    }
                })
            }
            `in`.MireVan.headlines.R.id.fbShare -> {
                ShareDeeplinkObject().setShortLinkData(shareData,shareUrl, object : LinkCreateListener{
                    override fun onLinkCreate(isSuccess: Boolean, shortLink: Uri) {
                        ShareUtil.shareThroughFB(shareData, shortLink, context)
                        logFirebaseVideoShareEvent()
                    }
                })
            }

            `in`.MireVan.headlines.R.id.twitterShare -> {
                ShareDeeplinkObject().setShortLinkData(shareData,shareUrl, object : LinkCreateListener{
                    override fun onLinkCreate(isSuccess: Boolean, shortLink: Uri) {
                        // Twitter gets only the short link and context, not shareData.
                        ShareUtil.shareThroughTwitter( shortLink, context)
                        logFirebaseVideoShareEvent()
                    }
                })
            }
            `in`.MireVan.headlines.R.id.moreOptions -> {
                val bottomSheetFragment = BottomOptionsSheet()
                bottomSheetFragment.setShareData(shareData, shareUrl, itemView.context)
                bottomSheetFragment.setBottomSheetCallBack(object : BottomSheetCallBacks {
                    override fun onBookMarkClicked() {
                        // Passes the current bookmark state so the callback can decide the action,
                        // and does the same for the download state below.
                        bookMarkDownloadCallbacks.onBookmarkClcik(videoDetais, bookmarked.value!!)
                    }

                    override fun onDownloadClicked() {
                        bookMarkDownloadCallbacks.onDownloadClick(videoDetais, downloaded.value!!)
                    }
                })
                bottomSheetFragment.show(activity.supportFragmentManager, "fragment_bottom_option_sheet_dialog")
                // postValue delivers on the main thread later. The observers added below still get
                // the newest value once the sheet's lifecycle is active.
                bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId))
                downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId))
                // The sheet is the lifecycle owner, so these observers stop when the sheet is
                // destroyed. Each tap on more options adds a new pair of observers for its own
                // sheet.
                downloaded.observe(bottomSheetFragment, Observer {
                    bottomSheetFragment.setDownload(it)
                })
                bookmarked.observe(bottomSheetFragment, Observer {
                    bottomSheetFragment.setBookmark(it)
                })

            }
        }
    }

    /**
     * bind also sets these callbacks, so a later bind replaces what is set here.
     */
    fun setCallbacks(bookMarkDownloadCallbacks: ProgramDetailBookMarkDownloadCallbacks) {
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }
}
