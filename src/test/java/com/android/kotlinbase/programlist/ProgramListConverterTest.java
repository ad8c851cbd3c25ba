/*
 * Builds a one-programme ProgramListApiModel by hand and checks which Program arguments
 * VideoListingViewStateConverter copies into the first list item, and which Data value becomes the
 * pagination cap.
 */
package com.android.kotlinbase.programlist;

import static org.junit.Assert.assertEquals;

import com.android.kotlinbase.programlist.api.converter.VideoListingViewStateConverter;
import com.android.kotlinbase.programlist.api.model.Cache;
import com.android.kotlinbase.programlist.api.model.Data;
import com.android.kotlinbase.programlist.api.model.Program;
import com.android.kotlinbase.programlist.api.model.ProgramListApiModel;
import com.android.kotlinbase.programlist.api.viewstates.VideoItemViewState;
import com.android.kotlinbase.programlist.api.viewstates.VideoListingItemViewState;

import java.util.Collections;

import org.junit.Test;

public class ProgramListConverterTest {

    @Test
    public void programmesBecomeListItemsWithTheirAnchorAndDownload() {
        // Every URL and text here is distinct, so each assertion below pins down exactly which
        // constructor argument a view state field comes from.
        Program program = new Program("3", "Anchor Name", "0", "", "https://feeds.example/p/5.mp4", "22:10",
                "xl.jpg", "5", "1", "l.jpg", "10MB", "https://feeds.example/p/5", "Short", "1", "s.jpg",
                "9", "Evening show", "Episode 5", "2026-01-02 20:00:00", "https://feeds.example/p/5.m3u8", "100");
        // The second Data argument, "3", is what the converter reports as the pagination cap.
        ProgramListApiModel model = new ProgramListApiModel(new Cache("60", "60"),
                new Data("Programmes", "3", Collections.singletonList(program)), "db", 1, "ok");

        VideoListingItemViewState state = new VideoListingViewStateConverter().apply(model);

        assertEquals("3", state.getPaginationCap());
        VideoItemViewState item = (VideoItemViewState) state.getVideoList().get(0);
        // The item id is "5", taken from the programme's eighth argument rather than its first,
        // which is "3".
        assertEquals("5", item.getId());
        assertEquals("Episode 5", item.getTitle());
        // The .m3u8 URL becomes the playable videoUrl, while the .mp4 URL becomes downloadUrl.
        assertEquals("https://feeds.example/p/5.m3u8", item.getVideoUrl());
        assertEquals("https://feeds.example/p/5.mp4", item.getDownloadUrl());
        assertEquals("Evening show", item.getCatName());
        // The author comes from the programme's second argument.
        assertEquals("Anchor Name", item.getAuthor());
    }
}
