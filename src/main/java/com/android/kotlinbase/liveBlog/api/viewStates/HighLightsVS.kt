/*
 * Live blog item of type HIGHLIGHT carrying text, thumbnail, category, share link and author;
 * highlight is the only nullable field, so readers must allow for a missing list.
 */
package com.android.kotlinbase.liveBlog.api.viewStates

import com.android.kotlinbase.liveBlog.api.model.Authors
import com.android.kotlinbase.liveBlog.api.model.Highlights

data class HighLightsVS(
    val title: String,
    val location: String,
    val updateDateTime: String,
    val desc: String,
    val shortDesc: String,
    val thumbnailUrl: String,
    val categoryTitle: String,
    val highlight: List<Highlights>?,
    val shareLink: String,
    val author: Authors
) : LiveBlogDetailsVs {
    override fun type() = LiveBlogDetailsVs.BlogType.HIGHLIGHT
}
