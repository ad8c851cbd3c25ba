package com.android.kotlinbase.shortVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.R;
import com.android.kotlinbase.StartApp;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity;
import com.google.android.exoplayer2.Player;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the short-video screen plays next: each ended video slides the pager on to the next one,
 * but after ten automatic advances the current video repeats instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShortVideoAutoAdvanceTest {

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void endedVideosAdvanceThePagerUntilTheTenthThenTheVideoRepeats() throws Exception {
        Path content = Files.createTempDirectory("feeds");
        StartApp.serve(content);
        // Twelve clips in two pages of the feeds server (10 a page); their streams are not served.
        String base = System.getProperty("feeds.base.url");
        StringBuilder clips = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            if (i > 1) clips.append(',');
            clips.append("{\"v_id\":\"").append(i).append("\",\"v_title\":\"Clip ").append(i)
                    .append("\",\"v_url\":\"").append(base).append("clips/").append(i).append(".m3u8\"}");
        }
        Files.writeString(content.resolve("shorts.json"), "{\"status_code\":1,\"status_message\":\"ok\",\"data\":"
                + "{\"title\":\"Shorts\",\"video_pagination_cap\":\"2\",\"video\":[" + clips + "]}}");

        Application app = RuntimeEnvironment.getApplication();
        StartApp.online(app);

        // Started the way the home screen's bottom menu starts it (no video id: the list alone).
        Intent intent = new Intent(app, ShortVideoActivity.class)
                .putExtra("IS_SHARE", true).putExtra("FEED_URL", "shorts").putExtra("ID", "");
        ShortVideoActivity screen = Robolectric.buildActivity(ShortVideoActivity.class, intent).setup().get();
        idle(30);
        ViewPager2 pager = screen.findViewById(R.id.view_pager_stories);
        assertEquals(0, pager.getCurrentItem());

        // The player reports each video's end to the screen, its listener.
        for (int ended = 1; ended <= 9; ended++) {
            screen.onPlaybackStateChanged(Player.STATE_ENDED);
            idle(5);
            assertEquals("after " + ended + " ended videos", ended, pager.getCurrentItem());
        }
        assertTrue("the second page is loaded, so a next video exists",
                pager.getAdapter().getItemCount() > 10);

        // The tenth ended video stays where it is and repeats.
        screen.onPlaybackStateChanged(Player.STATE_ENDED);
        idle(5);
        assertEquals(9, pager.getCurrentItem());
        assertEquals(Player.REPEAT_MODE_ONE, screen.getPlayer().getRepeatMode());
    }
}
