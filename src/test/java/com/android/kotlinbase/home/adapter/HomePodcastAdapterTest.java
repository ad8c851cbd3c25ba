/*
 * Checks that HomePodcastAdapter, attached to a RecyclerView inside a Robolectric activity, stops
 * showing rows from an earlier updateData call once it is given a shorter list. Each update is
 * followed by StartApp.settle, and only then does StartApp.find search the list for a title. The
 * assertions therefore read what the RecyclerView shows rather than the adapter's own data.
 */
package com.android.kotlinbase.home.adapter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.StartApp;
import com.android.kotlinbase.home.api.model.NewsList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home podcast strip shows the episodes its adapter was last given. */
@RunWith(RobolectricTestRunner.class)
public class HomePodcastAdapterTest {

    private static List<NewsList> episodes(String... titles) {
        List<NewsList> list = new ArrayList<>();
        for (String title : titles) {
            // Every episode shares id "1" and type "podcast" and leaves the other fields null.
            // Only the title varies, so the assertions can tell rows apart by title alone.
            list.add(new NewsList("1", "podcast", title, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        }
        return list;
    }

    @Test
    public void aShorterListReplacesTheShownEpisodes() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // The layout manager is set before the adapter, since a RecyclerView lays out no children
        // without one.
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        HomePodcastAdapter adapter = new HomePodcastAdapter();
        list.setAdapter(adapter);
        adapter.updateData(episodes("Morning brief", "Markets at noon", "Evening wrap"), "#ffffff");
        StartApp.settle();
        assertNotNull(StartApp.find(list, "Evening wrap"));

        // The second list has one item where the first had three. "Markets at noon" must then be
        // absent, so the old rows are replaced rather than kept alongside the new one.
        adapter.updateData(episodes("Weekend special"), "#ffffff");
        StartApp.settle();
        assertNotNull(StartApp.find(list, "Weekend special"));
        assertNull(StartApp.find(list, "Markets at noon"));
    }
}
