/*
 * When a share link is ready, builds a bottom share sheet from the share data and the short link,
 * then shows it through the fragment's activity.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.net.Uri
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData

class ShareLinkCreateListener internal constructor(
    private val shareData: ShareData,
    private val fragment: PodcastLandingFragment
) : LinkCreateListener {
    override fun onLinkCreate(created: Boolean, shortLink: Uri) {
        val bottomShareSheet = BottomShareSheet()
        // A detached fragment has no context, so nothing is shown; the created flag is never
        // checked.
        val context = fragment.context ?: return
        bottomShareSheet.setShareData(shareData, shortLink, context)
        // Showing is skipped silently when no activity is attached.
        fragment.activity?.supportFragmentManager?.let {
            bottomShareSheet.show(
                it,
                "fragment_share_sheet_dialog"
            )
        }
    }
}
