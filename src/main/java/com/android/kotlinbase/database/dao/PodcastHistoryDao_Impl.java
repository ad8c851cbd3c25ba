/*
 * Room access to the podcast_history table. Inserts and deletes come back as Completables whose
 * transaction runs only when subscribed. getHistoryData is a Flowable that runs its query again
 * whenever podcast_history changes. checkPodcastHistoryExists queries at once on the calling
 * thread. The insert and delete statements are built once in the constructor and reused, and
 * bindText binds a nullable string either as NULL or as text.
 */
package com.android.kotlinbase.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.kotlinbase.database.entity.PodcastHistory;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the podcast_history table: the episodes listened to, with duration, playback status and
 * position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastHistoryDao_Impl implements PodcastHistoryDao {
  // The database that every statement runs against and every transaction is opened on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PodcastHistory> __insertionAdapterOfPodcastHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeletePodcast;

  public PodcastHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement, compiled once and reused for every insert.
    this.__insertionAdapterOfPodcastHistory = new EntityInsertionAdapter<PodcastHistory>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a clash on a unique key replace the old row instead of failing.
        // nullif(?, 0) sends an id of 0 as NULL rather than as key 0.
        return "INSERT OR REPLACE INTO `podcast_history` (`_id`,`s_audio_url`,`s_title`,`s_thumbnail_url`,`s_duration`,`s_playback_status`,`s_current_pos`,`s_category_id`,`s_listen_date`,`s_largeimg_url`,`s_category_title`,`s_last_updated_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PodcastHistory entity) {
        // Placeholders are bound by position, 1 to 12, in the column order of the query above.
        // Changing one list without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        bindText(statement, 2, entity.getAudioUrl());
        bindText(statement, 3, entity.getTitle());
        bindText(statement, 4, entity.getThumbnailUrl());
        // Numeric fields are bound directly; only the string fields go through bindText.
        statement.bindLong(5, entity.getDurationOfTrack());
        statement.bindLong(6, entity.getPlaybackStatus());
        statement.bindLong(7, entity.getCurrentPosition());
        bindText(statement, 8, entity.getCategoryId());
        bindText(statement, 9, entity.getListenDate());
        bindText(statement, 10, entity.getLargeImgUrl());
        bindText(statement, 11, entity.getCategoryTitle());
        bindText(statement, 12, entity.getLastUpdatedDatetime());
      }
    };
    // The delete statement shared between calls. acquire hands out the cached statement, or a new
    // one if it is in use, and release gives it back.
    this.__preparedStmtOfDeletePodcast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM podcast_history WHERE s_category_id = ?";
        return _query;
      }
    };
  }

  // Binds NULL for a null string, because bindString does not accept null.
  private static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Completable insertPodcastHistory(final PodcastHistory podcastHistory) {
    // fromCallable defers the insert until subscription and runs it on the subscriber's scheduler.
    // An exception from the insert reaches onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction runs in finally. If setTransactionSuccessful was not reached, it rolls
        // the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPodcastHistory.insert(podcastHistory);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deletePodcast(final String catId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePodcast.acquire();
        // A null catId binds NULL. Because "= NULL" is never true in SQL, that deletes no rows.
        bindText(_stmt, 1, catId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePodcast.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<PodcastHistory>> getHistoryData() {
    final String _sql = "SELECT * FROM podcast_history";
    // Acquired with 0 arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs once per subscription and again each time a write touches podcast_history,
    // emitting the whole table each time. The false argument means the query is not run inside a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"podcast_history"}, new Callable<List<PodcastHistory>>() {
      @Override
      public List<PodcastHistory> call() throws Exception {
        // Each run opens its own cursor and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the table's column order does not
          // matter. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_audio_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "s_title");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_thumbnail_url");
          final int _cursorIndexOfDurationOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "s_duration");
          final int _cursorIndexOfPlaybackStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "s_playback_status");
          final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "s_current_pos");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_category_id");
          final int _cursorIndexOfListenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "s_listen_date");
          final int _cursorIndexOfLargeImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_largeimg_url");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "s_category_title");
          final int _cursorIndexOfLastUpdatedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "s_last_updated_time");
          // Sized from the row count; an empty table gives an empty list, not null.
          final List<PodcastHistory> _result = new ArrayList<PodcastHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Arguments follow the parameter order of the PodcastHistory constructor.
            final PodcastHistory _item = new PodcastHistory(
                _cursor.getInt(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfAudioUrl) ? null : _cursor.getString(_cursorIndexOfAudioUrl),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl),
                _cursor.getLong(_cursorIndexOfDurationOfTrack),
                _cursor.getInt(_cursorIndexOfPlaybackStatus),
                _cursor.getLong(_cursorIndexOfCurrentPosition),
                _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId),
                _cursor.getString(_cursorIndexOfListenDate),
                _cursor.isNull(_cursorIndexOfLargeImgUrl) ? null : _cursor.getString(_cursorIndexOfLargeImgUrl),
                _cursor.isNull(_cursorIndexOfCategoryTitle) ? null : _cursor.getString(_cursorIndexOfCategoryTitle),
                _cursor.isNull(_cursorIndexOfLastUpdatedDatetime) ? null : _cursor.getString(_cursorIndexOfLastUpdatedDatetime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement has to outlive every re-run of the Flowable, so it is released only
      // when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean checkPodcastHistoryExists(final String catId) {
    // EXISTS gives a single row holding 1 or 0.
    final String _sql = "SELECT EXISTS(SELECT * FROM podcast_history WHERE s_category_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (catId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, catId);
    }
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns false when no row comes back; otherwise returns whether the EXISTS value is
      // non-zero.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      // Both the cursor and the acquired statement are released, whether the query succeeds or
      // throws.
      _statement.release();
    }
  }

  // No type converters are needed, since every column is read as a plain string or number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
