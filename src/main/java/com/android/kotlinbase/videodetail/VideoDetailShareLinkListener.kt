/*
 * Once a short link is produced, logs a share event, then opens a share sheet combining the
 * activity's shareData1 with that link, whatever the created flag says.
 */
package com.android.kotlinbase.videodetail

import android.net.Uri
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareUtil

class VideoDetailShareLinkListener(private val activity: VideoDetailActivity) : LinkCreateListener {

    override
    fun onLinkCreate(created: Boolean, shortLink: Uri) {

        ShareUtil.logFirebaseEvents(activity.shareData1 ,activity)

        val bottomSheet: BottomShareSheet = BottomShareSheet()
        bottomSheet.setShareData(activity.shareData1 ,shortLink ,activity)
        // Shown through the activity's fragment manager under a fixed tag.
        bottomSheet.show(activity.supportFragmentManager ,"fragment_share_sheet_dialog")
    }
}
