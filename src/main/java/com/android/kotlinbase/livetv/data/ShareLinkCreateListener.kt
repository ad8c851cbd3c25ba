/*
 * Takes the short link made for a web-view widget's share data, logs the share event, then shows a
 * bottom share sheet with that data and link on the holder's activity.
 */
package com.android.kotlinbase.livetv.data

import android.net.Uri
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareUtil

class ShareLinkCreateListener(private val mHolder: WebViewViewHolder) : LinkCreateListener {
  override fun onLinkCreate(isSuccess: Boolean, shortLink: Uri) {
    val shareDataObj = mHolder.shareData

    ShareUtil.logFirebaseEvents(shareDataObj, mHolder.itemView.context)

    val bottomShareSheet = BottomShareSheet()
    bottomShareSheet.setShareData(shareDataObj, shortLink, mHolder.itemView.context)
    // The cast needs the holder's context to be a HomeActivity; any other context throws
    // ClassCastException.
    bottomShareSheet.show((mHolder.itemView.context as HomeActivity)
        .supportFragmentManager, "fragment_share_sheet_dialog")
  }
}
