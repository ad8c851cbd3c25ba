/*
 * Keeps a record of handled podcast notifications in Room, through one shared RoomDatabase. The
 * constructor builds the insertion adapter and the delete statement once, and every later call
 * reuses them. insertSaveContent and deleteNotificationsData return Completables that do nothing
 * until they are subscribed. Once subscribed, each runs its SQL inside a transaction.
 * checkAnyNotificationsExists does not wait: it queries at once on the calling thread.
 */
package com.android.kotlinbase.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.kotlinbase.database.entity.PodcastNotification;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the podcast_notification table: one row per podcast content id already notified, with
 * the date it was received.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastNotificationDao_Impl implements PodcastNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PodcastNotification> __insertionAdapterOfPodcastNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationsData;

  public PodcastNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodcastNotification = new EntityInsertionAdapter<PodcastNotification>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL, so SQLite assigns a fresh _id. A nonzero
        // id that clashes with an existing key makes OR REPLACE drop that row and write this one.
        return "INSERT OR REPLACE INTO `podcast_notification` (`_id`,`s_received_date`,`s_content_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PodcastNotification entity) {
        // Indices are 1-based and follow the column list: 1 is _id, 2 is the received date and 3
        // is the content id. Null strings go through bindNull because bindString rejects null.
        statement.bindLong(1, entity.getId());
        if (entity.getReceivedDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReceivedDate());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContentId());
        }
      }
    };
    this.__preparedStmtOfDeleteNotificationsData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the rows dated exactly currentDate. For example, with rows dated A and B and
        // B passed in, the A row is deleted. A null currentDate makes the comparison never true,
        // so nothing is deleted. Rows whose stored date is null are never deleted either.
        String _query = "DELETE FROM podcast_notification WHERE s_received_date != ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertSaveContent(final PodcastNotification podcastNotification) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. An insert that throws is therefore rolled back and reaches the subscriber as
        // the Completable's error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPodcastNotification.insert(podcastNotification);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteNotificationsData(final String currentDate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is bound before the transaction starts. The outer finally hands it
        // back even when the delete throws, so the next call can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationsData.acquire();
        if (currentDate == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, currentDate);
        }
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
          __preparedStmtOfDeleteNotificationsData.release(_stmt);
        }
      }
    });
  }

  @Override
  public boolean checkAnyNotificationsExists(final String contentId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM podcast_notification WHERE s_content_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS always yields one row holding 0 or 1, so a match returns true. A null contentId
      // matches no row and returns false.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
