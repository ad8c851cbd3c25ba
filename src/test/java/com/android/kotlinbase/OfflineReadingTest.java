package com.android.kotlinbase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.home.HomeActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** A story downloaded from its article opens from the downloads screen offline, with its text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OfflineReadingTest {

    @Test
    public void downloadedStoryOpensOfflineFromTheDownloads() throws Exception {
        Path sample = Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample");
        Path content = Files.createTempDirectory("feeds");
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.equals(sample)) Files.copy(file, content.resolve(sample.relativize(file).toString()));
            }
        }
        StartApp.serve(content);
        HomeActivity home = (HomeActivity) StartApp.start(null);
        View story = ArticleDetailTest.find(home.getWindow().getDecorView(), "City metro opens its new line to the airport");
        while (!story.hasOnClickListeners()) story = (View) story.getParent();
        story.performClick();
        run();
        home.findViewById(R.id.download_article).performClick();
        run();

        // Offline: the device has no internet and the story is no longer to be had from the server.
        Files.delete(content.resolve("story/at_new_storydetailv2/102.json"));
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        home.findViewById(R.id.hamburgerIcon).performClick();
        run();
        home.findViewById(R.id.download_layout).performClick();
        run();
        View downloads = home.getSupportFragmentManager().findFragmentByTag("fragment_download").getView();
        View row = ArticleDetailTest.find(downloads, "City metro opens its new line to the airport");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        assertTrue("the row shows on the screen", row.getGlobalVisibleRect(new Rect()));
        row.performClick();
        run();

        View article = home.getSupportFragmentManager().findFragmentByTag(ArticleRevampPagerFragment.class.getName()).getView();
        List<String> texts = new ArrayList<>();
        for (String text : StartApp.texts(article, new ArrayList<>())) texts.add(text.trim());
        assertTrue(texts.toString(), texts.contains("Trains will run every eight minutes from six in the morning."));
    }

    static void run() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
