/*
 * Serves the sample feeds, starts the home activity, opens one article by its headline, taps its
 * poll's "No" option, and checks that the poll's voted total then reads "1".
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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
        // The stubs folder is found from the working directory's parent, so the test must run one
        // level below the folder that holds stubs/feeds-sample.
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);
        View article = ArticleDetailTest.open(home, "Home side wins the final over in a close match");
        StartApp.tap(ArticleDetailTest.scrolledTo(StartApp.find(article, "No")));

        TextView total = StartApp.onScreen(ArticleDetailTest.scrolledTo((TextView) article.findViewById(R.id.tv_total_voted)));
        assertEquals("1", total.getText().toString());
    }
}
