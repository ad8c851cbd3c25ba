/*
 * Parses one fixed programme episode with the app's Moshi and checks the rows
 * ProgramDetailsConverter derives from it, once with a success status and once with a failed one.
 */
package com.android.kotlinbase.programdetails

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.di.NetworkModule
import com.android.kotlinbase.programdetails.api.converter.ProgramDetailsConverter
import com.android.kotlinbase.programdetails.api.model.ProgDetailModel
import com.android.kotlinbase.programdetails.api.viewstates.ShareViewState
import com.android.kotlinbase.programdetails.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.programdetails.api.viewstates.VideoItemViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A programme's episodes, parsed by the app's Moshi, become anchor, share and video rows.
 */
class ProgramDetailsConverterTest {

    /**
     * Only status_code varies between the tests; the result is always cast to Success, so a failed
     * status is also expected to come back as Success, just with an empty list.
     */
    private fun rows(status: Int) = (ProgramDetailsConverter().apply(
        NetworkModule.moshi().adapter(ProgDetailModel::class.java).fromJson(
            """{"status_code":$status,"status_message":"ok","data_source":"db","cache":{},"data":[
            {"p_id":"7","p_title":"Episode 7","p_url":"https://v.example/7.m3u8","p_byline":"Host",
             "p_subcategory_id":"3","p_subcategory_title":"Talk"}]}"""
        )!!
    ) as ResponseState.Success).response.videoDetailVSList

    @Test
    fun eachEpisodeGivesAnchorShareAndVideoRows() {
        val rows = rows(1)

        assertEquals(listOf(VideoAnchorViewState::class, ShareViewState::class, VideoItemViewState::class), rows.map { it::class })
        val video = rows[2] as VideoItemViewState
        // The video row takes p_id, p_url, p_byline and p_subcategory_title as its id, videoUrl,
        // author and catName.
        assertEquals(listOf("7", "https://v.example/7.m3u8", "Host", "Talk"), listOf(video.id, video.videoUrl, video.author, video.catName))
    }

    @Test
    fun aFailedStatusGivesNoRows() {
        // Status 0 gives no rows at all, not merely no video row.
        assertTrue(rows(0).isEmpty())
    }
}
