/*
 * Drives the live TV bottom menu and the programmes tab of the home screen against the sample
 * feeds served before each test, asserting on the players' media items, view visibility and
 * on-screen text. openLiveTv selects the bottom menu item by its title and settles; stream reads
 * the URI of the inline live player; settle advances the main looper while feed loading runs.
 * Tests that open another screen take the intent the home activity recorded and build that
 * activity themselves.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.programdetails.ProgramDetailsActivity;
import com.android.kotlinbase.uicomponents.LiveTvComponent;
import com.android.kotlinbase.uicomponents.PlaybackState;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.nio.file.Path;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Live TV from its bottom menu (channels, stream, picture-in-picture, audio switch) and the programmes tab, on the sample content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LiveTvProgrammesTest {

    @Before
    public void serveSample() throws Exception {
        // The path is resolved from the working directory's parent, so the tests expect to run one
        // directory below the one holding stubs.
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
    }

    /** Opens the Live TV bottom menu. */
    static Activity openLiveTv() throws Exception {
        Activity home = StartApp.start(null);
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationView);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            // Every item whose title matches is selected; if none matches, the selection is left
            // as it was and only settle runs.
            if ("Live TV".contentEquals(item.getTitle())) nav.setSelectedItemId(item.getItemId());
        }
        settle();
        return home;
    }

    @Test
    public void liveTvPlaysTheChosenChannelsStream() throws Exception {
        Activity home = openLiveTv();
        TabLayout channels = home.findViewById(R.id.liveTvTabLayout);
        // The sample config lists two channels, and the first tab's stream is the one playing
        // before any tap.
        assertEquals(2, channels.getTabCount());
        assertEquals("https://live.example/news24/master.m3u8", stream(home));
        StartApp.tap(channels.getTabAt(1).view);
        assertEquals("https://live.example/business/master.m3u8", stream(home));

        // The programme strip of the config's programme list lies under the player: the user scrolls down to it.
        RecyclerView strip = home.findViewById(R.id.rvProgramList);
        ((View) strip.getParent()).requestRectangleOnScreen(new Rect(0, 0, strip.getWidth(), strip.getBottom()), true);
        settle();
        StartApp.onScreen(strip);
        assertEquals(3, strip.getAdapter().getItemCount());
        StartApp.picture(strip, "live-tv");

        // A programme of the strip opens its episodes.
        StartApp.tap(strip.findViewHolderForAdapterPosition(0).itemView);
        StartApp.onScreen(home.getWindow().getDecorView(), "Schools reopen after the break");
    }

    @Test
    public void aProgrammeOpensWithItsEpisodes() throws Exception {
        Activity home = StartApp.start(null);
        MediaMenusTest.selectTab(home, "Programmes");
        View list = home.getWindow().getDecorView();
        StartApp.onScreen(list, "Who pays for clean air?");

        MediaMenusTest.tap(list, "Shares end the week higher");
        // The tap only records the intent; building ProgramDetailsActivity from it and running
        // setup plays the part of the system starting it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(ProgramDetailsActivity.class, intent).setup().get();
        settle();
        View shown = detail.getWindow().getDecorView();
        StartApp.apart(StartApp.onScreen(shown, "Vikram Shah"), StartApp.onScreen(shown, "Shares end the week higher"));
        StartApp.picture(shown, "programme-episodes");
        // The programme's other episodes follow the episode itself.
        RecyclerView rows = detail.findViewById(R.id.rcVideoDetail);
        // Scrolling to the last adapter position makes the rows below the episode bind, so their
        // titles can be found on screen.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle();
        StartApp.onScreen(rows, "Rupee steadies against the dollar");
        StartApp.onScreen(rows, "Gold slips from its peak");
        Player player = ((PlayerView) detail.findViewById(R.id.videoPlayer)).getPlayer();
        assertEquals("https://media.example/programs/601/master.m3u8", player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void leavingTheAppMovesTheLivePlayerToPictureInPictureAndBack() throws Exception {
        Activity home = openLiveTv();
        LiveTvComponent tv = home.findViewById(R.id.tvView);
        PlayerView inline = tv.findViewById(R.id.playerView);
        Player live = inline.getPlayer();
        // No stream loads here: mark the pre-roll over, as the player's ready state does.
        tv.setPlayingAd(false);

        // A new Instrumentation delivers the user-leave hint to the activity, the callback a press
        // of home would trigger.
        new Instrumentation().callActivityOnUserLeaving(home);
        settle();
        View card = home.findViewById(R.id.player_parent);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The same player instance ends up on the PiP view while the inline view is left holding
        // none.
        assertSame(live, ((PlayerView) home.findViewById(R.id.pip_player_view)).getPlayer());
        assertNull(inline.getPlayer());

        // Back in view, the player returns from the PiP window.
        tv.closePIPActivity();
        // Closing hides the PiP card again and hands the very same instance back to the inline
        // view.
        assertEquals(View.GONE, card.getVisibility());
        assertSame(live, inline.getPlayer());
    }

    @Test
    public void theAudioTabPlaysTheChannelFullScreenAndTheTvTabDoesNot() throws Exception {
        Activity home = openLiveTv();
        View audioSwitch = home.findViewById(R.id.compTvAudioSwitch);
        // Tapping the TV side first puts the shared playback state into a known off state before
        // the audio side is tried.
        StartApp.tap(audioSwitch.findViewById(R.id.clLiveTv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.bottomNavigationView).getVisibility());
        assertFalse(PlaybackState.INSTANCE.isAudioPlaying());

        StartApp.picture(audioSwitch, "live-tv-switch");
        StartApp.tap(audioSwitch.findViewById(R.id.clLiveAudio));
        assertTrue(PlaybackState.INSTANCE.isAudioPlaying());
        assertEquals(View.GONE, home.findViewById(R.id.bottomNavigationView).getVisibility());
        // The audio side opens a dialog, and the latest dialog shown is taken as the full-screen
        // player.
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertEquals("https://live.example/news24/master.m3u8",
                ((PlayerView) full.findViewById(R.id.playerView)).getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // Back closes the full screen: the toolbar and the bottom navigation show again.
        full.onBackPressed();
        settle();
        StartApp.onScreen(home.findViewById(R.id.MainHometoolbar));
        StartApp.onScreen(home.findViewById(R.id.bottomNavigationView));
        // Switching back to the TV side clears the audio flag again.
        StartApp.tap(audioSwitch.findViewById(R.id.clLiveTv));
        assertFalse(PlaybackState.INSTANCE.isAudioPlaying());
    }

    /** The stream of the live player (the player view's media item). */
    static String stream(Activity home) {
        Player player = ((PlayerView) home.findViewById(R.id.tvView).findViewById(R.id.playerView)).getPlayer();
        // The URI is read from the local configuration of the current item, so the player must
        // already hold one.
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** Runs the main looper, its clock included, while the feeds load. */
    static void settle() throws Exception {
        // Forty rounds of 100 ms advance the looper's clock by 4 seconds and also sleep about 4
        // real seconds, letting work on other threads finish between rounds.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
