package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.preference.Preferences;
import com.android.kotlinbase.userprofile.UserProfile;

import java.io.ByteArrayOutputStream;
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

/**
 * The hamburger menu's Settings opens the settings screen: turning live TV auto-play off is stored, and a
 * notification category chosen is saved; the profile's edited name is kept on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsTest {

    /** The menu's autoplay switch turned on and off shows in the settings' live TV row; turned on there, it is stored. */
    @Test
    public void settingsFromTheMenuStoreASwitch() throws Exception {
        Activity home = settings(true);

        View liveTv = home.findViewById(R.id.liveTVAutoPlayComponent);
        List<String> texts = StartApp.texts(liveTv, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.liveTV_autoplay)));
        SwitchCompat toggle = liveTv.findViewById(R.id.switchItem);
        assertFalse(toggle.isChecked());
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        idle();

        Preferences stored = new Preferences();
        stored.getPreference(home);
        assertTrue(stored.getMShareRefs().getBoolean("liveTV_auto_play", false));
    }

    /** The notification row lists the server's categories, the defaults on; a category turned on is saved with them. */
    @Test
    public void aNotificationCategoryChosenIsSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity home = settings(false);
        home.findViewById(R.id.notificationComponent).findViewById(R.id.settingItemLayout).performClick();
        idle();

        RecyclerView categories = home.findViewById(R.id.rvNotificationCategory);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            View row = row(categories, i);
            rows.add(((TextView) row.findViewById(R.id.tvSettingsItem)).getText() + "=" + ((SwitchCompat) row.findViewById(R.id.switchItem)).isChecked());
        }
        assertEquals("[Top stories=true, India=true, World=false, Sports=false]", rows.toString());
        row(categories, 2).findViewById(R.id.switchItem).performClick();
        idle();

        Preferences stored = new Preferences();
        stored.getPreference(home);
        assertEquals(List.of("Top stories", "India", "World"), stored.getNotificationCategory());
        assertEquals(List.of("top", "india", "world"), stored.getNotificationFilternames());
    }

    /** Signed in, the reader edits the name and gender on the profile: the server keeps them, and the profile and the menu show them. */
    @Test
    public void anEditedNameIsSavedOnTheServerAndShown() throws Exception {
        ByteArrayOutputStream printed = QuizScoreTest.printed();
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        Activity home = StartApp.start(null);
        home.findViewById(R.id.hamburgerIcon).performClick();
        idle();
        ActivityController<?> shell = QuizScoreTest.shell(home);
        shell.pause();
        home.findViewById(R.id.tvSignInOut).performClick();
        QuizScoreTest.signIn(home, printed);
        shell.resume();
        idle();

        home.findViewById(R.id.tvMyProfile).performClick();
        idle();
        Activity profile = Robolectric.buildActivity(UserProfile.class, QuizScoreTest.started(home, UserProfile.class)).setup().get();
        profile.findViewById(R.id.btn_edit).performClick();
        idle();
        ((EditText) profile.findViewById(R.id.et_name)).setText("Asha Rao");
        profile.findViewById(R.id.rb_female).performClick();
        profile.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("Asha", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Female", ((TextView) profile.findViewById(R.id.tv_gender)).getText().toString());

        // The profile opened again asks the server for the user: the menu shows the name it keeps.
        profile.finish();
        ((TextView) home.findViewById(R.id.tvUserName)).setText("");
        home.findViewById(R.id.tvMyProfile).performClick();
        idle();
        assertEquals("HI!\nAsha", ((TextView) home.findViewById(R.id.tvUserName)).getText().toString());
    }

    /** The list's row at position, scrolled into view. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the app and opens Settings from the hamburger menu (where the autoplay switch may be turned on and off first). */
    private static Activity settings(boolean autoplayOnAndOff) throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        Activity home = StartApp.start(null);

        home.findViewById(R.id.hamburgerIcon).performClick();
        idle();
        if (autoplayOnAndOff) {
            home.findViewById(R.id.togglebtn_autoplay).performClick();
            home.findViewById(R.id.togglebtn_autoplay).performClick();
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
        settings.performClick();
        idle();
        return home;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
