package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.itggaming.gameCategories.GameCategoryActivity;
import com.ralrito.itggaming.gameLanding.GameLandingActivity;
import com.ralrito.itggaming.gameWebView.GameWebViewActivity;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The toolbar's game item opens the game landing with the server's games (those enabled for Android, by
 * category); a category opens its list, and a game opens its page in the web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GamesTest {

    @Test
    public void gameLandingListsTheServersGamesAndOpensOne() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        Activity home = StartApp.start(null);
        home.findViewById(R.id.llGameIcon).performClick();
        Activity landing = Robolectric.buildActivity(GameLandingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();

        List<String> texts = StartApp.texts(landing.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("[Puzzles, Word Grid, Number Slide, Arcade, Lane Dash]", texts.toString());

        RecyclerView categories = landing.findViewById(R.id.rv_gameLanding);
        categories.getChildAt(1).findViewById(R.id.iv_category_forward).performClick();
        Activity arcade = Robolectric.buildActivity(GameCategoryActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("[Lane Dash]", StartApp.texts(arcade.findViewById(R.id.rv_game), new ArrayList<>()).toString());

        View wordGrid = ((RecyclerView) categories.getChildAt(0).findViewById(R.id.rv_category)).getChildAt(0);
        wordGrid.performClick();
        Activity game = Robolectric.buildActivity(GameWebViewActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
        assertEquals("Word Grid", ((TextView) game.findViewById(R.id.tv_game_title)).getText().toString());
        assertEquals("https://games.example/word-grid/", shadowOf((WebView) game.findViewById(R.id.gameWebView)).getLastLoadedUrl());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
