/*
 * Opens the share bottom sheet once a short link has been created, logging the share event first.
 */
package com.android.kotlinbase.articlerevamp.ui

import android.net.Uri

import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareUtil

class ShareLinkCreateListener(
    private val fragment: ArticleRevampDetailFragment
) :
    LinkCreateListener {
    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
        // requireContext and requireActivity throw when the fragment is detached, so a callback
        // that arrives late is dropped here.
        if (fragment.isAdded) {
            ShareUtil.logFirebaseEvents(fragment.shareData, fragment.requireContext())
            // The cast to HomeActivity fails if the fragment is hosted by another activity.
            BottomShareSheet().apply {
                setShareData(fragment.shareData, shortLink, fragment.requireContext())
            }.show(
                (fragment.requireActivity() as HomeActivity).supportFragmentManager,
                "fragment_share_sheet_dialog"
            )
        }
    }
}
