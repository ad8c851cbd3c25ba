/*
 * Callbacks for download and bookmark clicks on a ShareViewState. The download callback also
 * receives an ImageView.
 */
package com.android.kotlinbase.videodetail

import android.widget.ImageView
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState

interface BookMarkDownloadCallbacks {
    fun onDownloadClick(shareViewState: ShareViewState, boolean: Boolean, downloadImage: ImageView)
    fun onBookmarkClcik(shareViewState: ShareViewState, boolean: Boolean)
}
