package com.android.kotlinbase;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: the launcher opens the home shell, which shows the home feed that the feeds server gives. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartTest {

    @Test
    public void launcherShowsTheHomeShellWithTheServersHeadlines() throws Exception {
        Path content = Files.createTempDirectory("feeds");
        Files.writeString(content.resolve("home.json"), "{\"status_code\":\"1\",\"news_pagination_cap\":1,\"data\":[{\"id\":\"1\","
                + "\"title\":\"Top stories\",\"type\":\"topnews\",\"n_template_id\":\"1\",\"news\":[{\"n_id\":\"7\",\"n_type\":\"story\","
                + "\"n_title\":\"Headline from the feeds server\",\"n_category_name\":\"India\",\"n_image\":\"\","
                + "\"n_updated_datetime\":\"2026-12-17 08:00:00\"}]}]}");
        StartApp.serve(content);
        Activity home = StartApp.start(null);

        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationView);
        assertTrue(nav.isShown() && nav.getMenu().size() > 0);
        List<String> texts = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Headline from the feeds server"));
    }
}
