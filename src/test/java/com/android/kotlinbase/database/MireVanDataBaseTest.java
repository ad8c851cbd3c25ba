/*
 * Opens a fresh in-memory MireVanDataBase before each test and closes it after, then writes one
 * entity through a DAO and reads it back. Main-thread queries are allowed so that Rx results can
 * be taken with blockingGet and blockingFirst on the test thread. The bookmark test checks lookup
 * by type, and the saved-content test checks lookup by id and the existence check.
 */
package com.android.kotlinbase.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import com.android.kotlinbase.database.entity.Bookmark;
import com.android.kotlinbase.database.entity.SavedContent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MireVanDataBaseTest {
    private MireVanDataBase db;

    @Before
    public void open() {
        // In memory, so every test starts with empty tables and nothing is left on disk.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MireVanDataBase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        // Closing after each test releases the database before the next test builds a new one.
        db.close();
    }

    @Test
    public void bookmarkIsReadBackByType() {
        // blockingGet waits for the insert to finish, so the read below sees the new row.
        db.bookMarkDao().insertBookmarkData(new Bookmark(0, "101", "story", "https://feeds.example/s/101",
                "A story", "Short", "3", "0", "small.jpg", "large.jpg", "https://feeds.example/s/101.json",
                null, "7", "2026-01-01")).blockingGet();

        // blockingFirst takes the first result of the query stream, which holds only the rows
        // typed "story".
        List<Bookmark> stories = db.bookMarkDao().getBookmarkParent("story").blockingFirst();

        assertEquals(1, stories.size());
        assertEquals("101", stories.get(0).getSId());
        assertEquals("https://feeds.example/s/101", stories.get(0).getSShareLink());
        assertEquals("7", stories.get(0).getPAnchorId());
        // A type with no stored rows gives an empty list rather than an error.
        assertEquals(0, db.bookMarkDao().getBookmarkParent("video").blockingFirst().size());
    }

    @Test
    public void savedItemIsReadBackById() {
        db.saveContent().insertSaveContent(new SavedContent(0, "202", "video", "A video", "https://feeds.example/v/202",
                "Short", "1", "0", "small.jpg", "large.jpg", "https://feeds.example/v/202.mp4", "1024", "512",
                "0", "/files/202.mp4", "2026-01-02", "9", 0)).blockingGet();

        // The saved item is found by its s_id "202".
        SavedContent saved = db.saveContent().getSaveContent("202").blockingGet();

        assertEquals("A video", saved.getSTitle());
        assertEquals("/files/202.mp4", saved.getFilePath());
        assertEquals("512", saved.getProgressSize());
        // With the same id and type as the stored item, the existence check reports true.
        assertEquals(true, db.saveContent().isRecordExist("202", "video"));
    }
}
