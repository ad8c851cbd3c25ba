/*
 * Parses a landing payload with one category and two sections through the app's Moshi. It checks
 * the row types VideoLandingViewStateConverter produces and the fields it copies into a video row.
 * A single categories row leads. The first section comes out as one featured row, and the second
 * as a header, one row per video, then a see-more row.
 */
package com.android.kotlinbase.video

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.di.NetworkModule
import com.android.kotlinbase.video.api.convertor.VideoLandingViewStateConverter
import com.android.kotlinbase.video.api.model.VideoLanding
import com.android.kotlinbase.video.api.viewstates.CategoriesViewState
import com.android.kotlinbase.video.api.viewstates.FeaturedVideoItemViewState
import com.android.kotlinbase.video.api.viewstates.HeaderViewState
import com.android.kotlinbase.video.api.viewstates.SeemoreViewState
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The video landing feed, parsed by the app's Moshi, becomes the landing rows.
 */
class VideoLandingConverterTest {

    /**
     * The second section holds two videos, and only the first has a URL, so the checks below can
     * see which video's fields were copied.
     */
    private val landing = """{"status_code":1,"status_message":"ok","data":{
        "categories":[{"id":"5","name":"News"}],"video_pagination_cap":"3","videolist":[
        {"id":"1","title":"Featured","video":[{"v_id":"11","v_title":"Top"}]},
        {"id":"9","title":"Sports","underline_color":"#f00","updated_datetime":"2026-01-02",
         "video":[{"v_id":"21","v_title":"Final","v_url":"https://v.example/21.m3u8"},{"v_id":"22","v_title":"Semi"}]}]}}"""

    @Test
    fun sectionsBecomeHeaderVideosAndSeeMoreAfterTheCategoriesAndFeaturedRows() {
        val state = VideoLandingViewStateConverter(AdsConfiguration())
            .apply(NetworkModule.moshi().adapter(VideoLanding::class.java).fromJson(landing)!!)

        // Comparing the classes in order checks the row sequence: categories, featured, header,
        // two videos, see-more.
        assertEquals(listOf(CategoriesViewState::class, FeaturedVideoItemViewState::class, HeaderViewState::class,
            VideoItemViewState::class, VideoItemViewState::class, SeemoreViewState::class), state.videoList.map { it::class })
        // Index 3 is the first Sports video: row 0 is categories, 1 is featured, 2 is the header.
        val first = state.videoList[3] as VideoItemViewState
        // A video row takes its own id and URL, and takes its section's id and title as catId and
        // categoryName.
        assertEquals(listOf("21", "9", "Sports", "https://v.example/21.m3u8"),
            listOf(first.id, first.catId, first.categoryName, first.videoUrl))
        // The pagination cap comes through as the string it was in the payload.
        assertEquals("3", state.paginationCap)
    }
}
