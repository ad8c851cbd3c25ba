/*
 * Holds one live-blog entry: an update time string and content, both nullable.
 */
package com.android.kotlinbase.home.data

data class LiveBlog(val updateDateTime : String?, val content : String?)
