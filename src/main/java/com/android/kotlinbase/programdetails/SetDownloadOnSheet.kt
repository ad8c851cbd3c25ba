/*
 * Forwards each Boolean it is invoked with to setDownload on the BottomOptionsSheet given at
 * construction.
 */
package com.android.kotlinbase.programdetails

import com.android.kotlinbase.share.BottomOptionsSheet

internal class SetDownloadOnSheet(private val bottomOptionsSheet: BottomOptionsSheet) : (Boolean) -> Unit {

    override fun invoke(isDownloaded: Boolean) {
        bottomOptionsSheet.setDownload(isDownloaded)
    }
}
