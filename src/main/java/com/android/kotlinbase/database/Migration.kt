/*
 * Upgrades the on-device SQLite schema one version at a time from 13 to 26, with one Migration
 * value per step, all handed to Room by MireVanDataBase. The public Migration values do nothing
 * but call the private helpers below. Those helpers work in three ways: they add a missing column
 * after reading a table's column list through a cursor, they create a table with IF NOT EXISTS, or
 * they rebuild a table by creating a _new copy, copying the rows, dropping the old table and
 * renaming the copy. The column checks and IF NOT EXISTS let a helper run against a table that
 * already has the target shape. The rebuilds, by contrast, require the old table to hold every
 * column they copy. Several helpers are shared between steps, so changing one changes every step
 * that calls it.
 */
package com.android.kotlinbase.database

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room matches each migration to its step by the start and end versions given to the Migration
 * constructor, so the order in which the values are declared here does not matter.
 */
object Migration {
    /* This is a version based migration */

    val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        // Steps 13 to 20 change nothing in the schema. They still matter: without them a file at
        // version 13 to 19 would have no path to 26, and MireVanDataBase's destructive fallback
        // would drop its tables.
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }


    val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {


        }
    }

    val MIGRATION_15_16: Migration = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {


        }
    }

    val MIGRATION_16_17: Migration = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {


        }
    }

    val MIGRATION_17_18: Migration = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {


        }
    }

    val MIGRATION_18_19: Migration = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }
    val MIGRATION_19_20: Migration = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }

    /**
     * Only creates the four podcast tables. Each CREATE uses IF NOT EXISTS, so any of these tables
     * that already exists keeps its rows and its shape.
     */
    val MIGRATION_20_21: Migration = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            createPodcastHistory(database)
            createPodcastCategory(database)
            createPodcastNotification(database)
            // A podcast_subscription created here starts without p_category_img, and
            // createPodcastSubscription then adds that column in the same call.
            createPodcastSubscription(database)
        }
    }

    /**
     * Every statement reached from here is IF NOT EXISTS, so on a file that already has these four
     * tables this step changes nothing.
     */
    val MIGRATION_24_25: Migration = object : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {
            createPodcastHistory(database)
            createPodcastCategory(database)
            createPodcastNotification(database)
            // Unlike createPodcastSubscription, this helper puts p_category_img in the CREATE
            // itself. A podcast_subscription that already exists is left untouched, with or
            // without that column.
            createPodcastSubscriptionFor25(database)
        }
    }
    val MIGRATION_25_26: Migration = object : Migration(25, 26) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // A gallery_data that never had s_shared_link gets it here, and its existing rows
            // read ''.
            alterGallerySaveTable(database)
        }
    }

    /**
     * Each helper checks for a column before adding it, so a table that already has the column
     * gets no ALTER. Each helper does need its table to exist, because the probe query throws on a
     * missing table.
     */
    val MIGRATION_21_22: Migration = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //alter the data base if we have already news and zone table
           alterNewsTable(database)
            alterSaveContentTable(database)
            alterBookMarkTable(database)
            //creating offline table
            createOfflineTable(database)
            alterZoneTable(database)
        }
    }

    /**
     * Rebuilds podcast_history, podcast_subscription, savedcontent, gallery_data and poll.
     * updateSaveContent copies p_anchor_id, which MIGRATION_21_22 added earlier on the same path.
     * updatePhotoDetails needs s_shared_link, which it adds itself before copying.
     */
    val MIGRATION_22_23: Migration = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
           upgradeHistoryTable(database)
            updatePodcastSubscription(database)
            updateSaveContent(database)
            updatePhotoDetails(database)
            updateCastPolls(database)


        }
    }
    /**
     * Repeats the rebuild in upgradeHistoryTable with the same schema and copy. For example, a
     * file at 22 rebuilds podcast_history in 22_23, rebuilds it again here with the same result,
     * and then 24_25's CREATE IF NOT EXISTS leaves it alone.
     */
    val MIGRATION_23_24 = object : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // Step 1:create temporary table  with the new schema
            database.execSQL(
                "CREATE TABLE podcast_history_new (_id INTEGER NOT NULL, s_category_id TEXT, " +
                        "s_title TEXT, s_current_pos INTEGER NOT NULL,s_largeimg_url TEXT,s_audio_url TEXT, " +
                        "s_playback_status INTEGER NOT NUll, s_last_updated_time TEXT, s_duration INTEGER NOT NULL," +
                        "s_listen_date TEXT NOT NULL, s_category_title TEXT, s_thumbnail_url TEXT,  PRIMARY KEY(_id))"
            )

            // Step 2: Copy the data into the new table
            database.execSQL(
                "INSERT INTO podcast_history_new (_id, s_category_id, s_title, s_current_pos, " +
                        "s_largeimg_url, s_audio_url, s_playback_status, s_last_updated_time, " +
                        "s_duration, s_listen_date, s_category_title, " +
                        "s_thumbnail_url) " +
                        "SELECT _id, s_category_id, s_title, s_current_pos, s_largeimg_url, " +
                        "s_audio_url, s_playback_status, s_last_updated_time, s_duration, " +
                        "s_listen_date, s_category_title, s_thumbnail_url FROM podcast_history"
            )


            // Step 3: Drop the old table
            database.execSQL("DROP TABLE podcast_history")

            // Step 4: Rename the new table to the original one
            database.execSQL("ALTER TABLE podcast_history_new RENAME TO podcast_history")

        }
    }


    //for upgrading gallery data base
    private fun alterGallerySaveTable(database: SupportSQLiteDatabase) {

        // select * is run only to read the column names. getColumnIndex returns -1 when a column
        // is absent, and the names are available even when the table has no rows.
        val cursor: Cursor = database.query("select * from gallery_data",arrayOf())
        val index=cursor.getColumnIndex("s_shared_link")
        cursor.close()
        if (index==-1) {
            // A second call finds the column already present and skips the ALTER, so this helper
            // can run both from 22_23 and from 25_26.
            database.execSQL("ALTER TABLE gallery_data ADD COLUMN s_shared_link TEXT DEFAULT ''")
        }
    }




    /**
     * One cursor serves all three probes. Its column list is fixed when the query runs, so the
     * ALTERs in between do not change what the later probes see. That is harmless here because
     * each probe checks a different column.
     */
    private  fun alterNewsTable(database: SupportSQLiteDatabase){
        val cursor: Cursor = database.query("select * from news_list",arrayOf())
        val index=cursor.getColumnIndex("news_photos")
        // news_videos is never probed on its own; it is assumed to be missing exactly when
        // news_photos is missing.
        if (index==-1) {
            database.execSQL("ALTER TABLE news_list ADD COLUMN news_photos TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE news_list ADD COLUMN news_videos TEXT DEFAULT ''")
        }
        val index2=cursor.getColumnIndex("news_highlight")
        if (index2==-1){
            database.execSQL("ALTER TABLE news_list ADD COLUMN news_highlight TEXT DEFAULT ''")
        }
        val index3=cursor.getColumnIndex("news_offline_data")
        cursor.close()
        if (index3==-1){
            database.execSQL("ALTER TABLE news_list ADD COLUMN news_offline_data TEXT DEFAULT ''")
        }
    }

    /**
     * Uses the same probe-then-add pattern as alterGallerySaveTable. p_anchor_id must exist before
     * updateSaveContent copies it in the next step.
     */
    private  fun alterSaveContentTable(database: SupportSQLiteDatabase){
        val cursor: Cursor = database.query("select * from savedcontent",arrayOf())
        val index=cursor.getColumnIndex("p_anchor_id")
        cursor.close()
        if (index==-1) {
            database.execSQL("ALTER TABLE savedcontent ADD COLUMN p_anchor_id TEXT DEFAULT ''")
        }
    }

    /**
     * bookmark gets the same p_anchor_id column, with '' as the default for its existing rows.
     */
    private  fun alterBookMarkTable(database: SupportSQLiteDatabase){
        val cursor: Cursor = database.query("select * from bookmark",arrayOf())
        val index=cursor.getColumnIndex("p_anchor_id")
        cursor.close()
        if (index==-1) {
            database.execSQL("ALTER TABLE bookmark ADD COLUMN p_anchor_id TEXT DEFAULT ''")
        }
    }

    private  fun createOfflineTable(database: SupportSQLiteDatabase){
        // IF NOT EXISTS makes this a no-op when the table is already there. _id is the key, and id
        // and description may be NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS TOP_NEWS_RESPONSE_TABLE (_id INTEGER NOT NULL, id TEXT, description TEXT,  PRIMARY KEY(_id))")

    }



    private fun alterZoneTable(database: SupportSQLiteDatabase){

        val cursor: Cursor = database.query("select * from zones",arrayOf())
        val index=cursor.getColumnIndex("fan_placement")
        if (index==-1) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
            // DEFAULT '' is what lets existing zone rows take these columns.
            database.execSQL("ALTER TABLE zones ADD COLUMN fan_placement TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE zones ADD COLUMN fan_placement_id TEXT NOT NULL DEFAULT ''")

        }
        // size is probed separately from the fan columns, so a table that has the fan columns but
        // not size still gets size.
        val index1=cursor.getColumnIndex("size")
        cursor.close()
        if (index1==-1) {
            database.execSQL("ALTER TABLE zones ADD COLUMN size TEXT NOT NULL DEFAULT ''")

        }

    }



    // Function to create the podcast_history table if it does not exist
    private fun createPodcastHistory(database: SupportSQLiteDatabase) {

        // The schema matches the one used by upgradeHistoryTable and MIGRATION_23_24, so a table
        // created here passes through those rebuilds with its columns unchanged.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS podcast_history (_id INTEGER NOT NULL, s_category_id TEXT, " +
                    "s_title TEXT, s_current_pos INTEGER NOT NULL,s_largeimg_url TEXT,s_audio_url TEXT, " +
                    "s_playback_status INTEGER NOT NUll, s_last_updated_time TEXT, s_duration INTEGER NOT NULL," +
                    "s_listen_date TEXT NOT NULL, s_category_title TEXT, s_thumbnail_url TEXT,  PRIMARY KEY(_id))"
        )


    }

    // Function to create the podcast_categories table if it does not exist
    private fun createPodcastCategory(database: SupportSQLiteDatabase) {

        // _id is the only key. s_title and p_category_id accept NULL.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS podcast_categories (_id INTEGER NOT NULL, s_title TEXT, " +
                    "p_category_id TEXT,  PRIMARY KEY(_id))"
        )


    }

    // Function to create the podcast_subscription table if it does not exist
    private fun createPodcastSubscription(database: SupportSQLiteDatabase) {
        // Step 1: Create the new table with the updated schema
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS podcast_subscription (_id INTEGER NOT NULL, s_title TEXT NOT NULL, p_category_id TEXT NOT NULL," +
                    "PRIMARY KEY(_id))"
        )

        //adding new columns for podcast category image

        val cursor: Cursor = database.query("select * from podcast_subscription",arrayOf())
        // The probe runs after the CREATE. It therefore sees either a table that already existed
        // or the one just created without p_category_img, and in the second case the column is
        // always added.
        val index=cursor.getColumnIndex("p_category_img")
        cursor.close()
        if (index==-1) {
            database.execSQL("ALTER TABLE podcast_subscription ADD COLUMN p_category_img TEXT DEFAULT ''")

        }
    }

    // Function to create the podcast_subscription table with the category image column for the 25 migration
    private fun createPodcastSubscriptionFor25(database: SupportSQLiteDatabase) {
        // Step 1: Create the new table with the updated schema
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS podcast_subscription (_id INTEGER NOT NULL, s_title TEXT NOT NULL, p_category_id TEXT NOT NULL," +
                    " p_category_img TEXT ," +
                    "PRIMARY KEY(_id))"
        )

    }

    // Function to create the podcast_notification table if it does not exist
    private fun createPodcastNotification(database: SupportSQLiteDatabase) {
        // Receives no later changes in this file, so this CREATE IF NOT EXISTS is the only place
        // its shape is set.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS podcast_notification (_id INTEGER NOT NULL, s_received_date TEXT, s_content_id TEXT," +
                    "  PRIMARY KEY(_id))"
        )
    }

    /**
     * The CREATE has no IF NOT EXISTS, so a podcast_history_new left over from an earlier run
     * would make it throw. Rows with NULL in any NOT NULL column abort the copy.
     */
    private fun upgradeHistoryTable(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE podcast_history_new (_id INTEGER NOT NULL, s_category_id TEXT, " +
                        "s_title TEXT, s_current_pos INTEGER NOT NULL,s_largeimg_url TEXT,s_audio_url TEXT, " +
                        "s_playback_status INTEGER NOT NUll, s_last_updated_time TEXT, s_duration INTEGER NOT NULL," +
                        "s_listen_date TEXT NOT NULL, s_category_title TEXT, s_thumbnail_url TEXT,  PRIMARY KEY(_id))"
            )
            database.execSQL(
                "INSERT INTO podcast_history_new (_id, s_category_id, s_title, s_current_pos, " +
                        "s_largeimg_url, s_audio_url, s_playback_status, s_last_updated_time, " +
                        "s_duration, s_listen_date, s_category_title, " +
                        "s_thumbnail_url) " +
                        "SELECT _id, s_category_id, s_title, s_current_pos, s_largeimg_url, " +
                        "s_audio_url, s_playback_status, s_last_updated_time, s_duration, " +
                        "s_listen_date, s_category_title, s_thumbnail_url FROM podcast_history"
            )

            // The old table has to be dropped before the rename, because the name podcast_history
            // would otherwise still be taken.
            database.execSQL("DROP TABLE podcast_history")
            database.execSQL("ALTER TABLE podcast_history_new RENAME TO podcast_history")

        }


    /**
     * The rebuilt table has p_category_img, copied from the old table when it has the column and
     * NULL otherwise. Rows with NULL s_title or p_category_id fail the copy.
     */
    private fun updatePodcastSubscription(database: SupportSQLiteDatabase) {
            val cursor: Cursor = database.query("select * from podcast_subscription",arrayOf())
            val index=cursor.getColumnIndex("p_category_img")
            cursor.close()
            database.execSQL(
                "CREATE TABLE podcast_subscription_new (_id INTEGER NOT NULL, s_title TEXT NOT NULL, p_category_id TEXT NOT NULL," +
                        " p_category_img TEXT, PRIMARY KEY(_id))")

            // For example, a table without p_category_img gives index -1, and the SELECT supplies
            // NULL in that position, so it still yields four values for the four target columns.
            database.execSQL(
                "INSERT INTO podcast_subscription_new (_id, s_title, p_category_id, p_category_img) " +
                        "SELECT _id, s_title, p_category_id, ${if (index==-1) "NULL" else "p_category_img"} FROM podcast_subscription"
            )
            database.execSQL("DROP TABLE podcast_subscription")
            database.execSQL("ALTER TABLE podcast_subscription_new RENAME TO podcast_subscription")
        }

    private fun updateSaveContent(database: SupportSQLiteDatabase) {


            // The INSERT below names all eighteen columns, so the old savedcontent must have every
            // one of them or the copy fails.
            database.execSQL(
                "CREATE TABLE savedcontent_new (_id INTEGER NOT NULL, s_is_downloaded TEXT, " +
                        "s_download_url TEXT,p_anchor_id TEXT, s_type TEXT, s_progress_size TEXT, " +
                        "s_downloaded_pic_count INTEGER NOT NULL, s_updated_time TEXT, s_comment_count " +
                        "TEXT, s_photo_count TEXT, s_title TEXT, s_id TEXT, s_small_image TEXT, " +
                        "s_file_path TEXT, s_short_desc TEXT, s_shared_link TEXT, " +
                        "s_large_image TEXT, s_file_size TEXT, PRIMARY KEY(_id))"
            )

            // s_downloaded_pic_count is NOT NULL in the new table, so an old row with NULL there
            // aborts the copy.
            database.execSQL(
                "INSERT INTO savedcontent_new (_id, s_is_downloaded, s_download_url,p_anchor_id, " +
                        "s_type, s_progress_size, s_downloaded_pic_count, s_updated_time, " +
                        "s_comment_count, s_photo_count, s_title, " +
                        "s_id, s_small_image, s_file_path, s_short_desc, s_shared_link, s_large_image, " +
                        "s_file_size) " +
                        "SELECT _id, s_is_downloaded, s_download_url,p_anchor_id, s_type, s_progress_size, " +
                        "s_downloaded_pic_count, " +
                        "s_updated_time, s_comment_count, s_photo_count, s_title, " +
                        "s_id, s_small_image, s_file_path," +
                        " s_short_desc, s_shared_link, s_large_image, s_file_size FROM savedcontent"
            )

            database.execSQL("DROP TABLE savedcontent")
            database.execSQL("ALTER TABLE savedcontent_new RENAME TO savedcontent")

        }

    /**
     * _id values are copied explicitly, so row ids survive and AUTOINCREMENT continues after the
     * largest copied id. s_shared_link is copied; alterGallerySaveTable first adds it, as '', to a
     * table that lacks it.
     */
    private fun updatePhotoDetails(database: SupportSQLiteDatabase) {

            alterGallerySaveTable(database)
            database.execSQL(
                "CREATE TABLE gallery_data_new (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, s_id TEXT, " +
                        "p_id TEXT, p_image TEXT, p_credit TEXT, p_caption TEXT, s_file_size TEXT, s_progress_size " +
                        "TEXT, s_is_downloaded TEXT, s_file_path TEXT, s_shared_link TEXT)"
            )

            // Both sides list their columns explicitly, so the copy does not depend on the column
            // order in the old gallery_data.
            database.execSQL(
                "INSERT INTO gallery_data_new (_id, s_id, p_id, p_image, p_credit, p_caption, s_file_size, " +
                        "s_progress_size, s_is_downloaded, s_file_path, s_shared_link) SELECT _id, s_id, p_id, p_image, p_credit, " +
                        "p_caption, s_file_size, s_progress_size, s_is_downloaded, s_file_path, s_shared_link FROM gallery_data"
            )

            database.execSQL("DROP TABLE gallery_data")
            database.execSQL("ALTER TABLE gallery_data_new RENAME TO gallery_data")

        }

    private fun updateCastPolls(database: SupportSQLiteDatabase) {


        // 1. Create a new table called polls_new with the updated schema
        val createPollNewTableQuery =
            "CREATE TABLE polls_new (_id INTEGER NOT NULL, pollId TEXT, optionTitle TEXT, optionId TEXT, PRIMARY KEY(_id) )"
        // The old poll table stays intact until its rows have been copied into polls_new.
        database.execSQL(createPollNewTableQuery)

        // 2. Copy data from the old poll table to the new polls_new table
        val copyDataQuery =
            "INSERT INTO polls_new (_id, pollId, optionTitle, optionId) SELECT _id, pollId, optionTitle, optionId FROM poll"
        database.execSQL(copyDataQuery)

        // 3. Drop the old poll table
        val dropOldTableQuery = "DROP TABLE poll"
        // poll must be dropped before polls_new can take its name.
        database.execSQL(dropOldTableQuery)

        // 4. Rename polls_new to poll
        val renameTableQuery = "ALTER TABLE polls_new RENAME TO poll"
        database.execSQL(renameTableQuery)

        // 5. Create a unique index on optionId
        val createIndexQuery =
            "CREATE UNIQUE INDEX index_poll_optionId ON poll (optionId)"
        // The index is created after the rename so that it belongs to poll, and its name follows
        // Room's index_table_column naming. Duplicate non-NULL optionId values in the copied rows
        // make it fail, for example two rows with optionId 'x'. SQLite does allow several NULLs.
        database.execSQL(createIndexQuery)
    }
}
