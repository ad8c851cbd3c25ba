/*
 * Binds one video row of the program listing (title, duration and thumbnail) and routes taps on it
 * to sharing, an options sheet or the video detail screen. bind must run first, because it stores
 * the view state, context, host activity and a ShareData that onClick reads through lateinit
 * fields. Share taps build a short link through ShareDeeplinkObject and hand the returned Uri to
 * the matching ShareUtil method. The options tap opens a BottomOptionsSheet whose bookmark and
 * download callbacks go to the VideoClickListener, with the bookmark state loaded from the local
 * database into LiveData.
 */
package com.android.kotlinbase.programlist.data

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
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.programlist.api.viewstates.VideoItemViewState
import com.android.kotlinbase.programlist.api.viewstates.VideoListingVS
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import `in`.MireVan.headlines.R.id as Id

/**
 * The holder is its own OnClickListener, so the single onClick below handles every tappable child
 * and tells them apart by view id.
 */
class VideoItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, val clickListener: VideoClickListener) : BaseViewHolder(inflater, parent, VideoListingVS.VideoType.VIDEO_ITEM_VIEW.value), View.OnClickListener {

    private lateinit var viewState: VideoListingVS
    private lateinit var mActivity: HomeActivity
    private lateinit var shareUrl: String
    private lateinit var mcontext: Context
    private lateinit var shareData: ShareData
    /**
     * Opened once per holder with the application context rather than the activity, and it can be
     * replaced through setMireVanDataBase.
     */
    private var mireVanDataBase = MireVanDataBase.invoke(AajTakApplication.appContext)

    /**
     * Starts as false so the sheet and the callbacks have a value before the database lookup in
     * onClick is delivered.
     */
    var bookmarked = MutableLiveData<Boolean>().apply { value = false }
    var downloaded = MutableLiveData<Boolean>().apply { value = false }

    override fun bind(
        videoListingVS: VideoListingVS,
        i: Int,
        mcontext: Context,
        activty: HomeActivity
    ) {
        // Any other VideoListingVS subtype is ignored, which leaves the lateinit fields unset for
        // this holder.
        if (videoListingVS is VideoItemViewState) {
            val item = videoListingVS
            val tvText: TextView = itemView.findViewById(R.id.tvVideoTitle)
            val iv: ImageView = itemView.findViewById(R.id.roundedImageView)
            val tvDuration: TextView = itemView.findViewById(R.id.tv_duration)
            viewState = videoListingVS
            tvText.text = item.title
            tvDuration.text = item.videoDuration
            Glide.with(iv).load(item.videoImage).into(iv)
            iv.setOnClickListener(this)

            this.mcontext = mcontext
            this.mActivity = activty
            // shareUrl is copied out next so the share branches and the options sheet all use the
            // same link.
            shareData = ShareData(item.id,"videos", item.title, item.shareUrl,item.videoUrl,item.videoDuration,item.catName)

            shareUrl = shareData.shareUrl

            itemView.findViewById<ImageView>(R.id.whatsappShare)
                .setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.twitterShare).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.fbShare).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.moreOptions).setOnClickListener(this)
            itemView.findViewById<TextView>(R.id.tvVideoTitle).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.roundedImageView).setOnClickListener(this)
        }
    }

    // Click ids are matched against the app module's R class
    override fun onClick(view: View?) {
        // Runs for every click, including title and thumbnail taps, and reads shareData, so a
        // click before a successful bind throws UninitializedPropertyAccessException.
        ShareUtil.logFirebaseEvents(shareData, mcontext)
        when (view?.id) {
            Id.whatsappShare -> {

                val shareListener = object : LinkCreateListener {
                    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                        ShareUtil.shareThroughWhatsapp(shareData, shortLink, mcontext)
                    }
                }
                // Sharing happens inside onLinkCreate, after setShortLinkData reports the short
                // Uri, not on this line.
                ShareDeeplinkObject().setShortLinkData(shareData,shareUrl,shareListener)
            }
            Id.twitterShare -> {
                val shareListener = object : LinkCreateListener {
                    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                        ShareUtil.shareThroughTwitter(shortLink, mcontext)
                    }
                }
                ShareDeeplinkObject().setShortLinkData(shareData,shareUrl,shareListener)
            }
            Id.fbShare -> {

                val shareListener = object : LinkCreateListener {
                    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                        ShareUtil.shareThroughFB(shareData, shortLink, mActivity)
                    }
                }
                ShareDeeplinkObject().setShortLinkData(shareData,shareUrl,shareListener)
            }
            Id.moreOptions -> {
                val bottomOptionsSheet = BottomOptionsSheet()
                bottomOptionsSheet.setShareData(shareData,shareUrl,mcontext)
                bottomOptionsSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
                    override fun onBookMarkClicked() {
                        clickListener.onBookMark(viewState as VideoItemViewState, bookmarked.value!!)
                    }

                    override fun onDownloadClicked() {
                        clickListener.onDownload(viewState as VideoItemViewState, downloaded.value!!)
                    }
                })
                // postValue delivers on the main thread later, so the value read at the end of
                // this branch can still be the earlier one; the observer below passes the
                // looked-up state to the sheet once it arrives.
                bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists((viewState as VideoItemViewState).id))
                // Using the sheet as LifecycleOwner ends the updates when the sheet is destroyed.
                bookmarked.observe(
                    bottomOptionsSheet,
                    Observer { bottomOptionsSheet.setBookmark(it) })
                bottomOptionsSheet.show(mActivity.supportFragmentManager,
                    "fragment_bottom_option_sheet_dialog")
                // Gives the sheet the current value right away, so it shows a state before the
                // posted result reaches the observer.
                bottomOptionsSheet.setBookmark(bookmarked.value!!)

            }
            Id.tvVideoTitle, Id.roundedImageView -> {
                clickListener.openVideoDetail(viewState)
            }
        }
    }

    fun getMireVanDataBase(): MireVanDataBase {
        return mireVanDataBase
    }

    /**
     * Lets the database instance be replaced, for example with another MireVanDataBase.
     */
    fun setMireVanDataBase(mireVanDataBase: MireVanDataBase) {
        this.mireVanDataBase = mireVanDataBase
    }

}
