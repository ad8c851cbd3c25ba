package com.drarotor.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.drarotor.ui.home.HomeActivity;
import com.drarotor.util.AppSettings;

import in.MireVan.headlines.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /** A home screen that counts the resets the auto-play toggle asks for. */
    public static class Home extends HomeActivity {
        int resets;

        @Override
        public void resetMainFragment() {
            resets++;
        }
    }

    /** Opening the screen shows the stored auto-play state without acting on it as a toggle. */
    @Test
    public void openingWithAutoPlayOnDoesNotResetTheHome() {
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).getEditor().putBoolean("AutoPlay", true).commit();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SettingsFragment()).commitNow();

        assertTrue(((CompoundButton) home.findViewById(R.id.toggle_auto_play)).isChecked());
        assertEquals(0, home.resets);
    }
}
