/*
 * Inflates home-shell layouts inside one set-up activity on a fixed 411x891 dp screen and checks
 * rules about those layouts. inflate() passes a spare FrameLayout as the parent but does not
 * attach to it, so each root keeps the layout params from its own XML. The three tests cover three
 * rules. Screens shown over the home have opaque backgrounds, strip items take only their own
 * width, and each click target contains its label or icon.
 */
package com.android.kotlinbase.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.kotlinbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the home shell's screens rest on: pushed screens hide the home, strips hold items side by side, click targets hold their views. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeShellLayoutsTest {

    /**
     * A single activity serves all the tests in an instance; it is used only as a themed context
     * for inflation.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private View inflate(int layout) {
        // Without a parent, the root's layout_width and layout_height would not become
        // LayoutParams, and getLayoutParams() would return null in the width test.
        return LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
    }

    @Test
    public void screensPushedOverTheHomeAreOpaque() {
        for (int layout : new int[] {R.layout.live_blog_fragment, R.layout.activity_session_details, R.layout.fragment_webview,
                R.layout.fragment_search_landing, R.layout.activity_download, R.layout.fragment_kc_detail}) {
            View root = inflate(layout);
            String name = activity.getResources().getResourceEntryName(layout);
            // A missing background or any translucency fails this check, because the home
            // underneath would show through.
            assertTrue(name + " has an opaque background", root.getBackground() != null
                    && root.getBackground().getOpacity() == PixelFormat.OPAQUE);
        }
    }

    @Test
    public void stripItemsTakeTheirOwnWidth() {
        for (int layout : new int[] {R.layout.item_category, R.layout.custom_state_tab}) {
            // The root of each strip item must have a wrap_content width, so several items fit
            // side by side.
            assertEquals(activity.getResources().getResourceEntryName(layout), ViewGroup.LayoutParams.WRAP_CONTENT,
                    inflate(layout).getLayoutParams().width);
        }
    }

    @Test
    public void clickTargetsHoldTheirIconOrLabel() {
        // Each row lists a layout, a click target and the view that must sit inside that target.
        // app_exit_new and hamburger_menu_header each appear twice, once for each of their two
        // targets.
        int[][] targets = {{R.layout.layout_home_sections, R.id.clSeeMoreSection, R.id.tvSeeMoreOfSection},
                {R.layout.layout_statewise, R.id.clSeeMoreSection, R.id.tvSeeMoreOfSection},
                {R.layout.layout_landing_sections, R.id.clSeeMoreSection, R.id.tvSeeMoreOfSection},
                {R.layout.app_exit_new, R.id.story1, R.id.article_story1}, {R.layout.app_exit_new, R.id.story2, R.id.article_story2},
                {R.layout.item_home_newspresso_carousel, R.id.cl_newspresso, R.id.tv_newspresso_title},
                {R.layout.hamburger_menu_header, R.id.download_layout, R.id.tv_download},
                {R.layout.hamburger_menu_header, R.id.bookmark_layout, R.id.tv_bookmark}};
        for (int[] t : targets) {
            // findViewById on the target searches only the target's own subtree, so a label placed
            // elsewhere in the layout does not pass.
            assertNotNull(activity.getResources().getResourceEntryName(t[1]) + " holds its label",
                    inflate(t[0]).findViewById(t[1]).findViewById(t[2]));
        }
        for (int layout : new int[] {R.layout.bf_layout, R.layout.kc_layout}) {
            for (int arrow : new int[] {R.id.left_arrow, R.id.rigt_arrow}) {
                // Both left_arrow and rigt_arrow must be ViewGroups with exactly one child; if
                // either were a plain view, the cast would fail.
                assertEquals("the arrow holds its icon", 1, ((ViewGroup) inflate(layout).findViewById(arrow)).getChildCount());
            }
        }
    }
}
