package com.android.kotlinbase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.database.dao.BookMarkDao;
import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.sessionlanding.api.model.News;
import com.android.kotlinbase.sessionlanding.data.SessionNewsViewHolder;
import com.android.kotlinbase.videodetail.VideoDetailFragment;
import com.android.kotlinbase.videodetail.adapter.TextBottomSheetVideo;
import com.android.kotlinbase.videodetail.viewholders.VideoDetailChapterBottomSheet;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The video screen that a video opens in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class VideoDetailScreenTest {

    /** The toolbar's bookmark icon bookmarks a video that is not bookmarked; a second tap removes it. */
    @Test
    public void theToolbarBookmarkAddsTheVideoAndASecondTapRemovesIt() throws Exception {
        HomeActivity home = videoScreen();
        View video = home.getSupportFragmentManager().findFragmentByTag(VideoDetailFragment.Companion.getTAG()).getView();
        BookMarkDao bookmarks = MireVanDataBase.Companion.invoke(home).bookMarkDao();
        assertFalse(bookmarks.checkBookmarkExists("201"));

        StartApp.tap(video.findViewById(R.id.tbBookMarkIcon));
        assertTrue("the first tap bookmarks the video", bookmarks.checkBookmarkExists("201"));
        StartApp.tap(video.findViewById(R.id.tbBookMarkIcon));
        assertFalse("the second tap removes the bookmark", bookmarks.checkBookmarkExists("201"));
    }

    /** A video of a section's top news whose item carries no video data opens the video screen. */
    @Test
    public void aSectionVideoWithoutItsVideoDataOpensTheVideoScreen() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);
        News video = new News("0", "", Collections.emptyList(), "201", "0", "", null, "1", "Videos", null, "0", "", "", "",
                "A video", "video", "2026-12-17 08:00:00", null, null);
        new SessionNewsViewHolder(LayoutInflater.from(home), new FrameLayout(home), false)
                .onArticleClick(video, Collections.emptyList(), "video");
        StartApp.settle();
        ShellTest.assertOnTop(home, "the video", VideoDetailFragment.class);
    }

    /** The chapter sheet is re-created with its screen (a configuration change, or a process brought back). */
    @Test
    public void theChapterSheetIsRecreatedWithItsScreen() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new VideoDetailChapterBottomSheet(Collections.emptyList()).show(screen.get().getSupportFragmentManager(), "fragment_chapter");
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("fragment_chapter") instanceof VideoDetailChapterBottomSheet);
    }

    /** The text size sheet is re-created with its screen (a configuration change, or a process brought back). */
    @Test
    public void theTextSizeSheetIsRecreatedWithItsScreen() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new TextBottomSheetVideo(() -> { }).show(screen.get().getSupportFragmentManager(), "fragment_text_size");
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("fragment_text_size") instanceof TextBottomSheetVideo);
    }

    /** A quality picked in the quality sheet selects only the track with that id (ids start at 1 when the stream's first entry is sound only). */
    @Test
    public void aPickedQualitySelectsOnlyTheTrackWithItsId() throws Exception {
        HomeActivity home = videoScreen();
        VideoDetailFragment video = (VideoDetailFragment) home.getSupportFragmentManager().findFragmentByTag(VideoDetailFragment.Companion.getTAG());
        TrackGroupArray groups = qualities();
        video.setMappedTrackInfo(mappedTracks(groups));

        video.bitrateSelection();
        StartApp.settle();
        pick720p(home);
        assertArrayEquals(new int[] {2}, video.getTrackSelector().getParameters().getSelectionOverride(0, groups).tracks);
    }

    /** The picture-in-picture button does nothing while the video is not playing, and the back arrow then closes the screen. */
    @Test
    public void withTheVideoNotPlayingPipStaysAndBackClosesTheScreen() throws Exception {
        HomeActivity home = videoScreen();
        View video = home.getSupportFragmentManager().findFragmentByTag(VideoDetailFragment.Companion.getTAG()).getView();

        video.findViewById(R.id.exoPip).performClick(); // the stream never plays here
        StartApp.settle();
        ShellTest.assertOnTop(home, "the video after the PiP button", VideoDetailFragment.class);
        StartApp.tap(video.findViewById(R.id.tbBackArrow));
        Fragment closed = home.getSupportFragmentManager().findFragmentByTag(VideoDetailFragment.Companion.getTAG());
        assertTrue("back closes the video screen", closed == null || !closed.isAdded());
    }

    /** Closing the top videos over an ended video resumes the countdown to the next one. */
    @Test
    public void closingTheTopVideosResumesTheNextVideoCountdown() throws Exception {
        HomeActivity home = videoScreen();
        View video = home.getSupportFragmentManager().findFragmentByTag(VideoDetailFragment.Companion.getTAG()).getView();
        video.findViewById(R.id.video_overlay).setVisibility(View.VISIBLE); // as when the video ends (the stream never plays here)
        StartApp.settle();

        StartApp.tap(video.findViewById(R.id.ic_top_video));
        StartApp.tap(video.findViewById(R.id.tv_close));
        assertTrue(StartApp.onScreen((TextView) video.findViewById(R.id.count_seconds)).getText().toString().endsWith(" seconds"));
    }

    /** A video screen left as soon as it opens, before its detail and widget arrive, takes them late without a crash. */
    @Test
    public void aVideoScreenLeftBeforeItsAnswersArriveDoesNotCrash() throws Exception {
        Path content = StartApp.sampleCopy();
        Files.writeString(content.resolve("widgets/video.json"), "{\"widget\": [{\"widget_type\": \"webview\", \"widget_position\": 0, \"title\": \"Poll\", \"widget_url\": \"\"}]}");
        StartApp.serve(content);
        HomeActivity home = (HomeActivity) StartApp.start(null);
        home.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fragments, Fragment screen) {
                if (screen instanceof VideoDetailFragment) screen.requireView().findViewById(R.id.tbBackArrow).performClick();
            }
        }, false);
        home.showVideoDetailActivity("201", false);
        StartApp.settle();
        Fragment video = home.getSupportFragmentManager().findFragmentByTag(VideoDetailFragment.Companion.getTAG());
        assertTrue("the video screen is gone", video == null || !video.isAdded());
    }

    /** The home shell on the sample content with the video 201 opened over it. */
    private static HomeActivity videoScreen() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);
        home.showVideoDetailActivity("201", false);
        StartApp.settle();
        return home;
    }

    /** One group of video tracks: ids 1 and 2 at 360p, id 3 at 720p. */
    static TrackGroupArray qualities() {
        return new TrackGroupArray(new TrackGroup(track("1", 360), track("2", 360), track("3", 720)));
    }

    /** The player's track mapping for one video renderer that holds these groups. */
    static MappedTrackInfo mappedTracks(TrackGroupArray groups) throws Exception {
        Constructor<MappedTrackInfo> mapping = MappedTrackInfo.class.getDeclaredConstructor(String[].class, int[].class,
                TrackGroupArray[].class, int[].class, int[][][].class, TrackGroupArray.class);
        mapping.setAccessible(true);
        return mapping.newInstance(new String[] {"video"}, new int[] {C.TRACK_TYPE_VIDEO},
                new TrackGroupArray[] {groups}, new int[] {0}, new int[][][] {{{4, 4, 4}}}, TrackGroupArray.EMPTY);
    }

    /** Picks 720p in the shown quality sheet (rows AUTO, 360p, 720p) and confirms it. */
    static void pick720p(AppCompatActivity home) {
        View sheet = home.getSupportFragmentManager().findFragmentByTag("fragment_bottom_option_sheet_dialog").requireView();
        RecyclerView rows = sheet.findViewById(R.id.rcBitrateList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(2).performClick();
        sheet.findViewById(R.id.tvUnsubscribeYes).performClick();
    }

    private static Format track(String id, int height) {
        return new Format.Builder().setId(id).setHeight(height).setAverageBitrate(2097152).build();
    }
}
