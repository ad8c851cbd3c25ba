/*
 * Serves the sample feeds, starts the home activity and opens one known article by its title. It
 * then taps each of the article's two share controls and checks that each tap starts a chooser
 * wrapping a send intent whose text names the story and links to it.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.kotlinbase.home.HomeActivity;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The article's share buttons open the share chooser with the story's title and its link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShareArticleTest {

    @Test
    public void sharingAnArticleOpensTheChooserWithItsTitleAndLink() throws Exception {
        // The sample content lives in stubs/feeds-sample, under the parent of the working
        // directory.
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);
        View article = ArticleDetailTest.open(home, "Leaders meet to agree on shared river water");

        // The toolbar's share button and the title row's share the same way.
        for (int share : new int[] {R.id.btnShare, R.id.cl_share}) {
            StartApp.tap(article.findViewById(share));

            // Robolectric hands back and removes the oldest started intent, so each pass reads the
            // one its own tap started.
            Intent chooser = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // Limit 2 cuts at the first separator only, so the title is text[0] and the rest, a
            // link whose link query parameter is the story's address, is text[1].
            String[] text = send.getStringExtra(Intent.EXTRA_TEXT).split(" : ", 2);
            assertEquals("Leaders meet to agree on shared river water", text[0]);
            assertEquals("https://www.newsportal.example/world/story/leaders-meet-to-agree-on-shared-river-water-103",
                    Uri.parse(text[1]).getQueryParameter("link"));
        }
    }
}
