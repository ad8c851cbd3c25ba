/*
 * Callbacks from article rows: bookmark and download taps with their current state and the
 * download icon, plus stopVPDragging with a draggable flag.
 */
package com.android.kotlinbase.articlerevamp.callbacks

import android.widget.ImageView
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs

interface BookMarkDownloadCallbacks {
    fun onBookmarkClick(item: ArticleDetailsVs, isBookmarked: Boolean)
    fun onDownloadClick(item: ArticleDetailsVs, isDownloaded: Boolean, downloadArticle: ImageView)
    fun stopVPDragging(isDraggable: Boolean)
}
