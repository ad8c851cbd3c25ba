package com.android.kotlinbase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

        home.findViewById(R.id.icSearch).performClick();
        idle();
        SearchLandingFragment search = (SearchLandingFragment) home.getSupportFragmentManager()
                .findFragmentByTag(SearchLandingFragment.Companion.getTAG());
        search.binding.atvSearchText.setText("metro");
        search.binding.btnSearch.performClick();
        idle();

        List<String> texts = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("City metro opens its new line to the airport"));
        assertFalse(texts.toString(), texts.contains("Leaders meet to agree on shared river water"));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
