/*
 * Carries one shared item's identity, title, URLs and category to the share and analytics helpers.
 */
package com.android.kotlinbase.share

data class ShareData(
        val itemId: String,
        val itemType: String,
        val itemTitle: String?,
        val shareUrl: String,
        var videoUrl: String,
        val videoDuration: String?,
        val itemCategory: String?
)
