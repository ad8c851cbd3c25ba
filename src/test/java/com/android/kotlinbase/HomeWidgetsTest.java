package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.customLibrary.charting.charts.PieChart;
import com.android.kotlinbase.customLibrary.charting.data.PieEntry;
import com.android.kotlinbase.election.BFDetailFragment;
import com.android.kotlinbase.election.KCDetailFragment;
import com.android.kotlinbase.home.adapter.PointsTableViewHolder;
import com.android.kotlinbase.home.data.ElectionWidgetBFParentViewHolder;
import com.android.kotlinbase.home.data.ElectionWidgetEPParentViewHolder;
import com.android.kotlinbase.home.data.ElectionWidgetKCParentViewHolder;
import com.android.kotlinbase.home.data.ElectionWidgetLiveResultViewHolder;
import com.android.kotlinbase.home.data.ElectionWidgetRTStatesParentViewHolder;
import com.android.kotlinbase.home.data.HomeLiveUpdateViewHolder;
import com.android.kotlinbase.home.data.ScorecardViewHolder;
import com.android.kotlinbase.multinewslist.MultiNewsListFragment;
import com.android.kotlinbase.scorecard.ScoreCardActivity;
import com.android.kotlinbase.sessionlanding.NewsListFragment;
import com.android.kotlinbase.scorecard.WebViewActivity;
import com.google.android.material.tabs.TabLayout;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home widget list (widgets/home) and the home rows of the sample, and where their taps lead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeWidgetsTest {

    @Before
    public void serveSample() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
    }

    @Test
    public void homeShowsEachWidgetAndRowWithItsItems() throws Exception {
        RecyclerView list = StartApp.start(null).findViewById(R.id.rvVideoLanding);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) seen.addAll(texts(row(list, i, RecyclerView.ViewHolder.class)));
        for (String item : List.of("The speaker opens the session", "Riverland", "RIV", "Ten lakes to see this winter",
                "Leaders meet to agree on shared river water", "Business Live", "Counting day: follow every seat live",
                "Map: where the rain fell this week", "How a final over is planned")) {
            assertTrue(item + " in " + seen, seen.contains(item));
        }
    }

    @Test
    public void liveUpdatesOpenTheLiveBlogWithItsEntries() throws Exception {
        Activity home = StartApp.start(null);
        row(home.findViewById(R.id.rvVideoLanding), 1, HomeLiveUpdateViewHolder.class).performClick();
        settle();
        RecyclerView blog = home.findViewById(R.id.rv_live_blog);
        blog.scrollToPosition(blog.getAdapter().getItemCount() - 1);
        settle();
        List<String> texts = texts(blog);
        assertTrue(texts.toString(), texts.contains("Posted by: Riverland desk"));
    }

    @Test
    public void electionWidgetsShowTheServersFigures() throws Exception {
        RecyclerView list = StartApp.start(null).findViewById(R.id.rvVideoLanding);
        List<String> tally = texts(row(list, 2, ElectionWidgetRTStatesParentViewHolder.class));
        assertTrue(tally.toString(), tally.contains("River Party") && tally.contains("54")
                && tally.contains("*Result (Leads + Wins) for 96 out of total 120 seats"));
        // The live result's pie: one slice per party with seats, and the seats not yet declared.
        PieChart pie = row(list, 4, ElectionWidgetLiveResultViewHolder.class).findViewById(R.id.pieChart);
        List<Float> slices = new ArrayList<>();
        for (PieEntry e : pie.getData().getDataSet().getEntries()) slices.add(e.getValue());
        assertEquals(List.of(54f, 32f, 10f, 24f), slices);
    }

    @Test
    public void scorecardWidgetOpensTheScorecardAndAMatchItsPage() throws Exception {
        Activity home = StartApp.start(null);
        RecyclerView matches = row(home.findViewById(R.id.rvVideoLanding), 3, ScorecardViewHolder.class).findViewById(R.id.rcMatches);
        matches.scrollToPosition(1);
        settle();
        item(find(matches, "LAK")).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ScoreCardActivity.class.getName(), intent.getComponent().getClassName());

        Activity scorecard = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        settle();
        View upcoming = find(scorecard.getWindow().getDecorView(), "PLA");
        assertTrue(texts(scorecard.getWindow().getDecorView()).toString(), upcoming != null);
        item(upcoming).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(scorecard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statesTabShowsItsCategoriesAndTheFirstOnesList() throws Exception {
        List<String> texts = tab("States", MultiNewsListFragment.class);
        assertTrue(texts.toString(), texts.contains("India") && texts.contains("City metro opens its new line to the airport"));
    }

    @Test
    public void businessTabShowsItsNewsList() throws Exception {
        List<String> texts = tab("Business", NewsListFragment.class);
        assertTrue(texts.toString(), texts.contains("Cricket final fills every hotel in the city"));
    }

    @Test
    public void bigFightShowsItsContestsAndOpensItsDetail() throws Exception {
        assertTrue(detail(5, ElectionWidgetBFParentViewHolder.class, "Asha Rao", BFDetailFragment.class).contains("Vikram Sen"));
    }

    @Test
    public void keyCandidatesShowTheirCandidatesAndOpenTheirDetail() throws Exception {
        assertTrue(detail(7, ElectionWidgetKCParentViewHolder.class, "Meera Iyer", KCDetailFragment.class).contains("Lakeside"));
    }

    @Test
    public void exitPollShowsTheChosenStatesAgencies() throws Exception {
        View poll = row(StartApp.start(null).findViewById(R.id.rvVideoLanding), 8, ElectionWidgetEPParentViewHolder.class);
        assertTrue(texts(poll).toString(), texts(poll).containsAll(List.of("Poll Agency One", "64")));
        item(find(poll, "Hillstate")).performClick();
        settle();
        assertTrue(texts(poll).toString(), texts(poll).containsAll(List.of("Hill Survey", "35")));
    }

    @Test
    public void pointsTableShowsEachGroupsTable() throws Exception {
        View table = row(StartApp.start(null).findViewById(R.id.rvVideoLanding), 9, PointsTableViewHolder.class);
        assertTrue(texts(table).toString(), texts(table).contains("LAK") && !texts(table).contains("PLA"));
        table.findViewById(R.id.tv_group_one).performClick();
        settle();
        assertTrue(texts(table).toString(), texts(table).contains("PLA") && !texts(table).contains("LAK"));
    }

    /** Shows the widget row at position with its first state's items, taps its "see more" and gives the texts of the detail opened. */
    static List<String> detail(int position, Class<?> holder, String candidate, Class<? extends Fragment> page) throws Exception {
        HomeActivity home = (HomeActivity) StartApp.start(null);
        View widget = row(home.findViewById(R.id.rvVideoLanding), position, holder);
        assertTrue(texts(widget).toString(), texts(widget).contains("Riverland") && texts(widget).contains(candidate));
        widget.findViewById(R.id.tv_see_more).performClick();
        settle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (page.isInstance(f)) return texts(f.getView());
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** Selects the home tab of that title and gives the texts of its page, a fragment of that class. */
    static List<String> tab(String title, Class<? extends Fragment> page) throws Exception {
        HomeActivity home = (HomeActivity) StartApp.start(null);
        TabLayout tabs = home.findViewById(R.id.homeTab);
        for (int i = 0; i < tabs.getTabCount(); i++) if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        settle();
        for (Fragment f : home.home.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.isResumed()) return texts(f.getView());
        }
        throw new AssertionError(title + " shows no " + page.getSimpleName());
    }

    /** Scrolls the home list to the row at position and gives its view, checking the row's holder. */
    static View row(RecyclerView list, int position, Class<?> holder) throws Exception {
        // A row that loads its feed can pull the list back to itself (its pager takes the focus): scroll again.
        View view = null;
        for (int i = 0; i < 3 && view == null; i++) {
            list.scrollToPosition(position);
            settle();
            view = list.getLayoutManager().findViewByPosition(position);
        }
        RecyclerView.ViewHolder found = view == null ? null : list.getChildViewHolder(view);
        assertTrue(String.valueOf(found), holder.isInstance(found));
        return found.itemView;
    }

    /** The list item that holds view. */
    static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static List<String> texts(View view) {
        return StartApp.texts(view, new ArrayList<>());
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
