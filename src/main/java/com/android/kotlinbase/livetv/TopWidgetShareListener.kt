/*
 * When a short link is ready, logs the share event and opens the share sheet. Both steps read the
 * fragment's shareData at callback time, so whatever it holds then is what gets shared. The link
 * is used without an emptiness check.
 */
package com.android.kotlinbase.livetv

import android.net.Uri
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareUtil

class TopWidgetShareListener(private val liveTvFragment: LiveTvFragment) : LinkCreateListener {
    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
        ShareUtil.logFirebaseEvents(liveTvFragment.shareData, liveTvFragment.requireContext())
        val shareSheet = BottomShareSheet()
        shareSheet.setShareData(liveTvFragment.shareData, shortLink, liveTvFragment.requireContext())
        shareSheet.show(
            (liveTvFragment.requireActivity() as HomeActivity).supportFragmentManager,
            "fragment_share_sheet_dialog"
        )
    }
}
