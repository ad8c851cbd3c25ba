package com.android.kotlinbase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.time.Duration;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.download.DownloadHelper;
import com.android.kotlinbase.fetch2.Fetch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The start command (README, "Start"): the app from its manifest against the feeds server.
 * {@code mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * [-Dstart.content=FOLDER] [-Dstart.link=URL]} writes app/target/start/screen.png and screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    /** A copy of the sample content (stubs/feeds-sample), to be changed before it is served. */
    public static Path sampleCopy() throws Exception {
        Path sample = Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"), content = Files.createTempDirectory("feeds");
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path file : (Iterable<Path>) files::iterator) if (!file.equals(sample)) Files.copy(file, content.resolve(sample.relativize(file).toString()));
        }
        return content;
    }

    /** Starts the feeds server on a content folder and points the app at it. */
    public static void serve(Path content) throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        feeds.FeedsServer.main(new String[] {String.valueOf(port), content.toString()});
        System.setProperty("feeds.base.url", "http://127.0.0.1:" + port + "/api/");
        System.setProperty("recengine.url", "http://127.0.0.1:" + port + "/api/recengine/at/getarticles_app");
        System.setProperty("shortvideo.exit.url", "http://127.0.0.1:" + port + "/api/shortvideos");
    }

    /** The device is online: its active network reaches the internet (the feeds server here). */
    public static void online(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /** Starts the activity that the launcher intent (or the deep link's VIEW intent) resolves to. */
    static Activity start(String link) throws Exception {
        // Each start is a new process: the database and download engine that an earlier test's app made go.
        for (Field single : new Field[] {MireVanDataBase.class.getDeclaredField("instance"), DownloadHelper.class.getDeclaredField("mInstance"),
                DownloadHelper.class.getDeclaredField("mFetchInstance"), Fetch.class.getDeclaredField("instance")}) {
            single.setAccessible(true);
            single.set(null, null);
        }
        // and so do its activities, which AppCompat would otherwise still switch to a new night mode.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = link == null
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        online(app);
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> cls = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The feeds arrive on background threads; run the main looper while they load.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the views shown on the screen, in tree order. */
    static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Runs the main looper, its clock included, while the feeds load. */
    public static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Settles while every window draws its frames, as on a screen: pagers and drawers move as they draw. */
    public static void frames() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (window.getWidth() > 0 && window.getHeight() > 0) drawn(window);
            }
            Thread.sleep(100);
        }
    }

    /** The shown text view under the root whose text is this, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The one check of what a user sees: the view is shown, with a size, and lies inside its window. */
    public static <T extends View> T onScreen(T view) {
        assertNotNull("the view is there", view);
        String name = name(view);
        assertTrue(name + " is shown", view.isShown());
        Rect seen = new Rect();
        assertTrue(name + " has a size on screen", view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        View window = view.getRootView();
        assertTrue(name + " lies inside the window " + seen, seen.left >= 0 && seen.top >= 0
                && seen.right <= window.getWidth() && seen.bottom <= window.getHeight());
        return view;
    }

    /** The shown text view with this text under the root, checked as {@link #onScreen}. */
    public static TextView onScreen(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("\"" + text + "\" shows among " + texts(root, new ArrayList<>()), found);
        return onScreen(found);
    }

    /** A tap as a user's: only on a view that is on screen ({@link #onScreen}) and takes taps; then the looper runs. */
    public static void tap(View view) throws Exception {
        assertTrue(name(view) + " takes taps", onScreen(view).isClickable());
        view.performClick();
        settle();
    }

    /** Taps the view that listens for taps on the shown text with this text under the root (the text or a row holding it). */
    public static void tap(View root, String text) throws Exception {
        View view = onScreen(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        tap(view);
    }

    /** The views are on screen and none lies on top of another. */
    public static void apart(View... views) {
        for (int i = 0; i < views.length; i++) {
            Rect a = new Rect();
            onScreen(views[i]).getGlobalVisibleRect(a);
            for (int j = i + 1; j < views.length; j++) {
                Rect b = new Rect();
                onScreen(views[j]).getGlobalVisibleRect(b);
                assertTrue(name(views[i]) + " " + a + " and " + name(views[j]) + " " + b + " lie apart", !Rect.intersects(a, b));
            }
        }
    }

    /** A screen pushed over another hides it: its view is on screen with an opaque background. */
    public static void opaque(View screen) {
        onScreen(screen);
        assertTrue(name(screen) + " has an opaque background", screen.getBackground() != null
                && screen.getBackground().getOpacity() == PixelFormat.OPAQUE);
    }

    /** Writes what the window shows to target/pictures/NAME.png, to be looked at. */
    public static void picture(View window, String name) throws Exception {
        draw(window.getRootView(), new File("target/pictures"), name + ".png");
    }

    /** What the window draws. */
    public static Bitmap drawn(View window) {
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void draw(View root, File folder, String png) throws Exception {
        Bitmap bitmap = drawn(root);
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(folder, png))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String name(View view) {
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            // an id that the code made
        }
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id)
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    @Test
    public void start() throws Exception {
        Path root = Path.of("").toAbsolutePath().getParent();
        serve(root.resolve(System.getProperty("start.content", "stubs/feeds-sample")));
        View screen = start(System.getProperty("start.link")).getWindow().getDecorView();
        File out = new File("target/start");
        draw(screen, out, "screen.png");
        Files.write(new File(out, "screen.txt").toPath(), texts(screen, new ArrayList<>()), StandardCharsets.UTF_8);
        System.out.println("start: wrote " + out.getAbsolutePath() + "/screen.png and screen.txt");
    }
}
