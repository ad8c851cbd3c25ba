/*
 * Opens the photo gallery screen on a local XML file that holds only an empty root element. Async
 * tasks are queued rather than run, so the test runs the one queued fetch itself. It then checks
 * that no further fetch was queued and that the latest alert dialog shows the no-connection
 * message.
 */
package in.MireVan.headlines;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class PhotoGalleryModTest {

    /** A gallery feed with no photos is fetched once; the screen then offers Retry instead of fetching again. */
    @Test
    public void anEmptyGalleryIsFetchedOnceAndOffersARetry() throws Exception {
        Path feed = Files.createTempFile("gallery", ".xml");
        Files.writeString(feed, "<root></root>");
        List<Runnable> tasks = new ArrayList<>();
        // Collecting tasks in a list lets the test run the fetch by hand and count any fetch
        // queued afterwards.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        Intent open = new Intent().putExtra("URL", feed.toUri().toString()).putExtra("tab", "").putExtra("label", "");
        Robolectric.buildActivity(PhotoGalleryMod.class, open).setup();
        // remove(0) throws IndexOutOfBoundsException if the screen queued no fetch while starting
        // up.
        tasks.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();

        // A task left in the list here would mean the empty result started another fetch.
        assertEquals(0, tasks.size());
        assertEquals("Please connect to the Internet to continue",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
