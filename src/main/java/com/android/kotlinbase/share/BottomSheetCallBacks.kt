package com.android.kotlinbase.share

/**
 * Told which option of the bottom options sheet was tapped.
 */
interface BottomSheetCallBacks {
    fun onBookMarkClicked()

    fun onDownloadClicked() {}
}
