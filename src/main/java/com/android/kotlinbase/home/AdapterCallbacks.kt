package com.android.kotlinbase.home

import com.android.kotlinbase.home.api.model.NewsList

/**
 * What the home feed's rows report back to HomeFragment.
 */
interface AdapterCallbacks {
    fun onBookmarkClcik(item: NewsList, flag: Boolean)
    fun onDownloadClick(item: NewsList, flag: Boolean)
    fun stopVPDragging(flag: Boolean)
}
