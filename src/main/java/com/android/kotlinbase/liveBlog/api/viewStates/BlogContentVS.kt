/*
 * Wraps a list of blog content entries as one live blog item of type BLOG_CONTENT.
 */
package com.android.kotlinbase.liveBlog.api.viewStates

import com.android.kotlinbase.liveBlog.api.model.BlogContent

data class BlogContentVS(val blogContent: List<BlogContent>) : LiveBlogDetailsVs {
    override fun type() = LiveBlogDetailsVs.BlogType.BLOG_CONTENT
}
