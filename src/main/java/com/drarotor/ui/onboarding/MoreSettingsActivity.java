/*
 * onCreate sets the layout, locks the orientation and then puts a new SettingsFragment into
 * setting_fragment_container.
 */
package com.drarotor.ui.onboarding;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.drarotor.base.BaseActivity;
import com.drarotor.ui.settings.SettingsFragment;
import com.drarotor.util.AppUtils;

import in.MireVan.headlines.R;

/**
 * Shows SettingsFragment on its own screen, with the same orientation lock as the onboarding
 * screens.
 */
public class MoreSettingsActivity extends BaseActivity {

    private void configureOrientation(){

        /* tablets are locked to landscape, phones to portrait */

        if(AppUtils.isTablet(this)){
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
             setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    private void showSettingsFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // replace swaps out any fragment already in the container, so a fragment restored by the
        // system does not stack under the new one.
        fm.beginTransaction().replace(R.id.setting_fragment_container, new SettingsFragment()).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the container view must exist when the fragment
        // transaction runs.
        setContentView(R.layout.activity_settings_more);
        configureOrientation();
        showSettingsFragment();
    }
}
