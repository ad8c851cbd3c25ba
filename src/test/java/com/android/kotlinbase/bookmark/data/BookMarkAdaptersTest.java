/*
 * Puts BookMarkPhotoAdapter and BookMarkVideoAdapter into RecyclerViews inside live activities,
 * then checks which titles the lists show after updateData and after clear. shown() builds each
 * activity with AppTheme set before setup, adds a vertical list as its content, sets the adapter
 * and calls StartApp.settle(). StartApp.find then searches a list for a title. Every change to an
 * adapter is followed by settle() before any find, and a null result counts as not shown.
 */
package com.android.kotlinbase.bookmark.data;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.StartApp;
import com.android.kotlinbase.bookmark.BookMarkActivity;
import com.android.kotlinbase.database.entity.Bookmark;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The bookmark photo and video lists show what their adapters were last given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookMarkAdaptersTest {

    /**
     * Builds bookmarks whose ids count up from "1" in title order, all typed "Photos", with only
     * the title varying. The same shape is used for the video adapter.
     */
    private static ArrayList<Bookmark> bookmarks(String... titles) {
        ArrayList<Bookmark> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list.add(new Bookmark(0, String.valueOf(i + 1), "Photos", "", titles[i], "", "", null, "", null, null, "", "", null));
        }
        return list;
    }

    /** A list on the screen showing the adapter. */
    private static RecyclerView shown(RecyclerView.Adapter<?> adapter) throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup(), because setup() creates the activity and inflates its
        // views with whatever theme is set at that moment.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        RecyclerView list = new RecyclerView(activity);
        // The list needs a layout manager before it can lay out any rows to search.
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(adapter);
        StartApp.settle();
        return list;
    }

    @Test
    public void newPhotoBookmarksReplaceTheShownOnes() throws Exception {
        BookMarkPhotoAdapter photos = new BookMarkPhotoAdapter();
        // A BookMarkActivity is constructed and passed with each update, and this test never
        // launches it.
        photos.updateData(bookmarks("River delta from above"), new BookMarkActivity());
        RecyclerView list = shown(photos);
        assertNotNull(StartApp.find(list, "River delta from above"));

        photos.updateData(bookmarks("Harvest in the hills", "Night market lights"), new BookMarkActivity());
        // Settles the list again after the second update so that the new data is what find() sees.
        StartApp.settle();
        // The earlier title is gone after the update, so updateData replaces the list rather than
        // appending to it: one item becomes two new ones.
        assertNull(StartApp.find(list, "River delta from above"));
        assertNotNull(StartApp.find(list, "Harvest in the hills"));
        assertNotNull(StartApp.find(list, "Night market lights"));
    }

    @Test
    public void clearingEmptiesTheShownPhotoAndVideoLists() throws Exception {
        BookMarkPhotoAdapter photos = new BookMarkPhotoAdapter();
        photos.updateData(bookmarks("River delta from above"), new BookMarkActivity());
        // Each call to shown() builds its own activity, so the photo list and the video list live
        // in separate activities.
        RecyclerView photoList = shown(photos);
        BookMarkVideoAdapter videos = new BookMarkVideoAdapter();
        videos.updateData(bookmarks("Flood waters recede"), new BookMarkActivity());
        RecyclerView videoList = shown(videos);
        assertNotNull(StartApp.find(photoList, "River delta from above"));
        assertNotNull(StartApp.find(videoList, "Flood waters recede"));

        photos.clear();
        videos.clear();
        // One settle call covers both cleared adapters before either list is searched.
        StartApp.settle();
        // After clear() neither list shows its old title.
        assertNull(StartApp.find(photoList, "River delta from above"));
        assertNull(StartApp.find(videoList, "Flood waters recede"));
    }
}
