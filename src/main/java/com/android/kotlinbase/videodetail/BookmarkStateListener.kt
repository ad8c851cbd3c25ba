/*
 * Bookmark callback that passes each new flag straight to the options sheet's bookmark state.
 */
package com.android.kotlinbase.videodetail

import com.android.kotlinbase.share.BottomOptionsSheet

internal class BookmarkStateListener(private val sheet: BottomOptionsSheet) : (Boolean) -> Unit {
    override fun invoke(isBookmarked: Boolean) {
        sheet.setBookmark(isBookmarked)
    }
}
