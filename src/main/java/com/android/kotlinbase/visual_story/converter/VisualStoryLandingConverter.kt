/*
 * Turns one API response into a visual story view state. When the status code is "1", a category
 * entry comes first if the feed is non-empty, followed by one feed entry per story from either
 * `all` or `node`. Status code and message pass through, with "" in place of null.
 */
package com.android.kotlinbase.visual_story.converter

import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.visual_story.repository.model.ApiModel
import com.android.kotlinbase.visual_story.repository.model.CategoryViewState
import com.android.kotlinbase.visual_story.repository.model.FeedViewState
import com.android.kotlinbase.visual_story.repository.model.VisualStoryVS
import com.android.kotlinbase.visual_story.repository.model.VisualStoryViewState

class VisualStoryLandingConverter : Converter<ApiModel, VisualStoryViewState> {
    override fun apply(apiData: ApiModel): VisualStoryViewState {
        val list = mutableListOf<VisualStoryVS>()
        // Only status "1" fills templates; any other status gives an empty list that still carries
        // the code and message.
        if (apiData.statusCode == "1") {
            if (!apiData.data?.feed.isNullOrEmpty()) {
                list.add(
                    CategoryViewState(apiData.data?.feed ?: emptyList())
                )
            }
            when {
                // The two branches exclude each other, so if `all` and `node` are both non-empty,
                // or both empty, no feed entries are added. Every entry gets the same total, or ""
                // when it is absent.
                !apiData.data?.all.isNullOrEmpty() && apiData.data?.node.isNullOrEmpty() -> apiData.data?.all?.forEach { all ->
                    list.add(
                        FeedViewState(
                            all,
                            apiData.data?.total ?: ""
                        )
                    )
                }

                !apiData.data?.node.isNullOrEmpty() && apiData.data?.all.isNullOrEmpty() -> apiData.data?.node?.forEach { all ->
                    list.add(
                        FeedViewState(
                            all,
                            apiData.data?.total ?: ""
                        )
                    )
                }
            }
        }
        return VisualStoryViewState(
            statusCode = apiData.statusCode ?: "",
            statusMessage = apiData.statusMessage ?: "",
            templates = list
        )

    }
}
