/*
 * Passes each Boolean it is invoked with to setDownload on the sheet given at construction.
 */
package com.android.kotlinbase.videodetail

import com.android.kotlinbase.share.BottomOptionsSheet

internal class DownloadSheetUpdater(private val sheet: BottomOptionsSheet) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        sheet.setDownload(it)
    }
}
