package com.android.kotlinbase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.database.dao.BookMarkDao;
import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.sessionlanding.api.model.News;
import com.android.kotlinbase.sessionlanding.data.SessionNewsViewHolder;
import com.android.kotlinbase.videodetail.VideoDetailFragment;
import com.android.kotlinbase.videodetail.viewholders.VideoDetailChapterBottomSheet;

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
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);
        home.showVideoDetailActivity("201", false);
        StartApp.settle();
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
}
