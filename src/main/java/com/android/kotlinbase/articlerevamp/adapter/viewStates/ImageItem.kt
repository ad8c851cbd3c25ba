/*
 * Holds an image's type, value and caption for an IMAGE_ITEM row. Empty fills all three with blank
 * strings.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

data class ImageItem(
    val type: String,
    val value: String,
    val imageCation: String
) : ArticleDetailsVs {

    companion object {
        val Empty = ImageItem("", "", "")
    }

    override fun type(): ArticleDetailsVs.ArticleType =
        ArticleDetailsVs.ArticleType.IMAGE_ITEM
}
