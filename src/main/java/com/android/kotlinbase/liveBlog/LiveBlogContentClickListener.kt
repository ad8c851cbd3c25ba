/*
 * Callbacks for taps on blog content and for binding thumbnails.
 */
package com.android.kotlinbase.liveBlog

interface LiveBlogContentClickListener {
    fun blogContentClicked(feedItem: String)
    fun bindImages(thumbnail: String)
}
