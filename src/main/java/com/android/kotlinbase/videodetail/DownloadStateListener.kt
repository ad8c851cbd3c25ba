/*
 * Download callback that passes each new flag straight to the options sheet's download state.
 */
package com.android.kotlinbase.videodetail

import com.android.kotlinbase.share.BottomOptionsSheet

internal class DownloadStateListener(private val sheet: BottomOptionsSheet) : (Boolean) -> Unit {

    override fun invoke(isDownloaded: Boolean) {
        sheet.setDownload(isDownloaded)
    }
}
