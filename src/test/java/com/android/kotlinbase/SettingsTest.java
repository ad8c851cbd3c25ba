package com.android.kotlinbase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.preference.Preferences;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hamburger menu's Settings opens the settings screen; turning live TV auto-play off is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsTest {

    @Test
    public void settingsFromTheMenuStoreASwitch() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        Activity home = StartApp.start(null);

        home.findViewById(R.id.hamburgerIcon).performClick();
        idle();
        RecyclerView menu = home.findViewById(R.id.hamburgerList);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        idle();
        View settings = null;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView title = menu.getChildAt(i).findViewById(R.id.hamburgerText);
            titles.add(title.getText().toString());
            if ("Settings".contentEquals(title.getText())) settings = menu.getChildAt(i);
        }
        assertNotNull(titles.toString(), settings);
        settings.performClick();
        idle();

        View liveTv = home.findViewById(R.id.liveTVAutoPlayComponent);
        List<String> texts = StartApp.texts(liveTv, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.liveTV_autoplay)));
        SwitchCompat toggle = liveTv.findViewById(R.id.switchItem);
        assertTrue(toggle.isChecked());
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        idle();

        Preferences stored = new Preferences();
        stored.getPreference(home);
        assertFalse(stored.getMShareRefs().getBoolean("liveTV_auto_play", true));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
