/*
 * Inflates each listed media layout under the app theme and checks two layout rules. In every
 * retry-view layout in the first list, the no-connection view starts GONE and the retry group
 * holds exactly one text view reading Tap to retry. Every screen in the second list has an opaque
 * background, so the screen beneath cannot show through. inflate gives each layout a fresh
 * activity that is never created and serves only as a themed context.
 */
package com.android.kotlinbase.videolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.kotlinbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the media screens' layouts rest on: retry views start hidden with a word, pushed screens hide what lies beneath. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaLayoutsTest {

    private static View inflate(int layout) {
        // The activity is built but not created; it serves only as a context for inflation.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // AppCompat widgets in these layouts need an AppCompat theme on the inflating context.
        activity.setTheme(R.style.AppTheme);
        // A null parent inflates the root without layout params, which these checks do not use.
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    @Test
    public void aRetryViewStartsHiddenAndHoldsItsWord() {
        for (int layout : new int[] {R.layout.activity_video_list, R.layout.fragment_video_detail, R.layout.fragment_podcast_detail,
                R.layout.fragment_podcast_category_detail, R.layout.fragment_short_video, R.layout.activity_short_video,
                R.layout.activity_photo_listing, R.layout.newspresso_dialog}) {
            View root = inflate(layout);
            // The layout's resource name becomes each assertion's message, so a failure inside the
            // loop names its layout.
            String name = root.getResources().getResourceEntryName(layout);
            assertEquals(name, View.GONE, root.findViewById(R.id.no_connection_layout).getVisibility());
            // A retry group that is missing or not a ViewGroup throws here and fails the test.
            ViewGroup retry = root.findViewById(R.id.rl_retry);
            // contentEquals compares the view's CharSequence, which may be styled, with the plain
            // string.
            assertTrue(name, retry.getChildCount() == 1 && "Tap to retry".contentEquals(((TextView) retry.getChildAt(0)).getText()));
        }
    }

    @Test
    public void aScreenPushedOverAnotherIsOpaque() {
        for (int layout : new int[] {R.layout.fragment_video_detail, R.layout.activity_video_list, R.layout.fragment_podcast_detail,
                R.layout.fragment_podcast_categories, R.layout.fragment_podcast_category_detail,
                R.layout.fragment_podcast_setting_screen, R.layout.layout_podcast_settings_fragment}) {
            View root = inflate(layout);
            // A missing background or one that is not fully opaque fails the check, naming the
            // layout.
            assertTrue(root.getResources().getResourceEntryName(layout),
                    root.getBackground() != null && root.getBackground().getOpacity() == PixelFormat.OPAQUE);
        }
    }
}
