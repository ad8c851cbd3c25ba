/*
 * Builds raw in-memory SQLite databases at an old schema version, inserts a saved gallery row,
 * runs the app's Migration steps by hand, and reads the row back. Each helper's onCreate writes
 * the tables the steps expect at that version. onUpgrade is empty because the version never
 * changes here, and the steps are called directly on the open database. The tests pin down two
 * things: step 25→26 gives an existing gallery row an empty s_shared_link, and steps 22→26 keep a
 * link that was already stored.
 */
package com.android.kotlinbase.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationTest {

    @Test
    public void step25To26KeepsSavedGalleriesAndAddsTheirShareLink() {
        // The framework open helper is used directly, so no Room schema check runs against these
        // tables.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(25) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // Only the four columns the test touches are created; at version
                                // 25 gallery_data has no s_shared_link column.
                                db.execSQL("CREATE TABLE gallery_data (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, s_id TEXT, p_id TEXT, p_image TEXT)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // The row is inserted before migrating, so the step has existing data that it must keep.
        db.execSQL("INSERT INTO gallery_data (s_id, p_id, p_image) VALUES (?, ?, ?)", new Object[]{"g1", "p1", "one.jpg"});

        // Migration is a Kotlin object, so Java reaches it through INSTANCE and a generated
        // getter, and migrate() is called on the already open database.
        Migration.INSTANCE.getMIGRATION_25_26().migrate(db);

        Cursor cursor = db.query("SELECT s_id, p_image, s_shared_link FROM gallery_data");
        cursor.moveToFirst();
        assertEquals("g1", cursor.getString(0));
        assertEquals("one.jpg", cursor.getString(1));
        // The existing row reads "" and not null in the new column.
        assertEquals("", cursor.getString(2));
        // The cursor is closed before the helper that owns the database.
        cursor.close();
        helper.close();
    }

    @Test
    public void steps22To26KeepTheShareLinksOfSavedGalleries() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(22) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // Step 20→21 runs inside onCreate to build its part of the schema
                                // before the version 22 tables are added by hand.
                                Migration.INSTANCE.getMIGRATION_20_21().migrate(db);
                                // savedcontent and poll are created so the later steps find the
                                // tables they act on.
                                db.execSQL("CREATE TABLE savedcontent (_id INTEGER NOT NULL, s_is_downloaded TEXT, s_download_url TEXT, p_anchor_id TEXT, "
                                        + "s_type TEXT, s_progress_size TEXT, s_downloaded_pic_count INTEGER NOT NULL, s_updated_time TEXT, s_comment_count TEXT, "
                                        + "s_photo_count TEXT, s_title TEXT, s_id TEXT, s_small_image TEXT, s_file_path TEXT, s_short_desc TEXT, "
                                        + "s_shared_link TEXT, s_large_image TEXT, s_file_size TEXT, PRIMARY KEY(_id))");
                                db.execSQL("CREATE TABLE poll (_id INTEGER NOT NULL, pollId TEXT, optionTitle TEXT, optionId TEXT, PRIMARY KEY(_id))");
                                // At this version gallery_data already has s_shared_link, unlike
                                // the version 25 table in the first test.
                                db.execSQL("CREATE TABLE gallery_data (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, s_id TEXT, p_id TEXT, p_image TEXT, "
                                        + "p_credit TEXT, p_caption TEXT, s_file_size TEXT, s_progress_size TEXT, s_is_downloaded TEXT, s_file_path TEXT, s_shared_link TEXT)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // The stored link is what the four steps below must leave unchanged.
        db.execSQL("INSERT INTO gallery_data (s_id, p_id, p_image, s_shared_link) VALUES (?, ?, ?, ?)",
                new Object[]{"g1", "p1", "one.jpg", "https://news.example/gallery/g1"});

        // The steps run in order, 22→23 through 25→26, and each one works on the schema the step
        // before it left.
        Migration.INSTANCE.getMIGRATION_22_23().migrate(db);
        Migration.INSTANCE.getMIGRATION_23_24().migrate(db);
        Migration.INSTANCE.getMIGRATION_24_25().migrate(db);
        Migration.INSTANCE.getMIGRATION_25_26().migrate(db);

        Cursor cursor = db.query("SELECT s_id, p_image, s_shared_link FROM gallery_data");
        cursor.moveToFirst();
        assertEquals("g1", cursor.getString(0));
        assertEquals("one.jpg", cursor.getString(1));
        // The link survives all four steps, so step 25→26 keeps an existing value instead of
        // writing "" over it.
        assertEquals("https://news.example/gallery/g1", cursor.getString(2));
        cursor.close();
        helper.close();
    }
}
