package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.home.HomeActivity;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A vote on an article's poll shows the counts that the server gives back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PollVoteTest {

    @Test
    public void pollVoteShowsTheServersCounts() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);
        View story = ArticleDetailTest.find(home.getWindow().getDecorView(), "Home side wins the final over in a close match");
        while (!story.hasOnClickListeners()) story = (View) story.getParent();
        story.performClick();
        OfflineReadingTest.run();

        View article = home.getSupportFragmentManager().findFragmentByTag(ArticleRevampPagerFragment.class.getName()).getView();
        ArticleDetailTest.find(article, "No").performClick();
        OfflineReadingTest.run();

        TextView total = article.findViewById(R.id.tv_total_voted);
        assertTrue(total.isShown());
        assertEquals("1", total.getText().toString());
    }
}
