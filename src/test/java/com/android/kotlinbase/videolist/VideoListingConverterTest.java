/*
 * Checks the converter that turns a VideoLanding response into the listing view state. Each video
 * in the data should become an item that carries its id, stream URL, category id, ad flag and the
 * listing's own heading. The pagination cap should be copied across as is. A status of 0 should
 * give an empty item list while the cap stays.
 */
package com.android.kotlinbase.videolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.kotlinbase.videolist.api.convertor.VideolistingViewStateConverter;
import com.android.kotlinbase.videolist.api.model.VideoLanding;
import com.android.kotlinbase.videolist.api.model.VideoList;
import com.android.kotlinbase.videolist.api.model.VideoListData;
import com.android.kotlinbase.videolist.api.viewstates.VideoItemViewState;
import com.android.kotlinbase.videolist.api.viewstates.VideoListingFeatureItemViewState;

import java.util.Arrays;

import org.junit.Test;

public class VideoListingConverterTest {

    /**
     * Builds a VideoList whose title and URLs embed the id, so an item can be traced back to its
     * source; the category id is 7 and the ad flag checked below is 1.
     */
    private static VideoList video(String id) {
        return new VideoList(id, "Title " + id, "2026-01-01 10:00:00", "large.jpg", "Desc", "01:30",
                "https://feeds.example/v/" + id + ".m3u8", "https://feeds.example/v/" + id + ".mp4",
                "7", "Sports", "https://feeds.example/v/" + id, "16:9", "1");
    }

    @Test
    public void listingItemsCarryTheVideoItsAdFlagAndTheListingTitle() {
        VideoLanding landing = new VideoLanding(1, "ok",
                new VideoListData("Top videos", "4", Arrays.asList(video("11"), video("12"))));

        VideoListingFeatureItemViewState state = new VideolistingViewStateConverter().apply(landing);

        assertEquals("4", state.getPaginationCap());
        assertEquals(2, state.getVideoList().size());
        // The list holds a wider item type, so the first element is cast to read video fields; any
        // other item type in that slot would throw ClassCastException.
        VideoItemViewState first = (VideoItemViewState) state.getVideoList().get(0);
        assertEquals("11", first.getId());
        assertEquals("https://feeds.example/v/11.m3u8", first.getVideoUrl());
        assertEquals("7", first.getCatId());
        // The main title comes from the VideoListData heading "Top videos", not from the video's
        // own "Title 11".
        assertEquals("Top videos", first.getMainTitle());
        assertEquals("the detail screen reads it for its ad", "1", first.getVShowAd());
    }

    @Test
    public void aFailedStatusGivesNoItemsButKeepsThePageCap() {
        // Status 0 with a one-video list: the video must be dropped, while the cap of 4 must
        // survive.
        VideoLanding landing = new VideoLanding(0, "error",
                new VideoListData("Top videos", "4", Arrays.asList(video("11"))));

        VideoListingFeatureItemViewState state = new VideolistingViewStateConverter().apply(landing);

        assertTrue(state.getVideoList().isEmpty());
        assertEquals("4", state.getPaginationCap());
    }
}
