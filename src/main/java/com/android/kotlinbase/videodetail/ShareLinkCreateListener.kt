package com.android.kotlinbase.videodetail

import android.net.Uri
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareUtil

class ShareLinkCreateListener(private val videoDetailFragment: VideoDetailFragment) : LinkCreateListener {
    /**
     * Does nothing once the fragment is detached, where requireActivity would throw. The share
     * event is logged before the sheet is shown.
     */
    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
        if (!videoDetailFragment.isAdded) return
        ShareUtil.logFirebaseEvents(videoDetailFragment.shareData1, videoDetailFragment.requireActivity())
        BottomShareSheet().apply {
            setShareData(videoDetailFragment.shareData1, shortLink, videoDetailFragment.requireActivity())
            show(videoDetailFragment.requireActivity().supportFragmentManager, "fragment_share_sheet_dialog")

        }
    }
}
