/*
 * Covers offline reading: a story downloaded from its article must reopen from the downloads
 * screen after the server has lost it and the network is gone, while the home shows its offline
 * overlay. The other tests work on parts alone. One builds a DownloadsViewModel over an in-memory
 * Room database and an ArticleRepository whose fetcher is a dynamic proxy. Another drives the
 * article resources download service against a local HTTP server for pictures. waitFor steps the
 * main looper in short rounds until a condition holds or three seconds pass; it never fails on its
 * own, so each caller asserts afterwards.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.Room;

import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel;
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateConverter;
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateDBConverter;
import com.android.kotlinbase.articlerevamp.converter.WidgetViewStateConverter;
import com.android.kotlinbase.articlerevamp.repository.ArticleApiFetcher;
import com.android.kotlinbase.articlerevamp.repository.ArticleRepository;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.database.entity.SavedContent;
import com.android.kotlinbase.download.ArticleResourcesDownloadService;
import com.android.kotlinbase.download.DownloadHelper;
import com.android.kotlinbase.downloadui.DownloadsViewModel;
import com.android.kotlinbase.fetch2.Fetch;
import com.android.kotlinbase.fetch2.Request;
import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Single;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** A story downloaded from its article opens from the downloads screen offline, with its text; the home says it is offline while it is. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class OfflineReadingTest {

    @Test
    public void downloadedStoryOpensOfflineFromTheDownloads() throws Exception {
        // A copy of the sample is served, so the story's file can be deleted below without
        // touching the shared sample.
        Path content = StartApp.sampleCopy();
        StartApp.serve(content);
        HomeActivity home = (HomeActivity) StartApp.start(null);
        // The system runs the job that the home schedules to watch the network, and tells it of the device's network.
        JobInfo watch = home.getSystemService(JobScheduler.class).getPendingJob(0);
        Robolectric.buildService(Class.forName(watch.getService().getClassName()).asSubclass(JobService.class)).create().get().onStartJob(null);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The default network starts out active, so the download below can reach the server.
        shadowOf(connectivity).setDefaultNetworkActive(true);
        View article = ArticleDetailTest.open(home, "City metro opens its new line to the airport");
        StartApp.tap(article.findViewById(R.id.download_article));
        StartApp.tap(article.findViewById(R.id.tbBackArrow));

        // Offline: the device has no internet and the story is no longer to be had from the server.
        Files.delete(content.resolve("story/at_new_storydetailv2/102.json"));
        // Internet is taken away by giving the active network empty capabilities, and then the
        // default network is marked inactive; each change is settled before the next.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        StartApp.settle();
        shadowOf(connectivity).setDefaultNetworkActive(false);
        StartApp.settle();
        // The overlay must show the offline string while both changes hold.
        StartApp.onScreen(home.findViewById(R.id.offline_overlay), home.getString(R.string.you_are_now_offline));
        BookmarkTest.fromMenu(home, R.id.download_layout);
        View downloads = home.getSupportFragmentManager().findFragmentByTag("fragment_download").getView();
        // The photos tab, with no photo downloaded, lists none of the stories; the stories tab lists the story again.
        StartApp.tap(downloads, "Photos");
        assertNull(StartApp.find(downloads, "City metro opens its new line to the airport"));
        StartApp.tap(downloads, "Story");
        StartApp.tap(downloads, "City metro opens its new line to the airport");

        View offline = home.getSupportFragmentManager().findFragmentByTag(ArticleRevampPagerFragment.class.getName()).getView();
        StartApp.picture(offline, "offline-article");
        // Both the headline and a sentence of the body must be on screen, so the saved text
        // reopened and not just the title.
        StartApp.apart(StartApp.onScreen(offline, "City metro opens its new line to the airport"),
                ArticleDetailTest.onScreen(offline, "Trains will run every eight minutes from six in the morning."));

        // Online again, the words go.
        StartApp.online(home.getApplication());
        shadowOf(connectivity).setDefaultNetworkActive(true);
        StartApp.settle();
        assertFalse(home.findViewById(R.id.offline_overlay).isShown());
    }

    /** The downloads screen's lists end with it: a story saved after it closed reaches none of the tabs it showed. */
    @Test
    public void closedDownloadsScreenListsNoLaterStory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed, so the view model's reads and the test's insert can run
        // without the usual thread rule.
        MireVanDataBase db = Room.inMemoryDatabaseBuilder(app, MireVanDataBase.class).allowMainThreadQueries().build();
        // Every fetcher method returns null, so the repository has no server behind it.
        ArticleRepository articles = new ArticleRepository((ArticleApiFetcher) Proxy.newProxyInstance(ArticleApiFetcher.class.getClassLoader(),
                new Class<?>[] {ArticleApiFetcher.class}, (proxy, method, args) -> null), new ArticleViewStateConverter(),
                new ArticleViewStateDBConverter(), AndroidSchedulingStrategyFactory.io(), new WidgetViewStateConverter());
        // The factory builds every view model over the same database and repository, so the two
        // stores below hold separate view models sharing one data source.
        ViewModelProvider.Factory screens = new ViewModelProvider.Factory() {
            @Override public <T extends ViewModel> T create(Class<T> cls) { return cls.cast(new DownloadsViewModel(db, articles)); }
        };
        // This store plays the first downloads screen; clearing it is what closing that screen
        // does to its view model.
        ViewModelStore closed = new ViewModelStore();
        DownloadsViewModel downloads = new ViewModelProvider(closed, screens).get(DownloadsViewModel.class);
        LiveData<List<SavedContent>> stories = downloads.getData(app.getString(R.string.stories));
        LiveData<List<SavedContent>> photos = downloads.getData(app.getString(R.string.photos));
        // Both lists must deliver a first value before the screen is closed.
        waitFor(() -> stories.getValue() != null && photos.getValue() != null);
        closed.clear();

        LiveData<List<SavedContent>> open = new ViewModelProvider(new ViewModelStore(), screens).get(DownloadsViewModel.class)
                .getData(app.getString(R.string.stories));
        // A story-category row is inserted only after the first screen has closed; blockingGet
        // waits until it is written.
        db.saveContent().insertSaveContent(new SavedContent(0, "7", app.getString(R.string.stories), "Budget explained", null, null, null,
                null, null, null, null, null, null, null, null, null, null, 0)).blockingGet();
        // The open screen's list must grow to one row, while the closed screen's stories list
        // keeps its empty first value.
        waitFor(() -> open.getValue() != null && open.getValue().size() == 1);
        StartApp.settle();
        assertEquals(1, open.getValue().size());
        assertTrue(stories.getValue().isEmpty());
    }

    /** A saved story whose refresh from the server fails still opens: the downloads screen gets an answer without new data. */
    @Test
    public void failedRefreshOfASavedStoryStillAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MireVanDataBase db = Room.inMemoryDatabaseBuilder(app, MireVanDataBase.class).allowMainThreadQueries().build();
        // Every fetcher call fails with an IOException, so the refresh cannot succeed.
        ArticleRepository articles = new ArticleRepository((ArticleApiFetcher) Proxy.newProxyInstance(ArticleApiFetcher.class.getClassLoader(),
                new Class<?>[] {ArticleApiFetcher.class}, (proxy, method, args) -> Single.error(new IOException("unreachable"))),
                new ArticleViewStateConverter(), new ArticleViewStateDBConverter(), AndroidSchedulingStrategyFactory.io(), new WidgetViewStateConverter());
        // Loopback port 9 and story id 102 go to the failing fetcher. An answer must still arrive,
        // with null data.
        LiveData<ArticleDataModel> answer = new DownloadsViewModel(db, articles).fetchArticleDetails("http://127.0.0.1:9/at_new_storydetailv2", 102);
        waitFor(() -> answer.getValue() != null);
        assertNull(answer.getValue().getData());
    }

    /** A story's pictures downloaded a second time are queued once each, under the numbers they had the first time. */
    @Test
    public void storyDownloadedAgainQueuesEachPictureOnce() throws Exception {
        // Port 0 lets the system pick a free port. Every path answers 200 with an image content
        // type and no body, since the length is -1.
        HttpServer pictures = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pictures.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        pictures.start();
        String at = "http://127.0.0.1:" + pictures.getAddress().getPort() + "/";
        // A minimal story JSON with a lead image and one body image, both on the local server.
        String story = "{\"image\":\"" + at + "a.jpg\",\"body\":[\"" + at + "b.jpg\"]}";
        // A new process: the database and download engine that an earlier test's app made go.
        for (Field single : new Field[] {MireVanDataBase.class.getDeclaredField("instance"), DownloadHelper.class.getDeclaredField("mInstance"),
                DownloadHelper.class.getDeclaredField("mFetchInstance"), Fetch.class.getDeclaredField("instance")}) {
            // These static fields are cleared by reflection, so the service builds its database
            // and download engine afresh.
            single.setAccessible(true);
            single.set(null, null);
        }
        ArticleResourcesDownloadService service = Robolectric.buildService(ArticleResourcesDownloadService.class).create().get();
        // The helper's request list is the queue the assertion reads; it is cleared before each
        // run, so only the second run's requests remain.
        List<Request> queued = DownloadHelper.Companion.getInstance(service).getMRequestList();
        for (int i = 0; i < 2; i++) {
            queued.clear();
            // The same content id 42 both times, the second being a repeat download of the same
            // story.
            service.initResourceDownloader("42", story);
            waitFor(() -> !queued.isEmpty());
        }
        pictures.stop(0);
        // The names are content id 42 followed by 1 and 2, the same as in the first run. Exactly
        // two entries show that no picture was queued twice.
        assertEquals(List.of("421.jpg", "422.jpg"),
                queued.stream().map(request -> Path.of(request.getFile()).getFileName().toString()).collect(Collectors.toList()));
    }

    /** Runs the main looper until the condition holds, for at most three seconds. */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 300 rounds of an idle main looper and a 10 ms sleep; it returns as soon as the
        // condition holds and returns quietly if it never does.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
