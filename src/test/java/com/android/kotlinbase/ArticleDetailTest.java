package com.android.kotlinbase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.home.HomeActivity;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tap on a story of the home feed opens the article with the title and text that the feeds server gives. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ArticleDetailTest {

    @Test
    public void tapOnAHomeStoryOpensItsArticle() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);

        View story = find(home.getWindow().getDecorView(), "Leaders meet to agree on shared river water");
        while (!story.hasOnClickListeners()) story = (View) story.getParent();
        story.performClick();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View article = home.getSupportFragmentManager().findFragmentByTag(ArticleRevampPagerFragment.class.getName()).getView();
        List<String> texts = new ArrayList<>();
        for (String text : StartApp.texts(article, new ArrayList<>())) texts.add(text.trim());
        assertTrue(texts.toString(), texts.contains("Leaders meet to agree on shared river water"));
        assertTrue(texts.toString(), texts.contains("The talks are set to last three days."));
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
