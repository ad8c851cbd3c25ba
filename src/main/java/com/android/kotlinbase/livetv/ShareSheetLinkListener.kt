/*
 * When a short link has been created, shows the share sheet with the share data held here and that
 * link, but only if the link's text is non-empty. The success flag is not checked.
 */
package com.android.kotlinbase.livetv

import android.net.Uri
import android.text.TextUtils
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData

class ShareSheetLinkListener(private val shareData: ShareData, private val fragment: LiveTvFragment)
    : LinkCreateListener {
    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
        val shareSheet = BottomShareSheet()
        // An empty link string opens no sheet, so nothing happens.
        if (!TextUtils.isEmpty(shortLink.toString())) {
            shareSheet.setShareData(shareData,shortLink, fragment.requireContext())
            shareSheet.show(
                fragment.activity?.supportFragmentManager!!,
                "fragment_share_sheet_dialog"
            )
        }
    }
}
