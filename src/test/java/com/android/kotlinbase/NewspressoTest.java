package com.android.kotlinbase;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.newspresso.NewspressoFragment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Newspresso from its toolbar item: the server's cards, one at a time, and a swipe to the next. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NewspressoTest {

    @Test
    public void theToolbarItemShowsTheServersCardsAndASwipeTurnsToTheNext() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        ViewGroup toolbarItems = home.findViewById(R.id.llToolbarItems);
        View newspresso = toolbarItems.getChildAt(toolbarItems.getChildCount() - 1);
        assertTrue(newspresso.isShown());
        newspresso.performClick();
        ShellTest.settle();
        ShellTest.assertOnTop(home, "the Newspresso item", NewspressoFragment.class);
        List<String> first = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(first.toString(), first.contains("Rain brings relief to the farms of the plains")
                && !first.contains("New bridge joins the two halves of the old city"));

        ((ViewPager2) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        ShellTest.settle();
        List<String> next = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(next.toString(), next.contains("New bridge joins the two halves of the old city"));
    }
}
