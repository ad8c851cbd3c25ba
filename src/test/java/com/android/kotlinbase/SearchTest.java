/*
 * Serves the sample feeds and taps the toolbar's search icon. It finds the search screen by its
 * fragment tag, types "metro" and taps search. It then checks that a matching headline shows and
 * that a non-matching one appears nowhere in the window.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import com.android.kotlinbase.search.SearchLandingFragment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The toolbar's search opens the search screen; a typed query shows the results that the feeds server gives. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SearchTest {

    @Test
    public void typedQueryShowsTheServersResults() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        AppCompatActivity home = (AppCompatActivity) StartApp.start(null);

        StartApp.tap(home.findViewById(R.id.icSearch));
        SearchLandingFragment search = (SearchLandingFragment) home.getSupportFragmentManager()
                .findFragmentByTag(SearchLandingFragment.Companion.getTAG());
        StartApp.opaque(search.getView());
        StartApp.onScreen(search.binding.atvSearchText).setText("metro");
        StartApp.tap(search.binding.btnSearch);

        StartApp.onScreen(search.getView(), "City metro opens its new line to the airport");
        // Every text under the window's decor view is gathered, so the absent headline is checked
        // against the whole window and not only the search view. The list also serves as the
        // failure message.
        List<String> texts = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
        assertFalse(texts.toString(), texts.contains("Leaders meet to agree on shared river water"));
    }
}
