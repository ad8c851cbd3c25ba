/*
 * Keeps poll rows in a poll table through Room, keyed by _id and looked up by pollId. Every method
 * except getSavePoll runs synchronously on the caller's thread, and each write runs inside its own
 * transaction; getSavePoll defers its read into a Maybe that runs on subscription. The constructor
 * builds an insert adapter that ignores conflicting rows, an update adapter that rewrites a row by
 * _id, and two reusable DELETE statements, all sharing one RoomDatabase.
 */
package com.android.kotlinbase.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.android.kotlinbase.database.entity.CastPolls;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CastPollsDao_Impl implements CastPollsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CastPolls> __insertionAdapterOfCastPolls;

  private final EntityDeletionOrUpdateAdapter<CastPolls> __updateAdapterOfCastPolls;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPolls;

  private final SharedSQLiteStatement __preparedStmtOfDeletePoll;

  public CastPollsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfCastPolls = new EntityInsertionAdapter<CastPolls>(__db) {
      @Override
      protected String createQuery() {
        // Under OR IGNORE, an insert whose key conflicts with an existing row leaves that row
        // unchanged instead of failing. nullif turns an id of 0 into NULL so the database picks
        // the key.
        return "INSERT OR IGNORE INTO `poll` (`_id`,`pollId`,`optionTitle`,`optionId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CastPolls value) {
        stmt.bindLong(1, value.getId());
        if (value.getPollId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPollId());
        }
        if (value.getOptionTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionTitle());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOptionId());
        }
      }
    };
    __updateAdapterOfCastPolls = new EntityDeletionOrUpdateAdapter<CastPolls>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause uses the entity's own _id, so only the row with that key changes; OR
        // REPLACE removes any other row that the new values would conflict with.
        return "UPDATE OR REPLACE `poll` SET `_id` = ?,`pollId` = ?,`optionTitle` = ?,`optionId` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CastPolls value) {
        stmt.bindLong(1, value.getId());
        if (value.getPollId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPollId());
        }
        if (value.getOptionTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionTitle());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOptionId());
        }
        // Position 5 repeats getId() for the WHERE clause, while positions 1 to 4 set the new
        // column values.
        stmt.bindLong(5, value.getId());
      }
    };
    __preparedStmtOfDeleteAllPolls = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM poll";
        return _query;
      }
    };
    __preparedStmtOfDeletePoll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM poll WHERE pollId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final CastPolls castPolls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the inserted row.
      final long _result = __insertionAdapterOfCastPolls.insertAndReturnId(castPolls);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isPollExist(final String id) {
    final String _sql = "SELECT EXISTS(SELECT * FROM poll WHERE pollId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updatePoll(final CastPolls castPolls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped; a CastPolls whose
      // _id matches no row changes nothing and raises no error.
      __updateAdapterOfCastPolls.handle(castPolls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPolls() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try so release in finally always hands back this same statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPolls.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPolls.release(_stmt);
    }
  }

  @Override
  public void deletePoll(final String pollId) {
    // Deletes every row with this pollId, which may be more than one because the WHERE clause is
    // not on the key; a null pollId deletes nothing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePoll.acquire();
    if (pollId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, pollId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePoll.release(_stmt);
    }
  }

  @Override
  public Maybe<CastPolls> getSavePoll(final String pollId) {
    final String _sql = "SELECT * FROM poll WHERE pollId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pollId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pollId);
    }
    return Maybe.fromCallable(new Callable<CastPolls>() {
      @Override
      public CastPolls call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
          final int _cursorIndexOfOptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "optionTitle");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final CastPolls _result;
          // Only the first matching row is mapped; if several rows share a pollId, the query has
          // no ORDER BY, so which row comes first is not fixed.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPollId;
            if (_cursor.isNull(_cursorIndexOfPollId)) {
              _tmpPollId = null;
            } else {
              _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
            }
            final String _tmpOptionTitle;
            if (_cursor.isNull(_cursorIndexOfOptionTitle)) {
              _tmpOptionTitle = null;
            } else {
              _tmpOptionTitle = _cursor.getString(_cursorIndexOfOptionTitle);
            }
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _result = new CastPolls(_tmpId, _tmpPollId, _tmpOptionTitle, _tmpOptionId);
          } else {
            _result = null;
          }
          // A Maybe completes empty when the callable returns null, so an empty result
          // ends the Maybe with no value.
          if(_result == null) {
            return null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every poll column is a string or the integer _id.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
