/*
 * Stores and reads bookmark rows through a Room database. The constructor builds one insert
 * adapter and three reusable DELETE statements on the same RoomDatabase, and each DAO method wraps
 * its SQL in a transaction or a query cursor. insertBookmarkData, deleteBookmarkData and
 * deleteBookmarkType defer their writes inside Single.fromCallable, so nothing runs until
 * subscription and each subscription repeats the write. deleteAllBookmarkList and
 * checkBookmarkExists run at once on the calling thread. getBookmarkParent returns a Flowable that
 * reads the table again whenever Room reports the bookmark table changed, so the inserts and
 * deletes here push fresh lists to its subscribers.
 */
package com.android.kotlinbase.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.android.kotlinbase.database.entity.Bookmark;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookMarkDao_Impl implements BookMarkDao {
  /**
   * Shared by every statement and query below; each write opens and closes its own transaction on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Turns a Bookmark into an INSERT OR REPLACE row; only insertBookmarkData uses it.
   */
  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  /**
   * Each SharedSQLiteStatement field holds one compiled DELETE, handed out by acquire() and
   * returned by release(); releasing in a finally block lets the next call reuse the statement
   * instead of compiling another.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarkList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkType;

  public BookMarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores NULL in _id when getId() is 0, so a Bookmark built with id 0 gets
        // its key from the database. A nonzero id such as 7 is written as 7 and, under OR REPLACE,
        // replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `bookmark` (`_id`,`s_id`,`s_type`,`s_shared_link`,`s_title`,`s_short_desc`,`s_comment_count`,`s_photo_count`,`s_small_image`,`s_large_image`,`s_url`,`default_player`,`p_anchor_id`,`s_updated_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getId());
        if (value.getSId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSId());
        }
        if (value.getSType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSType());
        }
        if (value.getSShareLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSShareLink());
        }
        if (value.getSTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSTitle());
        }
        if (value.getSShortDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSShortDesc());
        }
        if (value.getSCommentCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSCommentCount());
        }
        if (value.getSPhotoCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSPhotoCount());
        }
        if (value.getSSmallImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSSmallImage());
        }
        if (value.getSLargeImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSLargeImage());
        }
        if (value.getSUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSUrl());
        }
        if (value.getDefaultPlayer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDefaultPlayer());
        }
        if (value.getPAnchorId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPAnchorId());
        }
        if (value.getSUpdatedDatetime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSUpdatedDatetime());
        }
      }
    };
    __preparedStmtOfDeleteAllBookmarkList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark";
        return _query;
      }
    };
    __preparedStmtOfDeleteBookmarkData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark WHERE s_id = ?";
        return _query;
      }
    };
    __preparedStmtOfDeleteBookmarkType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark WHERE s_type = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insertBookmarkData(final Bookmark bookmark) {
    // The insert runs only when the Single is subscribed and then emits the row id from
    // insertAndReturnId; an exception inside call() reaches the subscriber as an error.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookmark.insertAndReturnId(bookmark);
          // Marking success before endTransaction commits the insert; if insertAndReturnId throws,
          // this line is skipped and endTransaction in finally rolls it back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteAllBookmarkList() {
    // This runs synchronously on the caller's thread; Room's guard here rejects the blocking call
    // when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the try so the outer finally can always hand the statement back through
    // release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmarkList.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in bookmark; the returned row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBookmarkList.release(_stmt);
    }
  }

  @Override
  public Single<Unit> deleteBookmarkData(final String sId) {
    // Nothing is deleted until subscription; each subscription repeats the delete and then emits
    // Unit.INSTANCE.
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarkData.acquire();
        // A null sId binds SQL NULL, and s_id = NULL is never true in SQL, so a null argument
        // deletes no rows.
        if (sId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, sId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBookmarkData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Unit> deleteBookmarkType(final String sType) {
    // Follows the same flow as deleteBookmarkData but matches on s_type, so one call can remove
    // many rows, for example every bookmark of one type.
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarkType.acquire();
        if (sType == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, sType);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBookmarkType.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<Bookmark>> getBookmarkParent(final String sType) {
    // Rows come back with the highest _id first.
    final String _sql = "SELECT * FROM bookmark WHERE s_type = ? ORDER BY _id desc";
    // The query object is acquired once here and reused on every run of the callable below, so the
    // bound sType stays fixed for the Flowable's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sType);
    }
    // false means the read is not wrapped in a transaction. The table array tells Room to run
    // call() again and emit a new list whenever a write invalidates bookmark, including the
    // inserts and deletes in this class.
    return RxRoom.createFlowable(__db, false, new String[]{"bookmark"}, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        // Each emission opens a fresh cursor; a null sType matches nothing because s_type = NULL
        // is never true, giving an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run rather than once per row; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
          final int _cursorIndexOfSType = CursorUtil.getColumnIndexOrThrow(_cursor, "s_type");
          final int _cursorIndexOfSShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shared_link");
          final int _cursorIndexOfSTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "s_title");
          final int _cursorIndexOfSShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "s_short_desc");
          final int _cursorIndexOfSCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_comment_count");
          final int _cursorIndexOfSPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_photo_count");
          final int _cursorIndexOfSSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "s_small_image");
          final int _cursorIndexOfSLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "s_large_image");
          final int _cursorIndexOfSUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_url");
          final int _cursorIndexOfDefaultPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "default_player");
          final int _cursorIndexOfPAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_anchor_id");
          final int _cursorIndexOfSUpdatedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "s_updated_time");
          // Sized from getCount so the list need not grow while rows are copied.
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bookmark _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSId;
            if (_cursor.isNull(_cursorIndexOfSId)) {
              _tmpSId = null;
            } else {
              _tmpSId = _cursor.getString(_cursorIndexOfSId);
            }
            final String _tmpSType;
            if (_cursor.isNull(_cursorIndexOfSType)) {
              _tmpSType = null;
            } else {
              _tmpSType = _cursor.getString(_cursorIndexOfSType);
            }
            final String _tmpSShareLink;
            if (_cursor.isNull(_cursorIndexOfSShareLink)) {
              _tmpSShareLink = null;
            } else {
              _tmpSShareLink = _cursor.getString(_cursorIndexOfSShareLink);
            }
            final String _tmpSTitle;
            if (_cursor.isNull(_cursorIndexOfSTitle)) {
              _tmpSTitle = null;
            } else {
              _tmpSTitle = _cursor.getString(_cursorIndexOfSTitle);
            }
            final String _tmpSShortDesc;
            if (_cursor.isNull(_cursorIndexOfSShortDesc)) {
              _tmpSShortDesc = null;
            } else {
              _tmpSShortDesc = _cursor.getString(_cursorIndexOfSShortDesc);
            }
            final String _tmpSCommentCount;
            if (_cursor.isNull(_cursorIndexOfSCommentCount)) {
              _tmpSCommentCount = null;
            } else {
              _tmpSCommentCount = _cursor.getString(_cursorIndexOfSCommentCount);
            }
            final String _tmpSPhotoCount;
            if (_cursor.isNull(_cursorIndexOfSPhotoCount)) {
              _tmpSPhotoCount = null;
            } else {
              _tmpSPhotoCount = _cursor.getString(_cursorIndexOfSPhotoCount);
            }
            final String _tmpSSmallImage;
            if (_cursor.isNull(_cursorIndexOfSSmallImage)) {
              _tmpSSmallImage = null;
            } else {
              _tmpSSmallImage = _cursor.getString(_cursorIndexOfSSmallImage);
            }
            final String _tmpSLargeImage;
            if (_cursor.isNull(_cursorIndexOfSLargeImage)) {
              _tmpSLargeImage = null;
            } else {
              _tmpSLargeImage = _cursor.getString(_cursorIndexOfSLargeImage);
            }
            final String _tmpSUrl;
            if (_cursor.isNull(_cursorIndexOfSUrl)) {
              _tmpSUrl = null;
            } else {
              _tmpSUrl = _cursor.getString(_cursorIndexOfSUrl);
            }
            final String _tmpDefaultPlayer;
            if (_cursor.isNull(_cursorIndexOfDefaultPlayer)) {
              _tmpDefaultPlayer = null;
            } else {
              _tmpDefaultPlayer = _cursor.getString(_cursorIndexOfDefaultPlayer);
            }
            final String _tmpPAnchorId;
            if (_cursor.isNull(_cursorIndexOfPAnchorId)) {
              _tmpPAnchorId = null;
            } else {
              _tmpPAnchorId = _cursor.getString(_cursorIndexOfPAnchorId);
            }
            final String _tmpSUpdatedDatetime;
            if (_cursor.isNull(_cursorIndexOfSUpdatedDatetime)) {
              _tmpSUpdatedDatetime = null;
            } else {
              _tmpSUpdatedDatetime = _cursor.getString(_cursorIndexOfSUpdatedDatetime);
            }
            // Arguments follow the column order, so reordering the Bookmark constructor means
            // changing this call too.
            _item = new Bookmark(_tmpId, _tmpSId, _tmpSType, _tmpSShareLink, _tmpSTitle, _tmpSShortDesc, _tmpSCommentCount, _tmpSPhotoCount, _tmpSSmallImage, _tmpSLargeImage, _tmpSUrl, _tmpDefaultPlayer, _tmpPAnchorId, _tmpSUpdatedDatetime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws. The query object
          // is not released here because later emissions still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean checkBookmarkExists(final String sId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM bookmark WHERE s_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS returns one row, so the false branch is only a fallback for an empty cursor.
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
      // Both the cursor and the pooled query are released here because, unlike in the Flowable,
      // nothing reuses them after this call.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no column in bookmark needs a type converter; every value here
   * is a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
