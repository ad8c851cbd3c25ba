/*
 * Forwards each Boolean it is invoked with to setBookmark on the BottomOptionsSheet given at
 * construction.
 */
package com.android.kotlinbase.programdetails

import com.android.kotlinbase.share.BottomOptionsSheet

internal class SetBookmarkOnSheet(private val bottomOptionsSheet: BottomOptionsSheet) : (Boolean) -> Unit {

    override fun invoke(isBookmarked: Boolean) {
        bottomOptionsSheet.setBookmark(isBookmarked)
    }
}
