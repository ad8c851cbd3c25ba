package com.android.kotlinbase;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.home.HomeActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** A story downloaded from its article opens from the downloads screen offline, with its text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        View article = ArticleDetailTest.open(home, "City metro opens its new line to the airport");
        StartApp.tap(article.findViewById(R.id.download_article));
        StartApp.tap(article.findViewById(R.id.tbBackArrow));

        // Offline: the device has no internet and the story is no longer to be had from the server.
        Files.delete(content.resolve("story/at_new_storydetailv2/102.json"));
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        BookmarkTest.fromMenu(home, R.id.download_layout);
        View downloads = home.getSupportFragmentManager().findFragmentByTag("fragment_download").getView();
        StartApp.tap(downloads, "City metro opens its new line to the airport");

        View offline = home.getSupportFragmentManager().findFragmentByTag(ArticleRevampPagerFragment.class.getName()).getView();
        StartApp.picture(offline, "offline-article");
        StartApp.apart(StartApp.onScreen(offline, "City metro opens its new line to the airport"),
                ArticleDetailTest.onScreen(offline, "Trains will run every eight minutes from six in the morning."));
    }
}
