package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.preference.Preferences;
import com.android.kotlinbase.userprofile.UserProfile;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The hamburger menu's Settings opens the settings screen: turning live TV auto-play off is stored, and a
 * notification category chosen is saved; the profile's edited name is kept on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsTest {

    /**
     * Each row of the settings is scrolled to and takes a tap as shown (what it opens is left with back). The menu's
     * autoplay switch turned on and off shows in the settings' live TV row; turned on there, it is stored.
     */
    @Test
    public void everyRowTakesATapAndTheLiveTvSwitchIsStored() throws Exception {
        Activity home = settings(true);
        StartApp.picture(home.findViewById(R.id.appVersionComponent), "settings");
        List<String> tapped = new ArrayList<>();
        for (int i = 0; i < rows(home).getChildCount(); i++) {
            View row = rows(home).getChildAt(i);
            if (row.getVisibility() != View.VISIBLE) continue;
            ((NestedScrollView) rows(home).getParent()).scrollTo(0, row.getTop());
            StartApp.settle();
            String name = ((TextView) row.findViewById(R.id.tvSettingsItem)).getText().toString();
            StartApp.onScreen(row, name);
            StartApp.tap(row.findViewById(R.id.settingItemLayout));
            tapped.add(name);
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
            // Back from the screen the row opened (the feedback, privacy and terms web pages) shows the settings again.
            if (!row.isShown()) {
                ((FragmentActivity) home).getOnBackPressedDispatcher().onBackPressed();
                StartApp.settle();
                StartApp.onScreen(rows(home).getChildAt(i), name);
            }
        }
        assertEquals(12, tapped.size());

        View liveTv = home.findViewById(R.id.liveTVAutoPlayComponent);
        ((NestedScrollView) rows(home).getParent()).scrollTo(0, liveTv.getTop());
        StartApp.onScreen(liveTv, home.getString(R.string.liveTV_autoplay));
        SwitchCompat toggle = liveTv.findViewById(R.id.switchItem);
        assertFalse(toggle.isChecked());
        // A finger on the switch: the row reports only the changes a user makes.
        toggle.setPressed(true);
        StartApp.tap(toggle);
        toggle.setPressed(false);

        Preferences stored = new Preferences();
        stored.getPreference(home);
        assertTrue(stored.getMShareRefs().getBoolean("liveTV_auto_play", false));
    }

    /** The notification row lists the server's categories, the defaults on; a category turned on is saved with them. */
    @Test
    public void aNotificationCategoryChosenIsSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity home = settings(false);
        StartApp.tap(home.findViewById(R.id.notificationComponent).findViewById(R.id.settingItemLayout));

        RecyclerView categories = home.findViewById(R.id.rvNotificationCategory);
        // The categories screen hides the settings beneath it.
        StartApp.opaque(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("fragment_custom_notification").getView());
        StartApp.picture(categories, "settings-categories");
        assertEquals("[Top stories=true, India=true, World=false, Sports=false]", categoryRows(categories).toString());
        StartApp.tap(row(categories, 2).findViewById(R.id.switchItem));

        Preferences stored = new Preferences();
        stored.getPreference(home);
        assertEquals(List.of("Top stories", "India", "World"), stored.getNotificationCategory());
        assertEquals(List.of("top", "india", "world"), stored.getNotificationFilternames());
    }

    /** With no category on at the server and none saved, the notification row lists them all off. */
    @Test
    public void noCategoryOnAtTheServerListsThemAllOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Path content = StartApp.sampleCopy();
        Path categories = content.resolve("notifications/categories.json");
        Files.writeString(categories, Files.readString(categories).replace("\"state\": \"selected\"", "\"state\": \"unselected\""));
        StartApp.serve(content);
        Activity home = StartApp.start(null);
        open(home, false);
        StartApp.tap(home.findViewById(R.id.notificationComponent).findViewById(R.id.settingItemLayout));

        assertEquals("[Top stories=false, India=false, World=false, Sports=false]",
                categoryRows(home.findViewById(R.id.rvNotificationCategory)).toString());
    }

    /** Signed in, the reader edits the name and gender on the profile: the server keeps them, and the profile and the menu show them; Sign Out asks first. */
    @Test
    public void anEditedNameIsSavedOnTheServerAndShown() throws Exception {
        ByteArrayOutputStream printed = QuizScoreTest.printed();
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        Activity home = StartApp.start(null);
        StartApp.tap(home.findViewById(R.id.hamburgerIcon));
        StartApp.frames();
        ActivityController<?> shell = QuizScoreTest.shell(home);
        shell.pause();
        StartApp.tap(home.findViewById(R.id.tvSignInOut));
        QuizScoreTest.signIn(home, printed);
        shell.resume();
        idle();

        StartApp.tap(home.findViewById(R.id.tvMyProfile));
        Activity profile = Robolectric.buildActivity(UserProfile.class, QuizScoreTest.started(home, UserProfile.class)).setup().get();
        StartApp.picture(profile.getWindow().getDecorView(), "profile");
        StartApp.tap(profile.findViewById(R.id.btn_edit));
        ((EditText) profile.findViewById(R.id.et_name)).setText("Asha Rao");
        StartApp.tap(profile.findViewById(R.id.rb_female));
        StartApp.picture(profile.getWindow().getDecorView(), "profile-edit");
        StartApp.tap(profile.findViewById(R.id.btn_save));
        StartApp.onScreen(profile.findViewById(R.id.tv_name), "Asha");
        StartApp.onScreen(profile.findViewById(R.id.tv_gender), "Female");

        // The profile opened again asks the server for the user: the menu shows the name it keeps.
        profile.finish();
        ((TextView) home.findViewById(R.id.tvUserName)).setText("");
        StartApp.tap(home.findViewById(R.id.tvMyProfile));
        StartApp.onScreen(home.findViewById(R.id.tvUserName), "HI!\nAsha");

        // The menu's Sign Out asks in words whether to sign out, with its two answers.
        StartApp.tap(home.findViewById(R.id.tvSignInOut));
        View asks = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StartApp.picture(asks, "sign-out");
        StartApp.onScreen(asks, "Do you want to sign out?");
        StartApp.apart(StartApp.onScreen(asks, "Sign out"), StartApp.onScreen(asks, "Cancel"));
    }

    /**
     * Dark mode turned on in the menu starts the home again in night mode: its settings show light labels on a dark page,
     * and the bottom bar's labels and a dialog's buttons read.
     */
    @Test
    public void darkModeShowsTheSettingsDark() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        Activity home = StartApp.start(null);
        StartApp.tap(home.findViewById(R.id.hamburgerIcon));
        StartApp.frames();
        // The switch makes the activity start again: its controller then holds the new one.
        Field controller = ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        try {
            StartApp.tap(home.findViewById(R.id.togglebtn_dark_mode));
            home = ((ActivityController<?>) controller.get(shadowOf(home))).get();
            StartApp.settle();
            open(home, false);
            StartApp.picture(home.getWindow().getDecorView(), "settings-dark");
            View page = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("fragment_settings").getView();
            assertTrue(Color.luminance(((ColorDrawable) page.getBackground()).getColor()) < 0.2);
            TextView label = home.findViewById(R.id.appVersionComponent).findViewById(R.id.tvSettingsItem);
            assertTrue(label.getText() + " reads light", Color.luminance(label.getCurrentTextColor()) > 0.7);
            // The bottom bar's labels and the clear-cache question's answers read on their dark backgrounds.
            readable(StartApp.onScreen(home.findViewById(R.id.bottomNavigationView), "Home"));
            StartApp.tap(home.findViewById(R.id.clearMemoryComponent).findViewById(R.id.settingItemLayout));
            AlertDialog asks = (AlertDialog) ShadowDialog.getLatestDialog();
            StartApp.picture(asks.getWindow().getDecorView(), "clear-cache-dark");
            readable(StartApp.onScreen(asks.getButton(DialogInterface.BUTTON_NEGATIVE)));
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        }
    }

    /** The label's colour stands out at 4.5:1 at least from what its window draws at its corner. */
    private static void readable(TextView label) {
        Rect at = new Rect();
        label.getGlobalVisibleRect(at);
        double contrast = ColorUtils.calculateContrast(label.getCurrentTextColor(), StartApp.drawn(label.getRootView()).getPixel(at.left, at.top));
        assertTrue(label.getText() + " reads at " + contrast + ":1", contrast >= 4.5);
    }

    /** The list's row at position, scrolled into view. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each notification category row's title and whether its switch is on. */
    private static List<String> categoryRows(RecyclerView categories) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            View row = row(categories, i);
            rows.add(((TextView) row.findViewById(R.id.tvSettingsItem)).getText() + "=" + ((SwitchCompat) row.findViewById(R.id.switchItem)).isChecked());
        }
        return rows;
    }

    /** The rows of the settings shown. */
    private static ViewGroup rows(Activity home) {
        return (ViewGroup) home.findViewById(R.id.appVersionComponent).getParent();
    }

    /** Starts the app and opens Settings from the hamburger menu (where the autoplay switch may be turned on and off first). */
    private static Activity settings(boolean autoplayOnAndOff) throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        Activity home = StartApp.start(null);
        open(home, autoplayOnAndOff);
        return home;
    }

    private static void open(Activity home, boolean autoplayOnAndOff) throws Exception {
        StartApp.tap(home.findViewById(R.id.hamburgerIcon));
        StartApp.frames();
        if (autoplayOnAndOff) {
            StartApp.tap(home.findViewById(R.id.togglebtn_autoplay));
            StartApp.tap(home.findViewById(R.id.togglebtn_autoplay));
        }
        RecyclerView menu = home.findViewById(R.id.hamburgerList);
        View settings = null;
        List<String> titles = new ArrayList<>();
        for (int p = 0; settings == null && p < menu.getAdapter().getItemCount(); p += 3) {
            menu.scrollToPosition(p);
            idle();
            for (int i = 0; i < menu.getChildCount(); i++) {
                TextView title = menu.getChildAt(i).findViewById(R.id.hamburgerText);
                titles.add(title.getText().toString());
                if ("Settings".contentEquals(title.getText())) settings = menu.getChildAt(i);
            }
        }
        assertNotNull(titles.toString(), settings);
        StartApp.tap(settings);
        StartApp.frames();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
