/*
 * Inflates two generated view bindings with a themed inflater and checks that their fields are the
 * very same view objects that findViewById returns. The first covers a plain layout whose root has
 * an id of its own. The second covers an included layout, which gets a nested binding with its own
 * fields.
 */
package com.android.kotlinbase.databinding;

import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import com.android.kotlinbase.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Inflation goes through a context themed with AppTheme, so theme attributes used in the
     * layouts can resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void plainBindingFindsItsViews() {
        ActivityBookMarkBinding binding = ActivityBookMarkBinding.inflate(inflater);
        // The root carries the id bookmarklayout, so the field with that name is the root view
        // itself.
        assertSame(binding.getRoot(), binding.bookmarklayout);
        assertSame(binding.rvBookMarkList, binding.getRoot().findViewById(R.id.rvBookMarkList));
        assertSame(binding.toolbar, binding.getRoot().findViewById(R.id.toolbar));
    }

    @Test
    public void includedLayoutGetsItsOwnBinding() {
        ActivityForgotPasswordBinding binding = ActivityForgotPasswordBinding.inflate(inflater);
        // The nested binding's root is the included view, found by the include's id in the outer
        // layout.
        assertSame(binding.ltToolBar.getRoot(), binding.getRoot().findViewById(R.id.lt_tool_bar));
        // Fields of the nested binding come from inside the included layout's own root.
        assertSame(binding.ltToolBar.tbTitle, binding.ltToolBar.getRoot().findViewById(R.id.tbTitle));
        assertSame(binding.btnRst, binding.getRoot().findViewById(R.id.btnRst));
    }
}
