/*
 * Checks that the splash screen shows no forced-update popup once it has been finished. The static
 * versionMap is filled to report a mandatory update to version 999.0. The network is reported as
 * absent, and async tasks are captured, so the version check runs only after finish(). An @After
 * step replaces the static map, so later tests don't inherit these values.
 */
package in.MireVan.headlines;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class SplashscreenTest {

    /** A forced update that is due only after the splash was closed shows no popup on the closed screen. */
    @Test
    public void aForcedUpdateDueAfterTheSplashIsClosedShowsNoPopup() {
        // No active network, so the screen has no connection while it is being created.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Splashscreen.versionMap = new HashMap<>();
        Splashscreen.versionMap.put("is_mandate", "1");
        Splashscreen.versionMap.put("update_available", "1");
        // 999.0 is chosen to be higher than the app's own version.
        Splashscreen.versionMap.put("latest_app_version", "999.0");
        List<Runnable> versionCheck = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(versionCheck::add);

        // Only create() is run, and the screen is finished before the captured check gets to run.
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).create().get();
        splash.finish();
        // Runs the captured check after finish; the idle that follows delivers its result on the
        // main looper.
        versionCheck.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
    }

    @After
    public void clearVersions() {
        // versionMap is static and outlives the test, so it is reset here.
        Splashscreen.versionMap = new HashMap<>();
    }
}
