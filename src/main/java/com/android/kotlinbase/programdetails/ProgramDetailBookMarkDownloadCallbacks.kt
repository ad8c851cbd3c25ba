/*
 * Callbacks for bookmark and download taps on detail rows, passing the item and the new flag.
 */
package com.android.kotlinbase.programdetails

import com.android.kotlinbase.programdetails.api.viewstates.ShareViewState

interface ProgramDetailBookMarkDownloadCallbacks {

    fun onBookmarkClcik(item: ShareViewState, value: Boolean)

    fun onDownloadClick(item: ShareViewState, value: Boolean)
}
