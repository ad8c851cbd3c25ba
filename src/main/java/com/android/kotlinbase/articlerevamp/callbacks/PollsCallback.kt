/*
 * Collects article-page actions for one implementer: poll votes with nullable article, option and
 * title plus a liked flag, per-article image binding, text size, sharing, reaction logging and
 * text-to-speech.
 */
package com.android.kotlinbase.articlerevamp.callbacks

import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.share.ShareData

interface PollsCallback {
    fun clickedOnPolls(articleId: String?, optionId: Int?, optionTitle: String?, isLiked: Boolean)
    fun bindAllImages(articleId: String?)
    fun textSizeChange()
    fun share(largeImage: LargeImage, shareData: ShareData)
    fun logReaction()
    fun tts()
}
