/*
 * Fetches one page of visual-story data for a URL, type, category and start-end range.
 */
package com.android.kotlinbase.visual_story.repository

import com.android.kotlinbase.visual_story.repository.model.ApiModel
import io.reactivex.Single

interface VisualStoryApiFetcherI {
    fun getSessionData(url: String, type: String, cat: String, start: Int, end: Int): Single<ApiModel>
}
