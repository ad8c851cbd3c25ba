/*
 * Carries the lead content of an article (title, large image and caption, summary, timestamps,
 * location, authors, ad unit and size) as one view state. reactionData, isSponsored and widgetList
 * are var, so they can be filled in after the object is built.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.api.model.Authors
import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.home.api.model.Widget

data class LargeImage(
    val sId: String,
    val sTitle: String,
    val largeImage: String,
    val imageCaption: String,
    val shortDesc: String,
    val updatedDateTime: String,
    val publishedDateTime: String,
    val location: String,
    val shareLink: String,
    val author: List<Authors>,
    val isImageNeeded: Boolean,
    val categoryTitle: String,
    val adUnitArticle: String,
    val adSize: String,
    var reactionData: ReactionData?,
    var isSponsored: String,
    var widgetList: List<Widget>
) : ArticleDetailsVs {

    companion object {
        /**
         * Empty placeholder value: every string is blank, both lists are empty, isImageNeeded is
         * false and reactionData is null.
         */
        val EMPTY = LargeImage("", "", "", "", "", "", "", "", "", listOf(), false, "", "", "", null, "", listOf())
    }

    /**
     * The list reads this tag to pick a layout, and this class reports TITLE_VIEW.
     */
    override fun type(): ArticleDetailsVs.ArticleType = ArticleDetailsVs.ArticleType.TITLE_VIEW
}
