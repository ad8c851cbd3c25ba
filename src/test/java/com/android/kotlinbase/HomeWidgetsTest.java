/*
 * Checks the rows that the home list builds from the sample's widget list and home rows, and where
 * their taps lead. Every test first points StartApp at the sample stubs. Some tests then build a
 * temporary content directory with a hand-written widgets/home.json so that a single widget sits
 * at position 1. The helpers reach a row by scrolling the list's layout manager to its position
 * and checking the row's view holder class. They scroll a text into view before asserting it on
 * screen, and pump the main looper with short real sleeps so that loads can finish.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.android.kotlinbase.home.data.ElectionWidgetRTParentViewHolder;
import com.android.kotlinbase.home.data.ElectionWidgetRTStatesParentViewHolder;
import com.android.kotlinbase.home.data.GameViewHolder;
import com.android.kotlinbase.home.data.HomeLiveUpdateViewHolder;
import com.android.kotlinbase.home.data.NewsPressoCarouselViewHolder;
import com.android.kotlinbase.home.data.ScorecardViewHolder;
import com.android.kotlinbase.multinewslist.MultiNewsListFragment;
import com.android.kotlinbase.scorecard.ScoreCardActivity;
import com.android.kotlinbase.sessionlanding.NewsListFragment;
import com.android.kotlinbase.scorecard.WebViewActivity;

import java.nio.file.Files;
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
import org.robolectric.annotation.GraphicsMode;

/** The home widget list (widgets/home) and the home rows of the sample, and where their taps lead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class HomeWidgetsTest {

    /**
     * Tests that need their own content call serve again with their directory after this and
     * before they start the app.
     */
    @Before
    public void serveSample() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
    }

    @Test
    public void homeShowsEachWidgetAndRowWithItsItems() throws Exception {
        RecyclerView list = StartApp.start(null).findViewById(R.id.rvVideoLanding);
        // left holds the texts that no row has shown yet; each row walked removes the ones it
        // holds, and the walk ends when left is empty or the adapter runs out.
        List<String> left = new ArrayList<>(List.of("The speaker opens the session", "Riverland", "RIV", "Ten lakes to see this winter",
                "Leaders meet to agree on shared river water", "Business Live", "Counting day: follow every seat live",
                "Map: where the rain fell this week", "Why the metro took ten years to reach the airport"));
        // The adapter's count, not the child count, bounds the walk, so rows not yet laid out are
        // still reached through row's scrolling.
        for (int i = 0; i < list.getAdapter().getItemCount() && !left.isEmpty(); i++) {
            View row = row(list, i, RecyclerView.ViewHolder.class);
            // The loop walks a copy, so removing a found text from left inside it does not throw
            // ConcurrentModificationException.
            for (String item : new ArrayList<>(left)) {
                if (StartApp.find(row, item) != null) {
                    shows(row, item);
                    left.remove(item);
                }
            }
        }
        // On failure the message lists the texts that no row held.
        assertTrue("in no row: " + left, left.isEmpty());
    }

    @Test
    public void theGameWidgetShowsItsPicture() throws Exception {
        // The directory holds only the sample's home.json and a widget list with one game widget
        // at position 1, so row 1 must be a GameViewHolder.
        Path content = Files.createTempDirectory("feeds");
        Files.copy(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample/home.json"), content.resolve("home.json"));
        Files.createDirectories(content.resolve("widgets"));
        Files.writeString(content.resolve("widgets/home.json"), "{\"widget\":[{\"widget_type\":\"game\",\"widget_position\":1,"
                + "\"title\":\"Games\",\"game_toolbar_icon_visible\":\"true\"}]}");
        StartApp.serve(content);
        View game = row(StartApp.start(null).findViewById(R.id.rvVideoLanding), 1, GameViewHolder.class);
        StartApp.onScreen(game.findViewById(R.id.clGameClick));
    }

    @Test
    public void liveUpdatesOpenTheLiveBlogWithItsEntries() throws Exception {
        Activity home = StartApp.start(null);
        // In the full sample, row 1 is the live update widget; the tap goes to the row's whole
        // item view.
        StartApp.tap(row(home.findViewById(R.id.rvVideoLanding), 1, HomeLiveUpdateViewHolder.class));
        RecyclerView blog = home.findViewById(R.id.rv_live_blog);
        StartApp.opaque(((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.homeFrame).getView());
        // A highlight reads whole: its text view shows all its lines.
        TextView highlight = StartApp.onScreen(blog, "The budget is tabled on day one");
        // The last line's bottom must fit inside the view: with 3 lines ending at 114 px, a 120 px
        // view passes and a 110 px view fails. The message gives the line count.
        assertTrue(highlight.getLineCount() + " lines", highlight.getLayout().getLineBottom(highlight.getLineCount() - 1) <= highlight.getHeight());
        // The list is scrolled to its last entry, where the "Posted by" line is expected.
        blog.scrollToPosition(blog.getAdapter().getItemCount() - 1);
        settle();
        StartApp.onScreen(blog, "Posted by: Riverland desk");
    }

    @Test
    public void electionWidgetsShowTheServersFigures() throws Exception {
        RecyclerView list = StartApp.start(null).findViewById(R.id.rvVideoLanding);
        // Sample positions used here: 2 is the states tally, 11 the result tally and 4 the live
        // result pie.
        View tally = row(list, 2, ElectionWidgetRTStatesParentViewHolder.class);
        StartApp.onScreen(tally, "Others"); // the tally's last party shows without scrolling
        shows(tally, "River Party", "54", "*Result (Leads + Wins) for 96 out of total 120 seats");
        // The result tally (resultTally) shows its table, to its last party.
        View results = row(list, 11, ElectionWidgetRTParentViewHolder.class);
        StartApp.onScreen(results, "61 To Win");
        StartApp.onScreen(results, "Others");
        // The live result's pie: one slice per party with seats, and the seats not yet declared.
        PieChart pie = row(list, 4, ElectionWidgetLiveResultViewHolder.class).findViewById(R.id.pieChart);
        List<Float> slices = new ArrayList<>();
        for (PieEntry e : pie.getData().getDataSet().getEntries()) slices.add(e.getValue());
        // Slices are compared in entry order. 54 + 32 + 10 = 96, the "96 out of total 120 seats"
        // checked above, and 120 − 96 = 24 is the last slice.
        assertEquals(List.of(54f, 32f, 10f, 24f), slices);
    }

    @Test
    public void resultTallyShowsItsFifthParty() throws Exception {
        StringBuilder parties = new StringBuilder();
        // Five parties with 3 seats each; a comma goes before every entry but the first. Party 5
        // is the last, so its showing proves the table reaches its end.
        for (int i = 1; i <= 5; i++) {
            parties.append(i > 1 ? "," : "").append("{\"party_name\":\"Party ").append(i).append("\",\"party_color\":\"#1565C0\",\"current_total\":\"3\"}");
        }
        shows(tally(",\"refresh_time\":\"0\"", "{\"party_detail\":[" + parties + "]}"), "Party 5");
    }

    @Test
    public void resultTallyBeforeCountingWithNoRefreshTimeShowsItsMark() throws Exception {
        // No widget fields and an empty seat distribution, with no refresh_time at all; the
        // half-way mark of 61 from the tally file must still read "61 To Win".
        shows(tally("", ""), "61 To Win");
    }

    /** A result tally alone on the home, with these widget fields and seat distribution, gives its row. */
    static View tally(String widgetFields, String distribution) throws Exception {
        // widgetFields is spliced into the widget object after widget_url, so it must be empty or
        // begin with a comma, as the callers' strings do.
        Path sample = Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"), content = Files.createTempDirectory("feeds");
        Files.createDirectories(content.resolve("widgets"));
        // Creating election/tally also creates election, which the copy of
        // election/resulttally.json below needs.
        Files.createDirectories(content.resolve("election/tally"));
        for (String file : List.of("home.json", "election/resulttally.json")) Files.copy(sample.resolve(file), content.resolve(file));
        Files.writeString(content.resolve("widgets/home.json"), "{\"widget\":[{\"widget_type\":\"resultTally\",\"widget_position\":1,"
                + "\"title\":\"Result tally\",\"widget_url\":\"election/resulttally\"" + widgetFields + "}]}");
        // The tally gives 120 seats, 15 declared and a half-way mark of 61; distribution is placed
        // inside the overall_seat_distribution array.
        Files.writeString(content.resolve("election/tally/riverland.json"), "{\"status_code\":\"1\",\"data\":{\"total_seat\":\"120\",\"declared_seat\":\"15\","
                + "\"half_way_mark\":\"61\",\"overall_seat_distribution\":[" + distribution + "]}}");
        StartApp.serve(content);
        // With a single widget at position 1, row 1 must be the result tally's holder.
        return row(StartApp.start(null).findViewById(R.id.rvVideoLanding), 1, ElectionWidgetRTParentViewHolder.class);
    }

    @Test
    public void newspressoCarouselShowsACardAndSeeMore() throws Exception {
        // Position 14 of the sample's home list is the carousel.
        View carousel = row(StartApp.start(null).findViewById(R.id.rvVideoLanding), 14, NewsPressoCarouselViewHolder.class);
        shows(carousel, "Monsoon reaches the southern coast two days early", "See more");
    }

    @Test
    public void scorecardWidgetOpensTheScorecardAndAMatchItsPage() throws Exception {
        Activity home = StartApp.start(null);
        // The scorecard row's inner match list is scrolled to its second item before the search
        // for "LAK", so that card is laid out.
        RecyclerView matches = row(home.findViewById(R.id.rvVideoLanding), 3, ScorecardViewHolder.class).findViewById(R.id.rcMatches);
        matches.scrollToPosition(1);
        settle();
        // The tap goes to the card under the inner list, not to the team's text view.
        StartApp.tap(item(StartApp.find(matches, "LAK")));
        // The recorded intent is checked first, then built into the real scorecard screen so its
        // own match tap can be followed.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ScoreCardActivity.class.getName(), intent.getComponent().getClassName());

        Activity scorecard = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        settle();
        StartApp.tap(item(StartApp.onScreen(scorecard.getWindow().getDecorView(), "PLA")));
        assertEquals(WebViewActivity.class.getName(), shadowOf(scorecard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statesTabShowsItsCategoriesAndTheFirstOnesList() throws Exception {
        // StartApp.apart gets both chip views, and both must be on screen.
        View states = tab("States", MultiNewsListFragment.class);
        // The category strip shows its categories side by side.
        StartApp.apart(StartApp.onScreen(states, "India"), StartApp.onScreen(states, "World"));
        shows(states, "City metro opens its new line to the airport");
    }

    @Test
    public void businessTabShowsItsNewsList() throws Exception {
        shows(tab("Business", NewsListFragment.class), "Cricket final fills every hotel in the city");
    }

    @Test
    public void bigFightShowsItsContestsAndOpensItsDetail() throws Exception {
        shows(detail(5, ElectionWidgetBFParentViewHolder.class, "Asha Rao", BFDetailFragment.class), "Vikram Sen");
    }

    @Test
    public void keyCandidatesShowTheirCandidatesAndOpenTheirDetail() throws Exception {
        shows(detail(7, ElectionWidgetKCParentViewHolder.class, "Meera Iyer", KCDetailFragment.class), "Lakeside");
    }

    @Test
    public void exitPollShowsTheChosenStatesAgencies() throws Exception {
        // Position 8 is the exit poll. The first state shows Poll Agency One with 64, and tapping
        // the Hillstate chip must switch the table to Hill Survey with 35.
        View poll = row(StartApp.start(null).findViewById(R.id.rvVideoLanding), 8, ElectionWidgetEPParentViewHolder.class);
        shows(poll, "Poll Agency One", "64");
        // The state chips stand side by side.
        StartApp.apart(item(StartApp.onScreen(poll, "Riverland")), item(StartApp.onScreen(poll, "Hillstate")));
        // find is enough here, because the line above already asserted the chip on screen.
        StartApp.tap(item(StartApp.find(poll, "Hillstate")));
        shows(poll, "Hill Survey", "35");
    }

    @Test
    public void pointsTableShowsEachGroupsTable() throws Exception {
        View table = row(StartApp.start(null).findViewById(R.id.rvVideoLanding), 9, PointsTableViewHolder.class);
        // The two assertions mirror each other: before the tap LAK shows without PLA, after it PLA
        // shows without LAK, so one group's table replaces the other and is not added to it. The
        // texts are given as the message.
        assertTrue(texts(table).toString(), StartApp.onScreen(table, "LAK") != null && !texts(table).contains("PLA"));
        StartApp.tap(table.findViewById(R.id.tv_group_one));
        assertTrue(texts(table).toString(), StartApp.onScreen(table, "PLA") != null && !texts(table).contains("LAK"));
    }

    /** Shows the widget row at position with its first state's items, taps its "see more" and gives the detail opened, opaque. */
    static View detail(int position, Class<?> holder, String candidate, Class<? extends Fragment> page) throws Exception {
        HomeActivity home = (HomeActivity) StartApp.start(null);
        // Checks the row's holder at that position, then shows the first state's name and the
        // candidate before "see more" is tapped.
        View widget = row(home.findViewById(R.id.rvVideoLanding), position, holder);
        shows(widget, "Riverland", candidate);
        StartApp.tap(widget.findViewById(R.id.tv_see_more));
        // The first fragment of the page class found in the activity's manager is taken as the
        // detail; if there is none, the error names the missing class.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                StartApp.opaque(f.getView());
                return f.getView();
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** Taps the home tab of that title and gives its page, a fragment of that class. */
    static View tab(String title, Class<? extends Fragment> page) throws Exception {
        HomeActivity home = (HomeActivity) StartApp.start(null);
        // Tabs are tapped through ShellTest.tapTab, and their pages are looked up in the home
        // fragment's child manager.
        ShellTest.tapTab(home, title);
        for (Fragment f : home.home.getChildFragmentManager().getFragments()) {
            // isResumed picks the page in front when that manager also holds other pages of the
            // same class.
            if (page.isInstance(f) && f.isResumed()) return f.getView();
        }
        throw new AssertionError(title + " shows no " + page.getSimpleName());
    }

    /** Scrolls the home list to the row at position (to its top) and gives its view, checking the row's holder. */
    static View row(RecyclerView list, int position, Class<?> holder) throws Exception {
        // A row that loads its feed can pull the list back to itself (its pager takes the focus): scroll again.
        // The row comes to the top of the list, as a user scrolls it into view.
        View view = null;
        // Up to six tries; each brings the position to the top and settles, and findViewByPosition
        // stays null while that row is not laid out.
        for (int i = 0; i < 6 && view == null; i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            settle();
            view = list.getLayoutManager().findViewByPosition(position);
        }
        // If every try misses, found is null; assertTrue then fails with "row N: null" before
        // itemView would be read.
        RecyclerView.ViewHolder found = view == null ? null : list.getChildViewHolder(view);
        // The holder check makes a test fail at once when a position no longer holds the expected
        // widget in the sample's order.
        assertTrue("row " + position + ": " + found, holder.isInstance(found));
        return found.itemView;
    }

    /** Each text shows on screen under the root, the list scrolled to it as a user scrolls a tall row. */
    static void shows(View root, String... texts) throws Exception {
        for (String text : texts) {
            // A text that has no view yet gives null; the list is still settled, and onScreen then
            // reports it as missing.
            View found = StartApp.find(root, text);
            // Passing true asks each scrolling parent to bring the view into view at once, without
            // a smooth scroll.
            if (found != null) found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
            settle();
            StartApp.onScreen(root, text);
        }
    }

    /** The list item that holds view. */
    static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // Stops at the direct child of the nearest RecyclerView ancestor, so for an inner list
        // such as rcMatches or a chip strip it gives that list's item, not the home row.
        return view;
    }

    static void settle() throws Exception {
        // Thirty rounds of 100 ms of looper time with 50 ms of real sleep: 3 s on the looper clock
        // and about 1.5 s of real time.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static List<String> texts(View view) {
        // Collects the texts under the view into a new list, used both as assertion messages and
        // for contains checks.
        return StartApp.texts(view, new ArrayList<>());
    }
}
