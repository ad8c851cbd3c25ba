/*
 * Drives the Newspresso screen end to end on the sample feeds, and checks its adapter's change
 * notifications on their own. The first test serves the sample content and starts the app. It taps
 * the toolbar's last item, then moves the ViewPager2 page by page, settling after each move before
 * checking the text or view type on that page. The second test builds an adapter alone and records
 * what a registered observer is told across two updateData calls.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.newspresso.NewspressoFragment;
import com.android.kotlinbase.newspresso.adapter.NewspressoAdapter;
import com.android.kotlinbase.newspresso.api.viewstate.LastCard;
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Newspresso from its toolbar item: the server's cards, one at a time, a swipe to the next; after the cards the ad
 * page (Remote Config's f_ad_pos), and from it the last card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class NewspressoTest {

    @Test
    public void theToolbarItemShowsTheServersCardsAndTheAdPagePassesToTheLastCard() throws Exception {
        // The stubs folder is resolved from the parent of the working directory, so the test
        // expects to run from a module directory one level below it.
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        ViewGroup toolbarItems = home.findViewById(R.id.llToolbarItems);
        // The Newspresso item is taken to be the toolbar row's last child; an item added after it
        // would make this tap open something else.
        StartApp.tap(toolbarItems.getChildAt(toolbarItems.getChildCount() - 1));
        ShellTest.assertOnTop(home, "the Newspresso item", NewspressoFragment.class);
        View screen = home.getWindow().getDecorView();
        StartApp.picture(screen, "newspresso");
        StartApp.onScreen(screen, "Rain brings relief to the farms of the plains");
        // The second card's headline must not be found yet, so only the first card is in view.
        assertNull(StartApp.find(screen, "New bridge joins the two halves of the old city"));

        ViewPager2 cards = home.findViewById(R.id.viewpager);
        // Jumps to a page instead of swiping; each page change is settled before anything on the
        // new page is checked.
        cards.setCurrentItem(1);
        ShellTest.settle();
        StartApp.onScreen(screen, "New bridge joins the two halves of the old city");

        cards.setCurrentItem(3);
        ShellTest.settle();
        // View types are compared as the Type enum's ordinals; position 3 must hold the ad page
        // for the sample's cards.
        assertEquals(NewspressoViewState.Type.NATIVEADS.ordinal(), cards.getAdapter().getItemViewType(3));
        StartApp.picture(screen, "newspresso-ad");
        cards.setCurrentItem(4);
        ShellTest.settle();
        // The page right after the ad must be the last card, carrying its closing text and button
        // label.
        assertEquals(NewspressoViewState.Type.LASTCARD.ordinal(), cards.getAdapter().getItemViewType(4));
        StartApp.picture(screen, "newspresso-last");
        StartApp.onScreen(screen, "You have read all the cards");
        StartApp.onScreen(screen, "See more news");
    }

    @Test
    public void eachBatchOfCardsIsReportedAsInsertedAfterTheCardsBefore() {
        NewspressoAdapter adapter = new NewspressoAdapter();
        List<String> reported = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { reported.add("changed"); }
            @Override public void onItemRangeInserted(int start, int count) { reported.add("inserted " + start + "+" + count); }
            @Override public void onItemRangeMoved(int from, int to, int count) { reported.add("moved " + from + ">" + to); }
        });
        // Two cards, then one more: the observer must see insertions at 0 for 2 and at 2 for 1.
        // Seeing neither a full change nor a move shows that each batch is appended after the
        // cards already held.
        adapter.updateData(List.of(new LastCard(false), new LastCard(false)), 3);
        adapter.updateData(List.of(new LastCard(true)), 3);
        // Only change, insert and move notifications are recorded here, so any other kind would
        // pass unseen.
        assertEquals(List.of("inserted 0+2", "inserted 2+1"), reported);
        assertEquals(3, adapter.getItemCount());
    }
}
