/*
 * Bottom sheet offering share, comments, bookmark, download and cancel for one content item.
 * setShareData must be called before share or comments is tapped, because both read the lateinit
 * share fields. Bookmark and download taps are passed to the BottomSheetCallBacks set by the host.
 * Share first builds a short link through ShareDeeplinkObject and, once it is ready, closes this
 * sheet and opens BottomShareSheet with that link. The host can change the bookmark and download
 * icons through setBookmark and setDownload once the view exists.
 */
package com.android.kotlinbase.share

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.kotlinbase.R
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.rx.RxEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomOptionsSheet constructor(
    Bookmardownload: String = "default",
    var isVideoDetail: Boolean = false
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * "bookmark" hides the bookmark row and "download" hides the download row. Any other value,
     * including the default, shows both.
     */
    var Bookmardownload: String? = Bookmardownload
    /**
     * mContext, shareLink and shareData are set only by setShareData, so tapping share or comments
     * before that call throws.
     */
    private lateinit var mContext: Context
    private lateinit var shareLink: String
    private lateinit var shareData: ShareData
    lateinit var bottomSheetCallBacks: BottomSheetCallBacks
    /**
     * Both icon views stay null until onViewCreated runs, so setBookmark and setDownload do
     * nothing before that.
     */
    var bookmarkImage: ImageView? = null
    var downloadImage: ImageView? = null

    fun setBottomSheetCallBack(callbacks: BottomSheetCallBacks) {
        this.bottomSheetCallBacks = callbacks
    }

    fun setShareData(shareData: ShareData, shareLink: String, context: Context) {
        this.mContext = context
        this.shareData = shareData
        this.shareLink=shareLink
    }

    private fun setClick() {
        // requireView needs the inflated view, which is why this runs from onViewCreated.
        requireView().findViewById<ConstraintLayout>(R.id.shareLayout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.commentLayout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.layoutBookmark).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.layoutDownload).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.layoutCancel).setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            `in`.MireVan.headlines.R.id.shareLayout -> {
                val shareSheetFragment = BottomShareSheet()
                val firebaseDynamicLinkHandler = ShareDeeplinkObject()
                // The short link arrives through a callback, so the share sheet opens later, not
                // during this click.
                firebaseDynamicLinkHandler.setShortLinkData(shareData,shareLink,
                    object : LinkCreateListener {
                        override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                            try {
                                // The callback can arrive after this sheet has been removed, so
                                // the share sheet is shown only while this fragment is still
                                // attached.
                                if (isAdded && !isDetached) {
                                    shareSheetFragment.setShareData(
                                        shareData,
                                        shortLink,
                                        mContext
                                    )
                                    // Without a host activity, neither the dismiss nor the share
                                    // sheet happens.
                                    activity?.let {
                                        (this@BottomOptionsSheet).dialog?.dismiss()
                                        shareSheetFragment.show(
                                            it.supportFragmentManager,
                                            "fragment_share_sheet_dialog"
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    })
            }
            `in`.MireVan.headlines.R.id.commentLayout -> {
                openCommentsPage()
                dialog?.dismiss()
            }
            `in`.MireVan.headlines.R.id.layoutCancel -> {
                if (dialog == null) return
                dialog?.dismiss()
            }
            `in`.MireVan.headlines.R.id.layoutBookmark -> {
                fun onBookMarkClicked() {
                    dialog?.dismiss()
                    try {
                        // If the callbacks were never set, the
                        // UninitializedPropertyAccessException is caught here and logged, after
                        // the sheet has been dismissed.
                        bottomSheetCallBacks.onBookMarkClicked()
                    } catch (e: Exception) {
                        e.message?.let { Log.e("ERROR", it) }
                    }
                }
                onBookMarkClicked()
            }
            `in`.MireVan.headlines.R.id.layoutDownload -> {
                fun onDownloadClicked() {
                    dialog?.dismiss()
                    // Unlike bookmark, download checks for missing callbacks first and then does
                    // nothing.
                    if (::bottomSheetCallBacks.isInitialized) {
                        bottomSheetCallBacks.onDownloadClicked()
                    }
                }
                onDownloadClicked()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are hidden before the click listeners are attached. Hidden rows still get a
        // listener, but they cannot be tapped.
        if (Bookmardownload == "bookmark") {
            view.findViewById<ConstraintLayout>(R.id.layoutBookmark).visibility = View.GONE
        } else if (Bookmardownload == "download") {
            view.findViewById<ConstraintLayout>(R.id.layoutDownload).visibility = View.GONE
        }
        bookmarkImage = view.findViewById(R.id.ivBottomBookmark)
        downloadImage = view.findViewById(R.id.ivBottomDownload)
        setClick()
    }

    /**
     * Shows the filled bookmark icon when isBookmark is true and the outline icon otherwise.
     */
    fun setBookmark(isBookmark: Boolean) {
        if (bookmarkImage != null) {
            val drawable: Int = if (isBookmark) {
                if (bookmarkImage == null) return
                R.drawable.ic_bookmark_fill
            } else {
                if (bookmarkImage == null) return
                R.drawable.ic_bookmark
            }
            bookmarkImage?.setImageResource(drawable)
        }
    }

    /**
     * Shows the filled download icon when isDownload is true and the offline-story icon otherwise.
     */
    fun setDownload(isDownload: Boolean) {
        if (downloadImage != null) {
            val drawable: Int = if (isDownload) {
                if (downloadImage == null) return
                R.drawable.ic_download_fill
            } else {
                if (downloadImage == null) return
                R.drawable.ic_offline_story
            }
            downloadImage?.setImageResource(drawable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pauses the video player over the RxBus when the sheet belongs to a video detail screen. It
     * then opens CommentsFragment with the item's id, title, share URL and type taken from
     * shareData.
     */
    private fun openCommentsPage() {
        if (isVideoDetail){
            RxEvent.RxBus.publish(RxEvent.EventPlayPauseVideoPlayer(false))
        }
        val fragment = CommentsFragment()
        val bundle = Bundle()
        bundle.putString("article_id", shareData.itemId)
        bundle.putString("articleTitle", shareData.itemTitle)
        bundle.putString("content_url", shareData.shareUrl)
        bundle.putString("news_type", shareData.itemType)
        fragment.arguments = bundle
        // Checks the fragment's own host context, not mContext. Outside HomeActivity the comments
        // page is not opened, although a video may already have been paused.
        if (context is HomeActivity) {
            (context as HomeActivity).changeFragment(fragment, "fragment_comments", null)
            if (isVideoDetail){
                (context as HomeActivity).showHideToolbar(false,false)
            }
        }
    }
}
