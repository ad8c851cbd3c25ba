/*
 * Defines the concrete Room database: it creates, drops, checks and empties seventeen SQLite
 * tables, and hands out one lazily built DAO instance per accessor. Room's open helper drives the
 * lifecycle through the delegate built in createOpenHelper. It calls createAllTables when the file
 * is first created, dropAllTables on a destructive migration, onValidateSchema to compare the
 * on-disk schema with the expected one, and onOpen each time the database opens. The table names
 * are written out separately in the CREATE, DROP, validation, invalidation-tracker and DELETE
 * lists, so a rename must be made in every list. The DAO accessors all lock on this instance and
 * pass it to each DAO they build, so every DAO works through the one open helper and transaction
 * state kept by the base class.
 */
package com.android.kotlinbase.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.android.kotlinbase.database.dao.ArticleDetailDao;
import com.android.kotlinbase.database.dao.ArticleDetailDao_Impl;
import com.android.kotlinbase.database.dao.ArticleDetailResourseDao;
import com.android.kotlinbase.database.dao.ArticleDetailResourseDao_Impl;
import com.android.kotlinbase.database.dao.BookMarkDao;
import com.android.kotlinbase.database.dao.BookMarkDao_Impl;
import com.android.kotlinbase.database.dao.CastPollsDao;
import com.android.kotlinbase.database.dao.CastPollsDao_Impl;
import com.android.kotlinbase.database.dao.PhotoDetailEntityDao;
import com.android.kotlinbase.database.dao.PhotoDetailEntityDao_Impl;
import com.android.kotlinbase.database.dao.PodcastCategoryDao;
import com.android.kotlinbase.database.dao.PodcastCategoryDao_Impl;
import com.android.kotlinbase.database.dao.PodcastHistoryDao;
import com.android.kotlinbase.database.dao.PodcastHistoryDao_Impl;
import com.android.kotlinbase.database.dao.PodcastNotificationDao;
import com.android.kotlinbase.database.dao.PodcastNotificationDao_Impl;
import com.android.kotlinbase.database.dao.PodcastSubscriptionDao;
import com.android.kotlinbase.database.dao.PodcastSubscriptionDao_Impl;
import com.android.kotlinbase.database.dao.SavedContentDao;
import com.android.kotlinbase.database.dao.SavedContentDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class. An edit here that
 * introduces such a warning will therefore not be reported either. The class is final, so nothing
 * can override the schema methods below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MireVanDataBase_Impl extends MireVanDataBase {
  // Each DAO field starts null and is filled at most once by its accessor further down. Because
  // the field is volatile, a DAO written inside the synchronized block is visible to threads that
  // later read the field without taking the lock.
  private volatile SavedContentDao _savedContentDao;

  private volatile PhotoDetailEntityDao _photoDetailEntityDao;

  private volatile PodcastSubscriptionDao _podcastSubscriptionDao;

  private volatile PodcastNotificationDao _podcastNotificationDao;

  private volatile PodcastHistoryDao _podcastHistoryDao;

  private volatile PodcastCategoryDao _podcastCategoryDao;

  private volatile BookMarkDao _bookMarkDao;

  // Holds the ArticleDetailDao returned by articleDao. It is not the same DAO as the one returned
  // by articleDetailsDao, which uses the field at the end of this list.
  private volatile ArticleDetailDao _articleDetailDao;

  private volatile CastPollsDao _castPollsDao;

  // Holds the ArticleDetailResourseDao returned by articleDetailsDao. The accessor name does not
  // match the type name, so check which accessor returns which DAO before switching a caller.
  private volatile ArticleDetailResourseDao _articleDetailResourseDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. A RoomOpenHelper
  // callback wraps the schema delegate below, and the configuration's factory turns that callback
  // into a helper. No file is opened here: the delegate methods run only when the helper first
  // opens the database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 26. The two hash strings passed after it are what
    // RoomOpenHelper checks against the identity hash stored in room_master_table. The first of
    // them must equal the hash written by the INSERT at the end of createAllTables, or opening the
    // database fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      // Runs when the database file is first created, before any onCreate callback. Every
      // statement uses IF NOT EXISTS, so a table that already exists is left as it is, even if its
      // columns differ. Comparing such a table with the expected columns is left to
      // onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is nullable TEXT except the AUTOINCREMENT _id key and
        // s_downloaded_pic_count, which is INTEGER NOT NULL. The type and NOT NULL flag of each
        // column must match the TableInfo.Column entries built in onValidateSchema exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `savedcontent` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `s_id` TEXT, `s_type` TEXT, `s_title` TEXT, `s_shared_link` TEXT, `s_short_desc` TEXT, `s_comment_count` TEXT, `s_photo_count` TEXT, `s_small_image` TEXT, `s_large_image` TEXT, `s_download_url` TEXT, `s_file_size` TEXT, `s_progress_size` TEXT, `s_is_downloaded` TEXT, `s_file_path` TEXT, `s_updated_time` TEXT, `p_anchor_id` TEXT, `s_downloaded_pic_count` INTEGER NOT NULL)");
        // gallery_data holds s_id and p_id as plain TEXT with no foreign key to savedcontent.
        // SQLite therefore neither links these rows to a parent row nor removes them when that
        // parent is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gallery_data` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `s_id` TEXT, `p_id` TEXT, `p_image` TEXT, `p_credit` TEXT, `p_caption` TEXT, `s_file_size` TEXT, `s_progress_size` TEXT, `s_is_downloaded` TEXT, `s_file_path` TEXT, `s_shared_link` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_categories` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `s_title` TEXT, `p_category_id` TEXT)");
        // Besides _id, four columns reject NULL: s_duration, s_playback_status and s_current_pos
        // as INTEGER, and s_listen_date as TEXT. An insert that leaves any of them NULL fails with
        // a NOT NULL constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `s_audio_url` TEXT, `s_title` TEXT, `s_thumbnail_url` TEXT, `s_duration` INTEGER NOT NULL, `s_playback_status` INTEGER NOT NULL, `s_current_pos` INTEGER NOT NULL, `s_category_id` TEXT, `s_listen_date` TEXT NOT NULL, `s_largeimg_url` TEXT, `s_category_title` TEXT, `s_last_updated_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_notification` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `s_received_date` TEXT, `s_content_id` TEXT)");
        // Here p_category_id and s_title are NOT NULL, unlike the same column names in
        // podcast_categories, where both accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_subscription` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `p_category_id` TEXT NOT NULL, `s_title` TEXT NOT NULL, `p_category_img` TEXT)");
        // bookmark shares most column names with savedcontent but adds s_url and default_player
        // and has no download-tracking columns. Its s_id has no unique index, so the schema allows
        // two rows with the same s_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `s_id` TEXT, `s_type` TEXT, `s_shared_link` TEXT, `s_title` TEXT, `s_short_desc` TEXT, `s_comment_count` TEXT, `s_photo_count` TEXT, `s_small_image` TEXT, `s_large_image` TEXT, `s_url` TEXT, `default_player` TEXT, `p_anchor_id` TEXT, `s_updated_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ads_config` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT, `content_type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE_DETAIL_RESPONSE_TABLE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `description` TEXT)");
        // Several poll rows may share a pollId because nothing constrains that column. Each
        // optionId, however, is made unique by the index created on the next line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poll` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pollId` TEXT, `optionTitle` TEXT, `optionId` TEXT)");
        // Because the index is unique, a second row with the same optionId fails unless the insert
        // uses a conflict strategy such as REPLACE or IGNORE. SQLite still allows many rows whose
        // optionId is NULL, since NULLs never compare equal. The index name and its column must
        // match the TableInfo.Index expected in onValidateSchema.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_poll_optionId` ON `poll` (`optionId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server_error` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `description` TEXT, `custom_description` TEXT)");
        // news_parent_id is plain TEXT with no foreign key to newslist_parent. Deleting a parent
        // row therefore leaves its news rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_list` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `news_id` TEXT, `news_type` TEXT, `news_sponsered` TEXT, `news_shared_link` TEXT, `news_title` TEXT, `news_short_desc` TEXT, `news_parent_id` TEXT, `news_p_cat_name` TEXT, `news_cat_id` TEXT, `news_raing` TEXT, `news_comment_count` TEXT, `news_small_image` TEXT, `news_large_image` TEXT, `news_updated_time` TEXT, `news_photos` TEXT, `news_videos` TEXT, `news_highlight` TEXT, `news_offline_data` TEXT)");
        // news_count and news_display_count are TEXT, so comparisons in SQL follow text rules. For
        // example, ordering by news_count puts the value 10 before 9, because the character 1
        // sorts before the character 9.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newslist_parent` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `news_pid` TEXT, `news_title` TEXT, `news_layoutid` TEXT, `news_count` TEXT, `news_display_count` TEXT, `news_pagn_cap` TEXT, `news_updated_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `USER_FOLLOW_STATUS_TABLE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `status` TEXT, `follow_type` TEXT)");
        // ad_config_id is plain TEXT with no foreign key, so SQLite checks nothing about the value
        // stored in it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zones` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_config_id` TEXT, `zone_type` TEXT, `is_enabled` TEXT, `description` TEXT, `type` TEXT, `unit_id` TEXT, `size` TEXT, `fan_placement` TEXT, `fan_placement_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE_DETAIL_RESOURCE_TABLE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `localuri` TEXT, `url` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TOP_NEWS_RESPONSE_TABLE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `description` TEXT)");
        // room_master_table stores the identity hash that RoomOpenHelper reads when the database
        // opens. It is created here but is never dropped by dropAllTables or emptied by
        // clearAllTables, so the stored hash survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed key 42 keeps room_master_table to a single row. Running
        // createAllTables again overwrites that row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f41a3d020054cf0646e8afd4069fbba')");
      }

      // Runs when Room falls back to destructive migration, after which Room rebuilds the tables
      // through createAllTables. All seventeen entity tables are dropped, and their indexes, such
      // as index_poll_optionId, go with them. Each callback is then told through
      // onDestructiveMigration. room_master_table is not in this list.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `savedcontent`");
        _db.execSQL("DROP TABLE IF EXISTS `gallery_data`");
        _db.execSQL("DROP TABLE IF EXISTS `podcast_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `podcast_history`");
        _db.execSQL("DROP TABLE IF EXISTS `podcast_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `podcast_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `ads_config`");
        _db.execSQL("DROP TABLE IF EXISTS `ARTICLE_DETAIL_RESPONSE_TABLE`");
        _db.execSQL("DROP TABLE IF EXISTS `poll`");
        _db.execSQL("DROP TABLE IF EXISTS `server_error`");
        _db.execSQL("DROP TABLE IF EXISTS `news_list`");
        _db.execSQL("DROP TABLE IF EXISTS `newslist_parent`");
        _db.execSQL("DROP TABLE IF EXISTS `USER_FOLLOW_STATUS_TABLE`");
        _db.execSQL("DROP TABLE IF EXISTS `zones`");
        _db.execSQL("DROP TABLE IF EXISTS `ARTICLE_DETAIL_RESOURCE_TABLE`");
        _db.execSQL("DROP TABLE IF EXISTS `TOP_NEWS_RESPONSE_TABLE`");
        // mCallbacks is checked for null before use. The size is read once before the loop starts,
        // so the loop covers the callbacks present at that moment, in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, on a newly created database, and passes that database to
      // each registered callback. It does not run on later opens, which go through onOpen.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored in the base class first, because the invalidation tracker
        // set up on the next line, and any callback after it, may rely on it being set.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection, so observers of the tables listed
        // in createInvalidationTracker can be told about changes. This must happen before the
        // callbacks run, so that they see a ready tracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last in onOpen, when the stored database and the tracker are both
            // ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Called before Room runs migrations. DBUtil removes any FTS sync triggers found in the
        // database. The schema created here declares no FTS tables, and createInvalidationTracker
        // passes an empty shadow-table map.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is done after migrations. Checking the resulting schema is left to
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in the same order as createAllTables. For each table it builds the
      // expected TableInfo, reads the real one from the database, and returns a failing result at
      // the first difference, so later tables are not checked once one fails. A failing result
      // makes Room refuse the database, with an error that carries the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity, 18, equals the number of columns. Each TableInfo.Column
        // takes the name, the type affinity, a not-null flag, the primary-key position, a default
        // value and its origin. For _id, true and 1 mean NOT NULL and first key column; 0 marks a
        // column outside the key.
        final HashMap<String, TableInfo.Column> _columnsSavedcontent = new HashMap<String, TableInfo.Column>(18);
        _columnsSavedcontent.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_id", new TableInfo.Column("s_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_type", new TableInfo.Column("s_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_title", new TableInfo.Column("s_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_shared_link", new TableInfo.Column("s_shared_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_short_desc", new TableInfo.Column("s_short_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_comment_count", new TableInfo.Column("s_comment_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_photo_count", new TableInfo.Column("s_photo_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_small_image", new TableInfo.Column("s_small_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_large_image", new TableInfo.Column("s_large_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_download_url", new TableInfo.Column("s_download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_file_size", new TableInfo.Column("s_file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_progress_size", new TableInfo.Column("s_progress_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_is_downloaded", new TableInfo.Column("s_is_downloaded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_file_path", new TableInfo.Column("s_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("s_updated_time", new TableInfo.Column("s_updated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedcontent.put("p_anchor_id", new TableInfo.Column("p_anchor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is true here because createAllTables declares s_downloaded_pic_count
        // INTEGER NOT NULL. Dropping NOT NULL in one place but not the other would fail validation
        // for savedcontent.
        _columnsSavedcontent.put("s_downloaded_pic_count", new TableInfo.Column("s_downloaded_pic_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that savedcontent has no foreign keys and no indexes. Adding either
        // to the CREATE statement requires a matching entry here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedcontent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedcontent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedcontent = new TableInfo("savedcontent", _columnsSavedcontent, _foreignKeysSavedcontent, _indicesSavedcontent);
        final TableInfo _existingSavedcontent = TableInfo.read(_db, "savedcontent");
        if (! _infoSavedcontent.equals(_existingSavedcontent)) {
          // The message names the table and its entity class, then prints the expected and the
          // found descriptions. For example, a missing s_downloaded_pic_count column appears under
          // Expected but not under Found.
          return new RoomOpenHelper.ValidationResult(false, "savedcontent(com.android.kotlinbase.database.entity.SavedContent).\n"
                  + " Expected:\n" + _infoSavedcontent + "\n"
                  + " Found:\n" + _existingSavedcontent);
        }
        // The capacity of 11 matches the eleven columns. Only _id is NOT NULL, so every other
        // column here is declared with false.
        final HashMap<String, TableInfo.Column> _columnsGalleryData = new HashMap<String, TableInfo.Column>(11);
        _columnsGalleryData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryData.put("s_id", new TableInfo.Column("s_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryData.put("p_id", new TableInfo.Column("p_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryData.put("p_image", new TableInfo.Column("p_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryData.put("p_credit", new TableInfo.Column("p_credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryData.put("p_caption", new TableInfo.Column("p_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryData.put("s_file_size", new TableInfo.Column("s_file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryData.put("s_progress_size", new TableInfo.Column("s_progress_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryData.put("s_is_downloaded", new TableInfo.Column("s_is_downloaded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryData.put("s_file_path", new TableInfo.Column("s_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryData.put("s_shared_link", new TableInfo.Column("s_shared_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleryData = new TableInfo("gallery_data", _columnsGalleryData, _foreignKeysGalleryData, _indicesGalleryData);
        final TableInfo _existingGalleryData = TableInfo.read(_db, "gallery_data");
        if (! _infoGalleryData.equals(_existingGalleryData)) {
          return new RoomOpenHelper.ValidationResult(false, "gallery_data(com.android.kotlinbase.database.entity.PhotoDetailEntity).\n"
                  + " Expected:\n" + _infoGalleryData + "\n"
                  + " Found:\n" + _existingGalleryData);
        }
        // Three entries, matching the three columns created for podcast_categories. No index is
        // expected, so a query filtering on p_category_id scans the whole table.
        final HashMap<String, TableInfo.Column> _columnsPodcastCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsPodcastCategories.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastCategories.put("s_title", new TableInfo.Column("s_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastCategories.put("p_category_id", new TableInfo.Column("p_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastCategories = new TableInfo("podcast_categories", _columnsPodcastCategories, _foreignKeysPodcastCategories, _indicesPodcastCategories);
        final TableInfo _existingPodcastCategories = TableInfo.read(_db, "podcast_categories");
        if (! _infoPodcastCategories.equals(_existingPodcastCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_categories(com.android.kotlinbase.database.entity.PodcastCategory).\n"
                  + " Expected:\n" + _infoPodcastCategories + "\n"
                  + " Found:\n" + _existingPodcastCategories);
        }
        // Twelve columns, of which five carry the not-null flag: _id, s_duration,
        // s_playback_status, s_current_pos and s_listen_date. The flag must be true for each
        // column declared NOT NULL in createAllTables, or validation fails even though the table
        // itself works.
        final HashMap<String, TableInfo.Column> _columnsPodcastHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsPodcastHistory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_audio_url", new TableInfo.Column("s_audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_title", new TableInfo.Column("s_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_thumbnail_url", new TableInfo.Column("s_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_duration", new TableInfo.Column("s_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_playback_status", new TableInfo.Column("s_playback_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_current_pos", new TableInfo.Column("s_current_pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_category_id", new TableInfo.Column("s_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_listen_date", new TableInfo.Column("s_listen_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_largeimg_url", new TableInfo.Column("s_largeimg_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_category_title", new TableInfo.Column("s_category_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastHistory.put("s_last_updated_time", new TableInfo.Column("s_last_updated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastHistory = new TableInfo("podcast_history", _columnsPodcastHistory, _foreignKeysPodcastHistory, _indicesPodcastHistory);
        final TableInfo _existingPodcastHistory = TableInfo.read(_db, "podcast_history");
        if (! _infoPodcastHistory.equals(_existingPodcastHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_history(com.android.kotlinbase.database.entity.PodcastHistory).\n"
                  + " Expected:\n" + _infoPodcastHistory + "\n"
                  + " Found:\n" + _existingPodcastHistory);
        }
        // podcast_notification has three columns and no unique index, so the same s_content_id may
        // appear in any number of rows.
        final HashMap<String, TableInfo.Column> _columnsPodcastNotification = new HashMap<String, TableInfo.Column>(3);
        _columnsPodcastNotification.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastNotification.put("s_received_date", new TableInfo.Column("s_received_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastNotification.put("s_content_id", new TableInfo.Column("s_content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastNotification = new TableInfo("podcast_notification", _columnsPodcastNotification, _foreignKeysPodcastNotification, _indicesPodcastNotification);
        final TableInfo _existingPodcastNotification = TableInfo.read(_db, "podcast_notification");
        if (! _infoPodcastNotification.equals(_existingPodcastNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_notification(com.android.kotlinbase.database.entity.PodcastNotification).\n"
                  + " Expected:\n" + _infoPodcastNotification + "\n"
                  + " Found:\n" + _existingPodcastNotification);
        }
        // The not-null flags are true for p_category_id and s_title, matching their NOT NULL
        // declarations; p_category_img stays nullable.
        final HashMap<String, TableInfo.Column> _columnsPodcastSubscription = new HashMap<String, TableInfo.Column>(4);
        _columnsPodcastSubscription.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSubscription.put("p_category_id", new TableInfo.Column("p_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSubscription.put("s_title", new TableInfo.Column("s_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSubscription.put("p_category_img", new TableInfo.Column("p_category_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastSubscription = new TableInfo("podcast_subscription", _columnsPodcastSubscription, _foreignKeysPodcastSubscription, _indicesPodcastSubscription);
        final TableInfo _existingPodcastSubscription = TableInfo.read(_db, "podcast_subscription");
        if (! _infoPodcastSubscription.equals(_existingPodcastSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_subscription(com.android.kotlinbase.database.entity.PodcastSubscription).\n"
                  + " Expected:\n" + _infoPodcastSubscription + "\n"
                  + " Found:\n" + _existingPodcastSubscription);
        }
        // Fourteen columns, all nullable except _id. No index is expected, so bookmark rows are
        // found by scanning.
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(14);
        _columnsBookmark.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_id", new TableInfo.Column("s_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_type", new TableInfo.Column("s_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_shared_link", new TableInfo.Column("s_shared_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_title", new TableInfo.Column("s_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_short_desc", new TableInfo.Column("s_short_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_comment_count", new TableInfo.Column("s_comment_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_photo_count", new TableInfo.Column("s_photo_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_small_image", new TableInfo.Column("s_small_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_large_image", new TableInfo.Column("s_large_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_url", new TableInfo.Column("s_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("default_player", new TableInfo.Column("default_player", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("p_anchor_id", new TableInfo.Column("p_anchor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("s_updated_time", new TableInfo.Column("s_updated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmark = new TableInfo("bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(_db, "bookmark");
        if (! _infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark(com.android.kotlinbase.database.entity.Bookmark).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        // ads_config has three columns, and category and content_type are both nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAdsConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsAdsConfig.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdsConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdsConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdsConfig = new TableInfo("ads_config", _columnsAdsConfig, _foreignKeysAdsConfig, _indicesAdsConfig);
        final TableInfo _existingAdsConfig = TableInfo.read(_db, "ads_config");
        if (! _infoAdsConfig.equals(_existingAdsConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ads_config(com.android.kotlinbase.database.entity.AdsConfiguration).\n"
                  + " Expected:\n" + _infoAdsConfig + "\n"
                  + " Found:\n" + _existingAdsConfig);
        }
        // ARTICLE_DETAIL_RESPONSE_TABLE and TOP_NEWS_RESPONSE_TABLE have the same three columns,
        // _id, id and description. They are still checked as separate tables, each naming its own
        // entity class in the failure message.
        final HashMap<String, TableInfo.Column> _columnsArticleDetailResponseTable = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleDetailResponseTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleDetailResponseTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleDetailResponseTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleDetailResponseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleDetailResponseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleDetailResponseTable = new TableInfo("ARTICLE_DETAIL_RESPONSE_TABLE", _columnsArticleDetailResponseTable, _foreignKeysArticleDetailResponseTable, _indicesArticleDetailResponseTable);
        final TableInfo _existingArticleDetailResponseTable = TableInfo.read(_db, "ARTICLE_DETAIL_RESPONSE_TABLE");
        if (! _infoArticleDetailResponseTable.equals(_existingArticleDetailResponseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ARTICLE_DETAIL_RESPONSE_TABLE(com.android.kotlinbase.database.entity.ArticleDetail).\n"
                  + " Expected:\n" + _infoArticleDetailResponseTable + "\n"
                  + " Found:\n" + _existingArticleDetailResponseTable);
        }
        // poll is the only table with an expected index, so its index set is sized 1 while every
        // other table's set is sized 0.
        final HashMap<String, TableInfo.Column> _columnsPoll = new HashMap<String, TableInfo.Column>(4);
        _columnsPoll.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("optionTitle", new TableInfo.Column("optionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoll = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the name, the unique flag, the column list and the sort orders.
        // They must match index_poll_optionId as created in createAllTables, including UNIQUE and
        // the single optionId column in ascending order, or poll fails validation.
        _indicesPoll.add(new TableInfo.Index("index_poll_optionId", true, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoPoll = new TableInfo("poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
        final TableInfo _existingPoll = TableInfo.read(_db, "poll");
        if (! _infoPoll.equals(_existingPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "poll(com.android.kotlinbase.database.entity.CastPolls).\n"
                  + " Expected:\n" + _infoPoll + "\n"
                  + " Found:\n" + _existingPoll);
        }
        // server_error repeats the id and description columns of the response tables and adds a
        // nullable custom_description.
        final HashMap<String, TableInfo.Column> _columnsServerError = new HashMap<String, TableInfo.Column>(4);
        _columnsServerError.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerError.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerError.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerError.put("custom_description", new TableInfo.Column("custom_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerError = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerError = new TableInfo("server_error", _columnsServerError, _foreignKeysServerError, _indicesServerError);
        final TableInfo _existingServerError = TableInfo.read(_db, "server_error");
        if (! _infoServerError.equals(_existingServerError)) {
          return new RoomOpenHelper.ValidationResult(false, "server_error(com.android.kotlinbase.database.entity.ErrorListData).\n"
                  + " Expected:\n" + _infoServerError + "\n"
                  + " Found:\n" + _existingServerError);
        }
        // Nineteen entries: _id plus eighteen TEXT columns prefixed news_. All of them are
        // nullable except the key.
        final HashMap<String, TableInfo.Column> _columnsNewsList = new HashMap<String, TableInfo.Column>(19);
        _columnsNewsList.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_id", new TableInfo.Column("news_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_type", new TableInfo.Column("news_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_sponsered", new TableInfo.Column("news_sponsered", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_shared_link", new TableInfo.Column("news_shared_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_title", new TableInfo.Column("news_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_short_desc", new TableInfo.Column("news_short_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_parent_id", new TableInfo.Column("news_parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_p_cat_name", new TableInfo.Column("news_p_cat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_cat_id", new TableInfo.Column("news_cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_raing", new TableInfo.Column("news_raing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_comment_count", new TableInfo.Column("news_comment_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_small_image", new TableInfo.Column("news_small_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_large_image", new TableInfo.Column("news_large_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_updated_time", new TableInfo.Column("news_updated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_photos", new TableInfo.Column("news_photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_videos", new TableInfo.Column("news_videos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_highlight", new TableInfo.Column("news_highlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("news_offline_data", new TableInfo.Column("news_offline_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsList = new TableInfo("news_list", _columnsNewsList, _foreignKeysNewsList, _indicesNewsList);
        final TableInfo _existingNewsList = TableInfo.read(_db, "news_list");
        if (! _infoNewsList.equals(_existingNewsList)) {
          return new RoomOpenHelper.ValidationResult(false, "news_list(com.android.kotlinbase.database.entity.News).\n"
                  + " Expected:\n" + _infoNewsList + "\n"
                  + " Found:\n" + _existingNewsList);
        }
        // Eight columns, all nullable except _id. Count-like values such as news_pagn_cap are
        // stored as TEXT, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNewslistParent = new HashMap<String, TableInfo.Column>(8);
        _columnsNewslistParent.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewslistParent.put("news_pid", new TableInfo.Column("news_pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewslistParent.put("news_title", new TableInfo.Column("news_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewslistParent.put("news_layoutid", new TableInfo.Column("news_layoutid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewslistParent.put("news_count", new TableInfo.Column("news_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewslistParent.put("news_display_count", new TableInfo.Column("news_display_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewslistParent.put("news_pagn_cap", new TableInfo.Column("news_pagn_cap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewslistParent.put("news_updated_time", new TableInfo.Column("news_updated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewslistParent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewslistParent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewslistParent = new TableInfo("newslist_parent", _columnsNewslistParent, _foreignKeysNewslistParent, _indicesNewslistParent);
        final TableInfo _existingNewslistParent = TableInfo.read(_db, "newslist_parent");
        if (! _infoNewslistParent.equals(_existingNewslistParent)) {
          return new RoomOpenHelper.ValidationResult(false, "newslist_parent(com.android.kotlinbase.database.entity.NewsListData).\n"
                  + " Expected:\n" + _infoNewslistParent + "\n"
                  + " Found:\n" + _existingNewslistParent);
        }
        // USER_FOLLOW_STATUS_TABLE has four columns, and nothing stops two rows from having the
        // same id.
        final HashMap<String, TableInfo.Column> _columnsUserFollowStatusTable = new HashMap<String, TableInfo.Column>(4);
        _columnsUserFollowStatusTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowStatusTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowStatusTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowStatusTable.put("follow_type", new TableInfo.Column("follow_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollowStatusTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFollowStatusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFollowStatusTable = new TableInfo("USER_FOLLOW_STATUS_TABLE", _columnsUserFollowStatusTable, _foreignKeysUserFollowStatusTable, _indicesUserFollowStatusTable);
        final TableInfo _existingUserFollowStatusTable = TableInfo.read(_db, "USER_FOLLOW_STATUS_TABLE");
        if (! _infoUserFollowStatusTable.equals(_existingUserFollowStatusTable)) {
          return new RoomOpenHelper.ValidationResult(false, "USER_FOLLOW_STATUS_TABLE(com.android.kotlinbase.database.entity.UserFollowStatus).\n"
                  + " Expected:\n" + _infoUserFollowStatusTable + "\n"
                  + " Found:\n" + _existingUserFollowStatusTable);
        }
        // Ten columns, all nullable except _id. is_enabled is TEXT, so any flag value is stored as
        // text rather than as an integer.
        final HashMap<String, TableInfo.Column> _columnsZones = new HashMap<String, TableInfo.Column>(10);
        _columnsZones.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("ad_config_id", new TableInfo.Column("ad_config_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("zone_type", new TableInfo.Column("zone_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("is_enabled", new TableInfo.Column("is_enabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("unit_id", new TableInfo.Column("unit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("fan_placement", new TableInfo.Column("fan_placement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("fan_placement_id", new TableInfo.Column("fan_placement_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZones = new TableInfo("zones", _columnsZones, _foreignKeysZones, _indicesZones);
        final TableInfo _existingZones = TableInfo.read(_db, "zones");
        if (! _infoZones.equals(_existingZones)) {
          return new RoomOpenHelper.ValidationResult(false, "zones(com.android.kotlinbase.database.entity.Zones).\n"
                  + " Expected:\n" + _infoZones + "\n"
                  + " Found:\n" + _existingZones);
        }
        // ARTICLE_DETAIL_RESOURCE_TABLE pairs an id with a localuri and a url, all nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsArticleDetailResourceTable = new HashMap<String, TableInfo.Column>(4);
        _columnsArticleDetailResourceTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleDetailResourceTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleDetailResourceTable.put("localuri", new TableInfo.Column("localuri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleDetailResourceTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleDetailResourceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleDetailResourceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleDetailResourceTable = new TableInfo("ARTICLE_DETAIL_RESOURCE_TABLE", _columnsArticleDetailResourceTable, _foreignKeysArticleDetailResourceTable, _indicesArticleDetailResourceTable);
        final TableInfo _existingArticleDetailResourceTable = TableInfo.read(_db, "ARTICLE_DETAIL_RESOURCE_TABLE");
        if (! _infoArticleDetailResourceTable.equals(_existingArticleDetailResourceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ARTICLE_DETAIL_RESOURCE_TABLE(com.android.kotlinbase.database.entity.ArticleDetailResource).\n"
                  + " Expected:\n" + _infoArticleDetailResourceTable + "\n"
                  + " Found:\n" + _existingArticleDetailResourceTable);
        }
        // The last table checked, in the same position as in createAllTables and dropAllTables.
        final HashMap<String, TableInfo.Column> _columnsTopNewsResponseTable = new HashMap<String, TableInfo.Column>(3);
        _columnsTopNewsResponseTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopNewsResponseTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopNewsResponseTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopNewsResponseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopNewsResponseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopNewsResponseTable = new TableInfo("TOP_NEWS_RESPONSE_TABLE", _columnsTopNewsResponseTable, _foreignKeysTopNewsResponseTable, _indicesTopNewsResponseTable);
        final TableInfo _existingTopNewsResponseTable = TableInfo.read(_db, "TOP_NEWS_RESPONSE_TABLE");
        if (! _infoTopNewsResponseTable.equals(_existingTopNewsResponseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TOP_NEWS_RESPONSE_TABLE(com.android.kotlinbase.database.entity.OfflineTopNews).\n"
                  + " Expected:\n" + _infoTopNewsResponseTable + "\n"
                  + " Found:\n" + _existingTopNewsResponseTable);
        }
        // Reached only when all seventeen tables matched. A true result with no message lets Room
        // finish opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8f41a3d020054cf0646e8afd4069fbba", "279342b8266f5335ea1505db174200b6");
    // Passes the database name and the callback that wraps the delegate. When configuration.name
    // is null, the helper works on an in-memory database that is lost when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper. The
    // base class keeps the returned helper, and its first getWritableDatabase call is what
    // triggers the delegate methods above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty shadow-table and view maps state that there are no FTS tables and no database
    // views to watch.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the seventeen table names listed here can be observed. A new table must be added here
    // as well as in createAllTables for observers to learn of changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "savedcontent","gallery_data","podcast_categories","podcast_history","podcast_notification","podcast_subscription","bookmark","ads_config","ARTICLE_DETAIL_RESPONSE_TABLE","poll","server_error","news_list","newslist_parent","USER_FOLLOW_STATUS_TABLE","zones","ARTICLE_DETAIL_RESOURCE_TABLE","TOP_NEWS_RESPONSE_TABLE");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when this is called on the main thread, unless the database was
    // built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction through the base class. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence in place. If the largest _id
      // ever used in savedcontent was 5, the next row inserted after clearing gets 6, not 1.
      _db.execSQL("DELETE FROM `savedcontent`");
      _db.execSQL("DELETE FROM `gallery_data`");
      _db.execSQL("DELETE FROM `podcast_categories`");
      _db.execSQL("DELETE FROM `podcast_history`");
      _db.execSQL("DELETE FROM `podcast_notification`");
      _db.execSQL("DELETE FROM `podcast_subscription`");
      _db.execSQL("DELETE FROM `bookmark`");
      _db.execSQL("DELETE FROM `ads_config`");
      _db.execSQL("DELETE FROM `ARTICLE_DETAIL_RESPONSE_TABLE`");
      _db.execSQL("DELETE FROM `poll`");
      _db.execSQL("DELETE FROM `server_error`");
      _db.execSQL("DELETE FROM `news_list`");
      _db.execSQL("DELETE FROM `newslist_parent`");
      _db.execSQL("DELETE FROM `USER_FOLLOW_STATUS_TABLE`");
      _db.execSQL("DELETE FROM `zones`");
      _db.execSQL("DELETE FROM `ARTICLE_DETAIL_RESOURCE_TABLE`");
      _db.execSQL("DELETE FROM `TOP_NEWS_RESPONSE_TABLE`");
      // The transaction is marked successful only after the seventeenth DELETE has succeeded.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether or not the deletes succeeded, so the transaction is always
      // ended and the cleanup below also follows a rollback.
      super.endTransaction();
      // A FULL WAL checkpoint copies pending write-ahead log pages into the main database file.
      // The cursor it returns is closed at once because only this side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had one
      // open. In that case the deletes joined the caller's transaction, and the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No auto-migrations are declared, so the list is empty. Any upgrade has to come from migrations
  // in the configuration or from the destructive path through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes that its implementation reports. All ten DAOs
  // that have a cached field appear here, so adding a DAO means adding its entry as well. The base
  // class reads this map to pair converters supplied when the database is built with the DAOs that
  // need them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookMarkDao.class, BookMarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedContentDao.class, SavedContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoDetailEntityDao.class, PhotoDetailEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastSubscriptionDao.class, PodcastSubscriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastNotificationDao.class, PodcastNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastHistoryDao.class, PodcastHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastCategoryDao.class, PodcastCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleDetailResourseDao.class, ArticleDetailResourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CastPollsDao.class, CastPollsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleDetailDao.class, ArticleDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. The first, unlocked read returns an existing DAO without
  // locking. Otherwise the thread locks on this database, checks the field again so that two
  // racing threads cannot both construct a DAO, and creates it if it is still null.
  @Override
  public SavedContentDao saveContent() {
    if (_savedContentDao != null) {
      return _savedContentDao;
    } else {
      synchronized(this) {
        if(_savedContentDao == null) {
          // The DAO receives this database, through which it reaches the open helper and the
          // transaction methods. Because of the second null check, it is constructed at most once
          // per database instance.
          _savedContentDao = new SavedContentDao_Impl(this);
        }
        // Returning inside the lock gives back whichever instance is stored, whether this thread
        // created it or a racing thread did so first.
        return _savedContentDao;
      }
    }
  }

  // Follows the same pattern for PhotoDetailEntityDao. All accessors lock on the same object, so a
  // thread building one DAO briefly blocks a thread building another.
  @Override
  public PhotoDetailEntityDao photoDetailsDao() {
    if (_photoDetailEntityDao != null) {
      return _photoDetailEntityDao;
    } else {
      synchronized(this) {
        if(_photoDetailEntityDao == null) {
          _photoDetailEntityDao = new PhotoDetailEntityDao_Impl(this);
        }
        return _photoDetailEntityDao;
      }
    }
  }

  // Lazily builds PodcastSubscriptionDao. Once the field is set, calls take the unlocked path and
  // never synchronize again.
  @Override
  public PodcastSubscriptionDao podcastSubscriptionDao() {
    if (_podcastSubscriptionDao != null) {
      return _podcastSubscriptionDao;
    } else {
      synchronized(this) {
        if(_podcastSubscriptionDao == null) {
          _podcastSubscriptionDao = new PodcastSubscriptionDao_Impl(this);
        }
        return _podcastSubscriptionDao;
      }
    }
  }

  // Builds PodcastNotificationDao on first use, and later calls return the same instance.
  @Override
  public PodcastNotificationDao podcastNotificationDao() {
    if (_podcastNotificationDao != null) {
      return _podcastNotificationDao;
    } else {
      synchronized(this) {
        if(_podcastNotificationDao == null) {
          _podcastNotificationDao = new PodcastNotificationDao_Impl(this);
        }
        return _podcastNotificationDao;
      }
    }
  }

  // The PodcastHistoryDao returned here is shared by every caller for the life of this database
  // object.
  @Override
  public PodcastHistoryDao podcastHistoryDao() {
    if (_podcastHistoryDao != null) {
      return _podcastHistoryDao;
    } else {
      synchronized(this) {
        if(_podcastHistoryDao == null) {
          _podcastHistoryDao = new PodcastHistoryDao_Impl(this);
        }
        return _podcastHistoryDao;
      }
    }
  }

  // PodcastCategoryDao is created under the same lock as every other DAO, with a second null check
  // inside it.
  @Override
  public PodcastCategoryDao podcastCategoryDao() {
    if (_podcastCategoryDao != null) {
      return _podcastCategoryDao;
    } else {
      synchronized(this) {
        if(_podcastCategoryDao == null) {
          _podcastCategoryDao = new PodcastCategoryDao_Impl(this);
        }
        return _podcastCategoryDao;
      }
    }
  }

  // Returns the single BookMarkDao for this database, creating it on the first call.
  @Override
  public BookMarkDao bookMarkDao() {
    if (_bookMarkDao != null) {
      return _bookMarkDao;
    } else {
      synchronized(this) {
        if(_bookMarkDao == null) {
          _bookMarkDao = new BookMarkDao_Impl(this);
        }
        return _bookMarkDao;
      }
    }
  }

  // Despite the name articleDao, this returns ArticleDetailDao. The resource DAO comes from
  // articleDetailsDao.
  @Override
  public ArticleDetailDao articleDao() {
    if (_articleDetailDao != null) {
      return _articleDetailDao;
    } else {
      synchronized(this) {
        if(_articleDetailDao == null) {
          _articleDetailDao = new ArticleDetailDao_Impl(this);
        }
        return _articleDetailDao;
      }
    }
  }

  // The accessor castPollDao returns the single CastPollsDao, created on its first call.
  @Override
  public CastPollsDao castPollDao() {
    if (_castPollsDao != null) {
      return _castPollsDao;
    } else {
      synchronized(this) {
        if(_castPollsDao == null) {
          _castPollsDao = new CastPollsDao_Impl(this);
        }
        return _castPollsDao;
      }
    }
  }

  // articleDetailsDao returns ArticleDetailResourseDao, not ArticleDetailDao. It is created lazily
  // under the same lock as the other DAOs.
  @Override
  public ArticleDetailResourseDao articleDetailsDao() {
    if (_articleDetailResourseDao != null) {
      return _articleDetailResourseDao;
    } else {
      synchronized(this) {
        if(_articleDetailResourseDao == null) {
          _articleDetailResourseDao = new ArticleDetailResourseDao_Impl(this);
        }
        return _articleDetailResourseDao;
      }
    }
  }
}
