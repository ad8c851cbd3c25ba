/*
 * Receives the video categories, then each category's video list and each category's count, both
 * as maps keyed by string.
 */
package com.android.kotlinbase.video.data

import com.android.kotlinbase.video.api.viewstates.CategoriesViewState
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState

interface CategoryListener {

    fun setCategoryValue(data: CategoriesViewState)

    fun setVideoList(map: Map<String, ArrayList<VideoItemViewState>>)

    fun setVideoListCount(map: Map<String, Int>)
}
