/*
 * Inflates the article screen and its sheets into a live activity on a fixed 411x891 dp screen, so
 * views get real measured sizes, and then checks the layout rules the screens depend on. show() is
 * the only way in: it sets a layout as the activity's content, drains the main looper and returns
 * the inflated root. word() walks a view tree depth first, looking for any TextView with non-empty
 * text. One test checks that conditional views start out GONE and that the scroll view fills the
 * screen. The other test checks that each click target in the sheets has a size and holds some
 * text.
 */
package com.android.kotlinbase.articlerevamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

/** The rules the article's screens rest on: views shown on a condition start gone, and each click target holds its word. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w411dp-h891dp")
public class ArticleLayoutRulesTest {

    @Test
    public void theArticlesConditionalViewsStartGoneAndTheListHasTheRoom() {
        // The four views checked below are shown only on some condition, so the layout must
        // declare them GONE.
        View screen = show(R.layout.article_revamp_fragment);
        for (int id : new int[] {R.id.no_connection_layout, R.id.topWebView1, R.id.rl_video_image, R.id.videoPlayer}) {
            // The resource entry name is the assertion message, so a failure names the view that
            // was left visible.
            assertEquals(screen.getResources().getResourceEntryName(id), View.GONE, screen.findViewById(id).getVisibility());
        }
        // The nested scroll view must be as tall as the root, so the gone views above leave the
        // list the whole height.
        assertEquals(screen.getHeight(), screen.findViewById(R.id.nestedScrollView).getHeight());
    }

    @Test
    public void eachSheetEntryHoldsItsWordAndHasASize() {
        // Each row starts with a layout and then lists the click targets inside it: index 0 is the
        // layout and every later entry is a view id.
        int[][] targets = {
                {R.layout.fragment_bottom_sheet_options, R.id.commentLayout, R.id.shareLayout, R.id.layoutBookmark, R.id.layoutDownload, R.id.layoutCancel},
                {R.layout.fragment_text_bottom_sheet_video, R.id.text_large, R.id.text_medium, R.id.text_small},
                {R.layout.fragment_share_sheet_options, R.id.tvWhatsapp, R.id.tvFacebook, R.id.tvTwitter, R.id.tvOther, R.id.tvCancel},
                {R.layout.no_connection, R.id.rl_retry},
        };
        for (int[] layout : targets) {
            View sheet = show(layout[0]);
            for (int i = 1; i < layout.length; i++) {
                View target = sheet.findViewById(layout[i]);
                String name = sheet.getResources().getResourceEntryName(layout[i]);
                // A zero width or zero height after layout means there is nothing to tap. The
                // fixed screen qualifier is what lets these sizes be real numbers.
                assertTrue(name + " has a size", target.getWidth() > 0 && target.getHeight() > 0);
                // Passes if the target is itself a TextView with text, or holds one anywhere in
                // its subtree.
                assertTrue(name + " holds a word", word(target));
            }
        }
    }

    private static View show(int layout) {
        // A fresh activity is built for every layout, so one sheet's views never mix with
        // another's.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(layout);
        // Idling runs the main-thread work that is still queued, including the layout pass whose
        // widths and heights the size checks read.
        shadowOf(Looper.getMainLooper()).idle();
        // android.R.id.content is the frame that setContentView fills, and its first child is the
        // root of the inflated layout.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static boolean word(View view) {
        // Only TextView text counts, and empty text counts as none. A target that holds only an
        // image therefore returns false.
        if (view instanceof TextView) return ((TextView) view).getText().length() > 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (word(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
