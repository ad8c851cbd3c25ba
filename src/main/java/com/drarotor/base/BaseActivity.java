package com.drarotor.base;

import android.content.Intent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.drarotor.ui.home.HomeActivity;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Hides the status bar for this screen.
     */
    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Leaves this screen for the home screen.
     */
    public void openNextScreen() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
