/*
 * Follows the games path from the toolbar icon to a game's web page. Robolectric only records the
 * intent that an activity starts, so each next screen is built by hand from the intent recorded by
 * the screen that started it: landing, then category, then game. Between screens a fixed idle loop
 * pumps the main looper with real sleeps so that the server's game data can arrive.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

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
import org.robolectric.annotation.GraphicsMode;

/**
 * The toolbar's game item opens the game landing with the server's games (those enabled for Android, by
 * category); a category opens its list, and a game opens its page in the web view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class GamesTest {

    @Test
    public void gameLandingListsTheServersGamesAndOpensOne() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        Activity home = StartApp.start(null);
        StartApp.tap(home.findViewById(R.id.llGameIcon));
        // setup() takes the recorded intent through create, start and resume, giving the screen
        // that the tap would have opened.
        Activity landing = Robolectric.buildActivity(GameLandingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();

        List<String> texts = StartApp.texts(landing.getWindow().getDecorView(), new ArrayList<>());
        // The whole text list of the landing is compared in order, categories before their games,
        // so any extra or missing text fails.
        assertEquals("[Puzzles, Word Grid, Number Slide, Arcade, Lane Dash]", texts.toString());
        for (String text : texts) StartApp.onScreen(landing.getWindow().getDecorView(), text);
        StartApp.picture(landing.getWindow().getDecorView(), "games");

        RecyclerView categories = landing.findViewById(R.id.rv_gameLanding);
        // getChildAt counts attached rows, so index 1 is the second category, Arcade, only while
        // the list sits at its top.
        StartApp.tap(categories.getChildAt(1).findViewById(R.id.iv_category_forward));
        Activity arcade = Robolectric.buildActivity(GameCategoryActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("[Lane Dash]", StartApp.texts(arcade.findViewById(R.id.rv_game), new ArrayList<>()).toString());
        StartApp.onScreen(arcade.findViewById(R.id.rv_game), "Lane Dash");
        StartApp.picture(arcade.findViewById(R.id.rv_game), "games-category");

        // The first game in the first category's inner list, Word Grid in the order checked above.
        View wordGrid = ((RecyclerView) categories.getChildAt(0).findViewById(R.id.rv_category)).getChildAt(0);
        StartApp.tap(wordGrid);
        // The game intent is read from the landing, which started it, not from the category screen
        // built in between.
        Activity game = Robolectric.buildActivity(GameWebViewActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
        StartApp.onScreen(game.findViewById(R.id.tv_game_title), "Word Grid");
        assertEquals("https://games.example/word-grid/", shadowOf((WebView) game.findViewById(R.id.gameWebView)).getLastLoadedUrl());
    }

    /**
     * Thirty rounds of 100 ms of looper time, each with a 100 ms real sleep.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
