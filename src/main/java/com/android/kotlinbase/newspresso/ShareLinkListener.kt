/*
 * Once a share link is created, this logs the share event and then hands the short link and share
 * data to ShareUtil.shareViaOther.
 */
package com.android.kotlinbase.newspresso

import android.net.Uri
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareUtil

class ShareLinkListener(
    private val shareData: ShareData,
    private val fragment: NewspressoFragment
) : LinkCreateListener {
    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
        // The logging call runs first, so if it throws, sharing is skipped. Any exception,
        // including requireContext's when the fragment is detached, is printed rather than passed
        // up.
        try {
            ShareUtil.logFirebaseEvents(
                shareData,
                fragment.requireContext()
            )
            ShareUtil.shareViaOther(
                shareData,
                shortLink,
                fragment.requireContext()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
