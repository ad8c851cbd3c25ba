/*
 * Forwards url and id to LiveBlogBackend.loadLiveBlog and returns its Single unchanged, keeping
 * LiveBlogRepository off Retrofit.
 */
package com.android.kotlinbase.liveBlog.api.repository

import com.android.kotlinbase.liveBlog.api.LiveBlogBackend
import com.android.kotlinbase.liveBlog.api.model.LiveBlogDataModel
import io.reactivex.Single

class LiveBlogApiFetcherI(private val liveBlogBackend: LiveBlogBackend) {
    fun getLiveBlogDetails(url: String, id: Int): Single<LiveBlogDataModel> = liveBlogBackend.loadLiveBlog(url, id)
}
