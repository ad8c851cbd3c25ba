/*
 * Single-method callback for sharing an article from a LargeImage and ShareData; PollsCallback
 * declares the same share signature.
 */
package com.android.kotlinbase.articlerevamp.callbacks

import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.share.ShareData

interface ShareCurrentArticleDataListener {
    fun share(largeImage: LargeImage, shareData: ShareData)
}
