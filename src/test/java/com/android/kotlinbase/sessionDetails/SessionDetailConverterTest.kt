/*
 * Builds session pages from JSON with the app's Moshi and checks the templates
 * SessionDetailConverter makes from them, which depend on both the status code and the static
 * SessionDetailPagingSource.pageNo. Each test sets pageNo before converting, because that value is
 * shared across tests and decides whether the first news item becomes a top news row.
 */
package com.android.kotlinbase.sessionDetails

import com.android.kotlinbase.di.NetworkModule
import com.android.kotlinbase.sessionDetails.api.converter.SessionDetailConverter
import com.android.kotlinbase.sessionDetails.api.model.ApiSessionModel
import com.android.kotlinbase.sessionDetails.api.viewstates.PhotoGallery
import com.android.kotlinbase.sessionDetails.api.viewstates.Story
import com.android.kotlinbase.sessionDetails.api.viewstates.TopNewsViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.VideoGallery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionDetailConverterTest {

    private fun page(status: String, vararg types: String): ApiSessionModel {
        // Numbers the given types from 1 in order, so the third type gets n_id "3" and title
        // "title 3"; with no types the news array is empty.
        val news = types.mapIndexed { i, type -> """{"n_id":"${i + 1}","n_title":"title ${i + 1}","n_type":"$type"}""" }
        val json = """{"status_code":"$status","status_message":"ok",
            "data":{"id":"7","title":"Cricket","news_pagination_cap":"3","news":[${news.joinToString(",")}]}}"""
        return NetworkModule.moshi().adapter(ApiSessionModel::class.java).fromJson(json)!!
    }

    @Test
    fun firstPageLeadsWithTopNewsAndMapsEachType() {
        SessionDetailPagingSource.pageNo = 0
        val states = SessionDetailConverter().apply(
            page("1", "story", "story", "video", "photo_gallery", "breaking_news", "podcast")
        )
        assertEquals("3", states.paginationCap)
        val items = states.templates
        // Six entries give five rows: story 1 becomes TopNewsViewState, story 2 a Story, video 3 a
        // VideoGallery, photo_gallery 4 a PhotoGallery, and the breaking_news and podcast entries
        // together yield only one Story.
        assertEquals(listOf(TopNewsViewState::class, Story::class, VideoGallery::class, PhotoGallery::class, Story::class),
            items.map { it::class })
        assertEquals("1", (items[0] as TopNewsViewState).data.nId)
        // Index 2 holds the video entry numbered 3, so the gallery wraps that news item itself.
        assertEquals("title 3", (items[2] as VideoGallery).videoList.nTitle)
    }

    @Test
    fun laterPagesHaveNoTopNews() {
        // With pageNo 1 the first story stays a plain Story instead of becoming top news.
        SessionDetailPagingSource.pageNo = 1
        val items = SessionDetailConverter().apply(page("1", "story", "video")).templates
        assertEquals(listOf(Story::class, VideoGallery::class), items.map { it::class })
    }

    @Test
    fun aFirstPageWithoutNewsGivesNoItems() {
        SessionDetailPagingSource.pageNo = 0
        // A first page with no news gives an empty list and no top news row.
        assertTrue(SessionDetailConverter().apply(page("1")).templates.isEmpty())
    }

    @Test
    fun failedStatusGivesNoItems() {
        SessionDetailPagingSource.pageNo = 0
        // Status "0" drops even a well-formed story.
        assertTrue(SessionDetailConverter().apply(page("0", "story")).templates.isEmpty())
    }
}
