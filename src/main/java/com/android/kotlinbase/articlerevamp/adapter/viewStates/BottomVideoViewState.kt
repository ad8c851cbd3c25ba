/*
 * Holds the id, URLs, thumbnail, title and ratio for an article's bottom video block, reported as
 * BOTTOM_VIDEO. EMPTY sets all six to blank strings.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

data class BottomVideoViewState(
    val id: String,
    val url: String,
    val videoMWebUrl: String,
    val thumbnailUrl: String,
    val title: String,
    val ratio: String
) : ArticleDetailsVs {

    companion object {
        val EMPTY = BottomVideoViewState("", "", "", "", "", "")
    }

    override fun type(): ArticleDetailsVs.ArticleType = ArticleDetailsVs.ArticleType.BOTTOM_VIDEO
}
