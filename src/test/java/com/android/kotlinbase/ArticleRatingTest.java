/*
 * Drives the rating prompt from start to finish: it seeds two earlier sessions, starts the app on
 * the sample stubs, opens a home story and moves the article pager through two more pages so that
 * three articles count as read. It then drags the shown article list twice and expects a dialog
 * tagged "RatingDialog" after the second drag only. A second test sets the counters of
 * RatingHelper.INSTANCE directly and traces show() through each rule. Both tests share one idle
 * loop that advances the main looper and real time together.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.common.RatingHelper;
import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.preference.Preferences;

import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * In the session that reaches the Remote Config's count (rating_data), the reader who has read its count of
 * articles and scrolls the article gets the rating prompt; low stars ask what went wrong, and Submit sends it.
 * Then the rules of when the prompt may show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ArticleRatingTest {

    @Test
    public void ratingPromptShowsAfterTheSetPagesAndItsFeedbackSubmits() throws Exception {
        // Two sessions before this one.
        Preferences earlier = new Preferences();
        earlier.getPreference(RuntimeEnvironment.getApplication());
        // This is set before StartApp.start, so the launched home sees two earlier sessions and
        // its own is the third; the second test shows that show() is false with a session count of
        // 2 and true with 3.
        earlier.setSessionCounter(2);
        // The stub directory sits beside the working directory: it is the working directory's
        // parent with stubs/feeds-sample added.
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);

        View story = StartApp.find(home.getWindow().getDecorView(), "Leaders meet to agree on shared river water");
        while (!story.hasOnClickListeners()) story = (View) story.getParent();
        // The reader scrolls the feed to the story.
        story.requestRectangleOnScreen(new android.graphics.Rect(0, 0, story.getWidth(), story.getHeight()), true);
        StartApp.settle();
        StartApp.tap(story);
        // The pager fragment is looked up with its class name as its tag.
        View pager = home.getSupportFragmentManager().findFragmentByTag(ArticleRevampPagerFragment.class.getName()).getView();
        ViewPager2 articles = pager.findViewById(R.id.vp_article);
        int first = articles.getCurrentItem();
        // read starts at 1 to count the story already open, and page skips that story's index;
        // with first = 0 the loop shows pages 1 and 2, and with first = 1 it skips page 1 and
        // shows pages 2 and 3.
        for (int page = 1, read = 1; read < 3; page++) {
            if (page == first) continue;
            articles.setCurrentItem(page);
            // Each move is idled out before the next, so the page is created and loaded before the
            // pager leaves it.
            idle();
            read++;
        }

        // The third article read, two scrolls of it bring the prompt.
        RecyclerView article = shown(pager);
        drag(article);
        // After one drag there must be no prompt yet, which pins the prompt to the second scroll.
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("RatingDialog"));
        drag(article);
        DialogFragment prompt = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        assertNotNull(prompt);
        // The dialog draws in its own window, so its decor view is the root for the checks that
        // follow.
        View sheet = prompt.getDialog().getWindow().getDecorView();
        StartApp.onScreen(sheet, "Enjoying the app?");
        StartApp.picture(sheet, "rating");

        ((RatingBar) StartApp.onScreen(sheet.findViewById(R.id.stars))).setRating(2);
        idle();
        StartApp.picture(sheet, "rating-feedback");
        StartApp.tap(sheet.findViewById(R.id.btn2));
        StartApp.tap(sheet.findViewById(R.id.sbmtBtn));
        Intent mail = null;
        // Drains every recorded start and keeps the last one, the mail. If nothing was started,
        // mail stays null and the next line throws, which fails the test.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) mail = next;
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Too many ads"));
    }

    /** The prompt needs the sessions of rating_data, then its count of articles or live TV watched, and no picture-in-picture. */
    @Test
    public void promptNeedsTheSessionsThenArticlesOrLiveTvAndNoPip() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        StartApp.start(null);
        // INSTANCE is one object for the whole test run, which is why the last two lines put live
        // TV and PiP back to false; the session and page counts stay at 3 and 2.
        RatingHelper rating = RatingHelper.INSTANCE;
        rating.setSessionCount(2);
        rating.setPagecount(3);
        // Trace: sessions 2 and pages 3 give false; sessions 3 give true; pages 2 give false; live
        // TV watched gives true again; PiP on gives false.
        assertFalse(rating.show());
        rating.setSessionCount(3);
        assertTrue(rating.show());
        rating.setPagecount(2);
        assertFalse(rating.show());
        rating.setLiveTvWatched(true);
        assertTrue(rating.show());
        rating.setPIPenabled(true);
        assertFalse(rating.show());
        rating.setLiveTvWatched(false);
        rating.setPIPenabled(false);
    }

    /** The article list of the page that the pager shows. */
    private static RecyclerView shown(View view) {
        // Matches the type, the rv_article_list id and isShown together, so a hidden page's list
        // with the same id is passed over.
        if (view instanceof RecyclerView && view.getId() == R.id.rv_article_list && view.isShown()) return (RecyclerView) view;
        // The instanceof check in the loop condition makes a view that is not a group end the
        // search at once with null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shown(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A finger drags the list up and lets go. */
    private static void drag(RecyclerView list) throws InterruptedException {
        // One gesture shares the down time t: down at y 600, five moves of 60 px every 20 ms to y
        // 300, and up at t + 200, a 300 px upward drag.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        for (int i = 1; i <= 5; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, 600 - i * 60, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 300, 0));
        // Idling after the release lets the scroll settle and its listeners run before the caller
        // checks for the prompt.
        idle();
    }

    /**
     * Thirty rounds of 100 ms of looper time and 100 ms of real sleep, about 3 s of each, so work
     * on other threads can finish and post back to the main looper.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
